/*
 * Binder listener interface, since it extends IInterface, through which an ads client reports app
 * events, ad requests and creation, native ads, open and close, video progress, rewards, skips,
 * messages and error codes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcdf;

public interface IMobileAdsListener extends IInterface {
    void onAppEvent(String str, String str2);

    void onAdRequest(zze adRequestData);

    void onAdCreated(AdInfoParcel adInfo);

    void onErrorCode(int i);

    void onError(int i, String str);

    /**
     * Only this method declares RemoteException, so callers must handle it for onAdEvent alone.
     */
    void onAdEvent(AdEventSource source, String str) throws RemoteException;

    void onAdRequested(zze adRequestData);

    void onNativeAd(zzcdf nativeAd);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onVideoStart();

    void onVideoEnd();

    void onAdLoadedFinal();

    void onRewarded();

    void onUserEarnedReward();

    void onAdSkipped();

    void onAdErrorCode(int i);

    void onVideoPlayed();

    void onAdPaused();

    void onMessage(String str);

    void onAdDestroyed();
}
