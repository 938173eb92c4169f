/*
 * Delivers one interstitial lifecycle event to a listener. A callbackEvent of 0 logs and reports
 * the ad opened for containerId, and any other value logs and reports it closed. Logging through
 * AbstractMapBackedStore happens before the listener is called.
 */
package unnamed;

public final class InterstitialCallbackRunnable implements Runnable {
    public final int callbackEvent;
    public final String containerId;
    public final InterstitialAdListener2 listener;

    public InterstitialCallbackRunnable(InterstitialManager manager, String containerId, InterstitialAdListener2 listener, int callbackReason) {
        this.callbackEvent = callbackReason;
        this.containerId = containerId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.callbackEvent;
        if (i == 0) {
            String str = this.containerId;
            AbstractMapBackedStore.logCallback(str, "onInterstitialAdOpened()");
            this.listener.onInterstitialAdOpened(str);
        } else {
            String str2 = this.containerId;
            AbstractMapBackedStore.logCallback(str2, "onInterstitialAdClosed()");
            this.listener.onInterstitialAdClosed(str2);
        }
    }
}
