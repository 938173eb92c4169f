/*
 * Ties a child link to its parent request and stores itself on that request.
 */
package unnamed;

public final class Link {
    public LinkChild child;
    public final PendingRequest parent;

    public Link(PendingRequest parent) {
        this.parent = parent;
        // Constructing a Link sets it as the parent's cachedValue; child stays null until
        // assigned.
        parent.cachedValue = this;
    }
}
