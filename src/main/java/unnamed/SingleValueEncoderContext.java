/*
 * Writes one boolean or string through an ObjectWriter for the field in fieldDescriptor, passing
 * skipDefault along, and a second add call on the same instance throws EncoderStateException.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueContext {

    public final ObjectWriter objectWriter;
    public FieldSpec fieldDescriptor;
    /**
     * Nothing here resets this flag, so each instance encodes at most one value.
     */
    public boolean valueWritten = false;
    public boolean skipDefault = false;

    public SingleValueEncoderContext(ObjectWriter objectWriter) {
        this.objectWriter = objectWriter;
    }

    @Override
    public final ValueContext addBoolean(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        // fieldDescriptor and skipDefault are read at write time, so a caller must set them before
        // calling an add method.
        FieldSpec fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        // The boolean reaches the writer as an int, 1 for true and 0 for false.
        this.objectWriter.writeBoolean(fieldDescriptor, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public final ValueContext addString(String value) throws IOException {
        if (this.valueWritten) {
            throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueWritten = true;
        FieldSpec fieldDescriptor = this.fieldDescriptor;
        boolean skipDefault = this.skipDefault;
        this.objectWriter.writeString(fieldDescriptor, value, skipDefault);
        return this;
    }
}
