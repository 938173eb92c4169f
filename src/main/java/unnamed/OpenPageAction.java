package unnamed;

/** A notification's OPEN_PAGE action: primary is the page's path, secondary the player id or null. */
public final class OpenPageAction {
    public Object primary;
    public Object secondary;
}
