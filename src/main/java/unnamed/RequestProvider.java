/*
 * Subclasses implement createRequest to supply a PendingRequest; the base class holds no state.
 */
package unnamed;

public abstract class RequestProvider {
    public abstract PendingRequest createRequest();
}
