/*
 * Immutable options copied from a TargetRef builder; DEFAULT is built from a fresh builder.
 */
package unnamed;

public final class TargetOptions {
    public static final TargetOptions DEFAULT =
            new TargetRef().build();

    public final long timeout;
    public final Source metadata;
    public final Object extra;

    public TargetOptions(TargetRef builder) {
        this.timeout = builder.timeout;
        // source is cast to Source, so a builder holding a non-null value of another type fails
        // here with ClassCastException.
        this.metadata = (Source) builder.source;
        this.extra = builder.extra;
    }
}
