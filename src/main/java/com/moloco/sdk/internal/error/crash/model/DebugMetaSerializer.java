/*
 * Reads and writes a SentryThreads value as a one-element structure whose only field, named
 * images, holds its threads list. childSerializers, deserialize and serialize all take the list
 * serializer from SentryThreads.typeSerializers[0], so all three agree on the element format. The
 * shared instance and descriptor are created in the static block when the class first initializes,
 * and the element is registered as required.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions2;
import unnamed.BaseDescriptor;
import unnamed.Encoder2;
import unnamed.EncoderBuilder;
import unnamed.TypedSerializer;

public final class DebugMetaSerializer implements TypedSerializer {
    public static final DebugMetaSerializer instance;
    public static final BaseDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer imagesSerializer = SentryThreads.typeSerializers[0];
        return new KSerializer[]{imagesSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        BaseDescriptor descriptor = DebugMetaSerializer.descriptor;
        EncoderBuilder composite = decoder.beginStructure(descriptor);
        KSerializer[] serializers = SentryThreads.typeSerializers;
        int decoding = 1;
        List images = null;
        int bitMask = 0;

        while(decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    // The list decoded so far is passed back in as the previous value, so a
                    // repeated images element is decoded starting from the earlier list. Bit 1
                    // marks the element as seen.
                    images = (List)composite.decodeSerializableElement(descriptor, 0, serializers[0], images);
                    bitMask |= 1;
                    break;
                default:
                    Assertions2.unknownFieldException(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The mask is 1 when images arrived and 0 otherwise, and the SentryThreads constructor
        // receives it along with the list.
        return new SentryThreads(bitMask, images);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SentryThreads debugMeta = (SentryThreads)value;
        // Rejects a null value with a NullPointerException before the structure is opened.
        debugMeta.getClass();
        BaseDescriptor descriptor = DebugMetaSerializer.descriptor;
        Encoder2 composite = encoder.beginStructure(descriptor);
        KSerializer imagesSerializer = SentryThreads.typeSerializers[0];
        composite.encodeSerializableElement(descriptor, 0, imagesSerializer, debugMeta.threads);
        composite.endStructure(descriptor);
    }

    static {
        DebugMetaSerializer serializer = new DebugMetaSerializer();
        instance = serializer;
        BaseDescriptor elements = new BaseDescriptor("com.moloco.sdk.internal.error.crash.model.DebugMeta", serializer, 1);
        elements.addElement("images", false);
        descriptor = elements;
    }
}
