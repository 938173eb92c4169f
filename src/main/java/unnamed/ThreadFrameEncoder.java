/*
 * Serialises a thread record by writing its name, importance and frames to an EncoderContext under
 * three fixed field descriptors, in that order. INSTANCE is a shared encoder with no state. The
 * object must be a ThreadRecordImpl and the encoder an EncoderContext, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ThreadFrameEncoder implements ValueEncoder {
    public static final ThreadFrameEncoder INSTANCE = new ThreadFrameEncoder();
    public static final FieldDescriptor2 NAME_FIELD = FieldDescriptor2.of("name");
    public static final FieldDescriptor2 IMPORTANCE_FIELD = FieldDescriptor2.of("importance");
    public static final FieldDescriptor2 FRAMES_FIELD = FieldDescriptor2.of("frames");

    @Override
    public final void write(Object obj, Object encoder) throws IOException {
        ThreadRecord base = (ThreadRecord) obj;
        EncoderContext context = (EncoderContext) encoder;
        ThreadRecordImpl thread = (ThreadRecordImpl) base;
        String name = thread.name;
        context.add(NAME_FIELD, name);
        context.addInt(IMPORTANCE_FIELD, thread.importance);
        context.add(FRAMES_FIELD, thread.frames);
    }
}
