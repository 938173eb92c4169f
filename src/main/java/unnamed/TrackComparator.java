/*
 * ByteString2 subtype that is always enabled with priority 0. Subclasses decide only canCombine,
 * given another entry and two ranks.
 */
package unnamed;

public abstract class TrackComparator extends ByteString2 {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    public abstract boolean canCombine(ByteString2 other, int trackARank, int trackBRank);

}
