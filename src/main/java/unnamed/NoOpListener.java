/*
 * Shared singleton CallbackListener that adds no methods or state of its own.
 */
package unnamed;

public final class NoOpListener implements CallbackListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
