/*
 * Converts a SentryThread to and from kotlinx.serialization as a four-element structure of id,
 * crashed, name and stacktrace. The static descriptor defines element indices and optionality, and
 * childSerializers, deserialize and serialize must all use that same order. Decoding reads
 * elements in whatever order the decoder yields them, records each in a bitmask and hands the mask
 * to the SentryThread constructor. Encoding always writes id and crashed and skips null optional
 * elements unless the encoder asks for defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.BaseDescriptor;
import unnamed.BuiltinSerializers;
import unnamed.Encoder2;
import unnamed.EncoderBuilder;
import unnamed.TypedSerializer;
import unnamed.LongSerializer;
import unnamed.Assertions2;
import unnamed.BooleanSerializer;

public final class SentryThreadGeneratedSerializer implements TypedSerializer {
    public static final SentryThreadGeneratedSerializer INSTANCE = new SentryThreadGeneratedSerializer();
    public static final BaseDescriptor descriptor;

    static {
        // The second flag of each addElement marks the element optional, so id and crashed are
        // required and name and stacktrace may be absent.
        BaseDescriptor serialDescriptor = new BaseDescriptor("com.moloco.sdk.internal.error.crash.model.SentryThread", INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("crashed", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("stacktrace", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match element indices 0 to 3; name and stacktrace are wrapped as
        // nullable because they may hold null.
        KSerializer nameSerializer = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
        KSerializer stacktraceSerializer = BuiltinSerializers.getNullable(PrivacyPolicyViewSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, nameSerializer, stacktraceSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BaseDescriptor descriptor = SentryThreadGeneratedSerializer.descriptor;
        EncoderBuilder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        long id = 0;
        boolean crashed = false;
        // Bit n is set when element n is decoded; for example, input with only id and crashed
        // yields 3, which tells the constructor that name and stacktrace were absent.
        int seenMask = 0;
        String name = null;
        PrivacyPolicyView stacktrace = null;
        while(reading) {
            // An index of -1 means the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    crashed = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // The current value is passed in as the element's previous value.
                    name = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    stacktrace = (PrivacyPolicyView)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, PrivacyPolicyViewSerializer.INSTANCE, stacktrace);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // unknown element index
                    Assertions2.descriptor(index);
                    return null;
                }
            }
        }
        // endStructure is called only after the loop has consumed all elements.
        compositeDecoder.endStructure(descriptor);
        return new SentryThread(seenMask, id, crashed, name, stacktrace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SentryThreadGeneratedSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SentryThread sentryThread = (SentryThread)value;
        // getClass fails with a NullPointerException on a null value before any output is started.
        sentryThread.getClass();
        BaseDescriptor descriptor = SentryThreadGeneratedSerializer.descriptor;
        Encoder2 compositeEncoder = encoder.beginStructure(descriptor);
        long id = sentryThread.id;
        PrivacyPolicyView stacktrace = sentryThread.stacktrace;
        String name = sentryThread.name;
        compositeEncoder.encodeLongElement(descriptor, 0, id);
        compositeEncoder.encodeBooleanElement(descriptor, 1, sentryThread.crashed);
        // optional elements are written only when set or when defaults are encoded
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor) || stacktrace != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, PrivacyPolicyViewSerializer.INSTANCE, stacktrace);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
