/*
 * Entry pairing a source item with a time and index; trusted is true only for an
 * ExtendedSourceItem whose isTrusted flag is set.
 */
package unnamed;

public final class SourceEntry {
    public final int index;
    public final SourceItem item;
    public final long timeUs;
    public final boolean trusted;

    public SourceEntry(SourceItem item, long timeUs, int index) {

        this.item = item;
        this.timeUs = timeUs;
        this.index = index;
        this.trusted = item instanceof  ExtendedSourceItem && ((ExtendedSourceItem)item).isTrusted;

    }
}
