/*
 * Wraps an app-open ad load callback so that each load outcome is first reported to a dispatcher
 * and then forwarded unchanged to the wrapped callback, if there is one. Both handlers put their
 * single argument into a one-element array. They pass that array to the dispatcher with this
 * wrapper, the stored context and a decrypted event name. unwrap exposes the inner callback.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppOpenLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements Unwrappable {
    public final CallbackDispatcher dispatcher;
    public final AppOpenAd.AppOpenAdLoadCallback wrapped;
    public final ExtractionContext context;

    public AppOpenLoadCallbackWrapper(CallbackDispatcher dispatcher, AppOpenAd.AppOpenAdLoadCallback wrapped, ExtractionContext context) {
        this.dispatcher = dispatcher;
        this.wrapped = wrapped;
        this.context = context;

    }

    @Override
    public final Object unwrap() {
        return wrapped;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        java.lang.Object[] objArr;
        objArr = new java.lang.Object[1];
        objArr[0] = loadAdError;

        // The event name is produced again on every call rather than kept in a field.
        java.lang.String decoded = StringFog.decrypt("", "");
        dispatcher.dispatch(this, context, decoded, objArr);

        // A null wrapped callback is allowed, and the dispatcher has already seen the event by
        // this point.
        if (wrapped != null) {
            wrapped.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        java.lang.Object[] objArr;
        objArr = new java.lang.Object[1];
        objArr[0] = appOpenAd;

        java.lang.String decoded = StringFog.decrypt("", "");
        dispatcher.dispatch(this, context, decoded, objArr);

        if (wrapped != null) {
            wrapped.onAdLoaded(appOpenAd);
        }
    }
}
