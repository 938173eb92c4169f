/*
 * Supplies the value held by a ResultWrapper, shaped by the kind fixed at construction. Kind 0
 * wraps it in a PayloadWrapper with Defaults.SHARED, and any other kind returns the raw value cast
 * to Payload.
 */
package unnamed;

public final class TaggedSupplier implements Provider4 {

    public final int kind;
    public final ResultWrapper source;

    public TaggedSupplier(ResultWrapper wrapper, int kind) {
        this.kind = kind;
        this.source = wrapper;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0: {
                // Wraps the payload, falling back to an empty one when none is set
                Payload payload = (Payload) source.value;
                return payload != null
                        ? new PayloadWrapper(payload, Defaults.SHARED)
                        : new PayloadWrapper(new EmptyPayload(), Defaults.SHARED);
            }
            default:
                // A null value is returned as null here; a value that is not a Payload throws
                // ClassCastException.
                return (Payload) source.value;
        }
    }
}
