/*
 * Converts a StackFrame to and from a six-element structure through the kotlinx.serialization
 * encoder and decoder. The static block registers the elements in index order: function, module,
 * filename, lineno, native and in_app. childSerializers, deserialize and serialize all depend on
 * that order. Function and in_app are required, while the middle four are optional and nullable,
 * so decoding tolerates their absence and encoding may leave them out.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions2;
import unnamed.BaseDescriptor;
import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.Encoder2;
import unnamed.EncoderBuilder;
import unnamed.IntSerializer;
import unnamed.StringSerializer;
import unnamed.TypedSerializer;

public final class SentryStackFrameSerializer implements TypedSerializer {
    public static final SentryStackFrameSerializer instance;
    public static final BaseDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        KSerializer moduleSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer filenameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer linenoSerializer = BuiltinSerializers.nullable(IntSerializer.instance);
        BooleanSerializer booleanSerializer = BooleanSerializer.instance;
        return new KSerializer[]{stringSerializer, moduleSerializer, filenameSerializer, linenoSerializer, BuiltinSerializers.nullable(booleanSerializer), booleanSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        BaseDescriptor descriptor = SentryStackFrameSerializer.descriptor;
        EncoderBuilder composite = decoder.beginStructure(descriptor);
        int decoding = 1;
        // Element index n sets bit 1 shifted left by n, from 1 for function up to 32 for in_app.
        // For example, input carrying only function, lineno and in_app gives 1 + 8 + 32 = 41.
        int bitMask = 0;
        String name = null;
        String module = null;
        String filename = null;
        Integer lineno = null;
        // nativeFlag holds the nullable native element and isNative holds the in_app element. When
        // an element is absent they keep their defaults, null and false.
        Boolean nativeFlag = null;
        boolean isNative = false;

        while(decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    name = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The nullable reads pass the current value as the previous value, so a
                    // repeated element is decoded starting from what was already read.
                    module = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.instance, module);
                    bitMask |= 2;
                    break;
                case 2:
                    filename = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.instance, filename);
                    bitMask |= 4;
                    break;
                case 3:
                    lineno = (Integer)composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.instance, lineno);
                    bitMask |= 8;
                    break;
                case 4:
                    nativeFlag = (Boolean)composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.instance, nativeFlag);
                    bitMask |= 16;
                    break;
                case 5:
                    isNative = composite.decodeBooleanElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 ends decoding here without building a frame.
                    Assertions2.unknownFieldException(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The mask travels with the values, which separates an element that never arrived from one
        // that was decoded as null.
        return new StackFrame(bitMask, name, module, filename, lineno, nativeFlag, isNative);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StackFrame frame = (StackFrame)value;
        // A null frame fails with a NullPointerException before any output starts.
        frame.getClass();
        BaseDescriptor descriptor = SentryStackFrameSerializer.descriptor;
        Encoder2 composite = encoder.beginStructure(descriptor);
        String name = frame.name;
        Boolean nativeFlag = frame.nativeFlag;
        Integer lineno = frame.lineno;
        String filename = frame.filename;
        String module = frame.module;
        composite.encodeStringElement(descriptor, 0, name);
        // Optional elements are written only when non-null or when defaults must be encoded.
        if (composite.shouldEncodeElementDefault(descriptor) || module != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.instance, module);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || filename != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.instance, filename);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || lineno != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.instance, lineno);
        }

        if (composite.shouldEncodeElementDefault(descriptor) || nativeFlag != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.instance, nativeFlag);
        }

        // in_app is required and is written every time, even when false, before the structure is
        // closed.
        composite.encodeBooleanElement(descriptor, 5, frame.isNative);
        composite.endStructure(descriptor);
    }

    static {
        SentryStackFrameSerializer serializer = new SentryStackFrameSerializer();
        instance = serializer;
        // Six slots are reserved. The addElement order below assigns indices 0 to 5, and the true
        // flag marks the four elements that may be missing from input.
        BaseDescriptor elements = new BaseDescriptor("com.moloco.sdk.internal.error.crash.model.SentryStackFrame", serializer, 6);
        elements.addElement("function", false);
        elements.addElement("module", true);
        elements.addElement("filename", true);
        elements.addElement("lineno", true);
        elements.addElement("native", true);
        elements.addElement("in_app", false);
        descriptor = elements;
    }
}
