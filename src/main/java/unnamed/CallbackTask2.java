/*
 * Delivers an ad-closed notification for an AdWebView: notifyListener calls onAdClosed on the
 * owner's listener when one is set, and every kind value, unlisted ones included, takes that same
 * path.
 */
package unnamed;

public final class CallbackTask2 implements Notifier {
    public final int kind;
    public final AdWebView owner;

    public CallbackTask2(AdWebView owner, int from) {
        this.kind = from;
        this.owner = owner;
    }

    @Override
    public final void notifyListener() {
        // A null listener means nothing is notified; kind only selects the branch.
        switch (kind) {
            case 0:
                if (owner.getAdListener() != null) owner.getAdListener().onAdClosed();
                break;
            case 1:
                if (owner.getAdListener() != null) owner.getAdListener().onAdClosed();
                break;
            case 2:
                if (owner.getAdListener() != null) owner.getAdListener().onAdClosed();
                break;
            default:
                if (owner.getAdListener() != null) owner.getAdListener().onAdClosed();
                break;
        }
    }
}
