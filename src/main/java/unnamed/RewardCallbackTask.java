/*
 * A Runnable that hands a reward listener, an ad and a map to one of three static methods on x2,
 * chosen by kind.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackTask implements Runnable {
    
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    public RewardCallbackTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases. Every other value, including negatives, falls through
        // to the default call. Each branch receives the same three fields.
        switch(this.kind) {
            case 0:
                x2.rXYOHmvG8jzNA(this.listener, this.ad, this.map);
                return;
            case 1:
                x2.RibJOmfXZOv1zDUST1rH54YoLW(this.listener, this.ad, this.map);
                return;
            default:
                x2.ZoKY0NdEup(this.listener, this.ad, this.map);
        }
    }
}
