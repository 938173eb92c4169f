/*
 * Holds, immutably, a placement together with a weight and an expiry time.
 */
package unnamed;

public final class ScheduledAd {
    public final Placement placement;
    public final int weight;
    public final long expiresAt;

    public ScheduledAd(Placement placement, int weight, long expiresAt) {
        this.placement = placement;
        this.weight = weight;
        this.expiresAt = expiresAt;
    }
}
