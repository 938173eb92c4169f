/*
 * Describes a pending future by reading the holder's shared completer state, so the text reflects
 * whichever state the holder currently refers to.
 */
package unnamed;

public final class CompleterFuture extends AbstractFuture {
    public final CompleterHolder holder;

    public CompleterFuture(CompleterHolder holder) {
        this.holder = holder;
    }

    @Override
    public final String pendingToString() {
        // A null state yields a fixed message; otherwise only the state's tag is shown, e.g. tag
        // "load" gives "tag=[load]".
        CompleterState state = holder.completerRef.get();
        if (state == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + state.tag + "]";
    }
}
