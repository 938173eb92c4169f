/*
 * Converts a TraceContext to and from a two-field structure through the kotlinx.serialization
 * encoder and decoder APIs. The static block builds one shared instance and descriptor. The
 * descriptor puts trace_id at index 0 and span_id at index 1, and childSerializers, deserialize
 * and serialize all rely on that index order. Both elements are registered as non-optional, so
 * valid input carries both strings.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Assertions2;
import unnamed.BaseDescriptor;
import unnamed.Encoder2;
import unnamed.EncoderBuilder;
import unnamed.StringSerializer;
import unnamed.TypedSerializer;

public final class TraceContextSerializer implements TypedSerializer {
    public static final TraceContextSerializer instance;
    public static final BaseDescriptor descriptor;

    static {
        TraceContextSerializer serializer = new TraceContextSerializer();
        instance = serializer;
        // The last argument reserves two element slots, and the addElement calls below fill them
        // in order, so their sequence sets the indices.
        BaseDescriptor elements = new BaseDescriptor("com.moloco.sdk.internal.error.crash.model.TraceContext", serializer, 2);
        elements.addElement("trace_id", false);
        elements.addElement("span_id", false);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.instance, StringSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BaseDescriptor descriptor = TraceContextSerializer.descriptor;
        EncoderBuilder composite = decoder.beginStructure(descriptor);
        String spanId = null;
        // The loop flag is cleared when decodeElementIndex reports -1, which means no elements
        // remain.
        int decoding = 1;
        String traceId = null;
        // Each decoded element sets its own bit: 1 for trace_id and 2 for span_id. A complete
        // input gives 3, and this mask goes to the TraceContext constructor to show which fields
        // arrived.
        int bitMask = 0;
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        spanId = composite.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 ends decoding here, and no object is
                        // built.
                        Assertions2.unknownFieldException(index);
                        return null;
                    }
                } else {
                    traceId = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        composite.endStructure(descriptor);
        return new TraceContext(bitMask, traceId, spanId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TraceContext traceContext = (TraceContext) value;
        // Dereferences the cast value, so a null argument fails with a NullPointerException before
        // any output starts.
        traceContext.getClass();
        BaseDescriptor descriptor = TraceContextSerializer.descriptor;
        Encoder2 composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, traceContext.traceId);
        composite.encodeStringElement(descriptor, 1, traceContext.spanId);
        composite.endStructure(descriptor);
    }
}
