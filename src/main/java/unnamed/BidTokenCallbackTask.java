/*
 * Runnable that holds a bid-token listener and a token string and, when run, passes both to one of
 * two static x2 methods, chosen by the stored result type.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCallbackTask implements Runnable {
    public final AppLovinBidTokenCollectionListener listener;
    public final int resultType;
    public final String token;

    public BidTokenCallbackTask(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.resultType = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = str;
    }

    @Override
    public final void run() {
        // Only result type 0 goes to the first method; every other value, negative ones included,
        // goes to the second.
        switch (this.resultType) {
            case 0:
                x2.Gk2EdeLYnGxutyGry(this.listener, this.token);
                return;
            default:
                x2.QRZJ83B0KGIzYI6dGBnmk30DoD(this.listener, this.token);
                return;
        }
    }
}
