/*
 * A concrete reward exception; its message-based constructors pass 0 as an extra base-class
 * argument.
 */
package unnamed;

public final class RewardException extends BaseRewardException {
    public RewardException(String str) {
        super(str, 0);
    }

    public RewardException(String str, Throwable th) {
        super(str, th, 0);
    }

    public RewardException(Throwable th) {
        super(th);
    }
}
