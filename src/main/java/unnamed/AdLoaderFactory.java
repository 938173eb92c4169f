/*
 * Builds ad-related objects from three injected sources, choosing the product by the adType fixed
 * at construction. get() dispatches on adType: types 0 and 1 go through createAdLoader, which
 * returns either an EventLogger2(8) fallback or a TrackedEventInput around the AdLoaderHost's load
 * result, while type 2 and any other value build an EncryptedPayload from a BufferBuilder, a
 * ConfigSource and a Monitor2 value. The sources are read on every call, so each call yields a new
 * object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzfof;

public final class AdLoaderFactory implements Provider4 {
    public final int adType;
    public final ConfigHolder3 contextSource;
    public final Provider2 requestSource;
    public final Provider2 loaderSource;
    /**
     * type is not checked, so any int is accepted, and values outside 0 to 2 fall into the default
     * branches.
     */
    public AdLoaderFactory(ConfigHolder3 context, Provider3 request, Provider3 loader, int type) {
        this.adType = type;
        this.contextSource = context;
        this.requestSource = request;
        this.loaderSource = loader;
    }

    /**
     * Type 0 loads AppOpen, gated by the maxCount flag; every other type loads Rewarded, gated by
     * countFlag. The two branches otherwise run the same steps.
     */
    public AdLoader createAdLoader() {
        switch (adType) {
            case 0:
                Context context = (Context) contextSource.value;
                AdRequest request = (AdRequest) requestSource.get();
                AdLoaderHost loader = (AdLoaderHost) loaderSource.get();
                AdConfig config;
                // The adsEnabled flag picks the settings accessor, zzi() when true and zzj()
                // otherwise; a null config counts as not enabled.
                if (((Boolean) zzba.zzc().get(AdFlags.adsEnabled)).booleanValue()) {
                    config = zzt.zzh().getSettings().zzi();
                } else {
                    config = zzt.zzh().getSettings().zzj();
                }
                boolean flag = config != null && config.enabled;
                // The fallback is returned without calling the loader when the count flag is zero
                // or negative, or when skipFlag is set and the config is not enabled; for example,
                // maxCount 3 with skipFlag true and a null config still returns EventLogger2(8).
                if (((Integer) zzba.zzc().get(AdFlags.maxCount)).intValue() <= 0
                        || (((Boolean) zzba.zzc().get(AdFlags.skipFlag)).booleanValue()
                        && !flag)) {
                    return new EventLogger2(8);
                }
                ActionHandler actionHandler = new ActionHandler(15, new RetryAction(13));
                // viewAnimator.adInfo on the result must be a zzfof, or the cast below throws
                // ClassCastException.
                AdLoaderResult result = loader.load(AdFormat.AppOpen, context, request, actionHandler);
                FormatHolder2 formatHolder = new FormatHolder2(new EventLogger2(8));
                return new TrackedEventInput(
                        formatHolder,
                        new PlainData(result.viewAnimator, ExecutorHolder.executor),
                        result.callbacks,
                        ((zzfof) result.viewAnimator.adInfo).Or1XShcXOAZZY4ID9FpkHs,
                        ExecutorHolder.executor);
            default:
                context = (Context) contextSource.value;
                request = (AdRequest) requestSource.get();
                loader = (AdLoaderHost) loaderSource.get();
                if (((Boolean) zzba.zzc().get(AdFlags.adsEnabled)).booleanValue()) {
                    config = zzt.zzh().getSettings().zzi();
                } else {
                    config = zzt.zzh().getSettings().zzj();
                }
                flag = config != null && config.enabled;
                if (((Integer) zzba.zzc().get(AdFlags.countFlag)).intValue() <= 0
                        || (((Boolean) zzba.zzc().get(AdFlags.skipFlag)).booleanValue()
                        && !flag)) {
                    return new EventLogger2(8);
                }
                actionHandler = new ActionHandler(15, new RetryAction(13));
                result = loader.load(AdFormat.Rewarded, context, request, actionHandler);
                formatHolder = new FormatHolder2(new EventLogger2(8));
                return new TrackedEventInput(
                        formatHolder,
                        new PlainData(result.viewAnimator, ExecutorHolder.executor),
                        result.callbacks,
                        ((zzfof) result.viewAnimator.adInfo).Or1XShcXOAZZY4ID9FpkHs,
                        ExecutorHolder.executor);
        }
    }

    @Override
    public final Object get() {
        // Types 0 and 1 make the same call; createAdLoader itself tells them apart by adType.
        switch (this.adType) {
            case 0:
                return createAdLoader();
            case 1:
                return createAdLoader();
            case 2:
                BufferBuilder contextHolder = (BufferBuilder) this.contextSource.value;
                ConfigSource configHolder = (ConfigSource) this.requestSource.get();
                Monitor2 monitor = (Monitor2) this.loaderSource.get();
                // Type 2 passes monitor value 114 and a trailing 1; the default branch uses 117
                // and 0 with another pair of strings.
                return new EncryptedPayload("wZmsDxUwnWOYfEC6IybPugMC/+F8MJaGF4Dq7bWHWWfeEwGSZNHRv1ZpVdsal+NX", "S5hQu2fMXVVHeAr+s6ADiWuGqeaYSIiJFoJ3EF3pgvI=", contextHolder, configHolder, monitor.getValue(114), 1);
            default:
                contextHolder = (BufferBuilder) this.contextSource.value;
                configHolder = (ConfigSource) this.requestSource.get();
                monitor = (Monitor2) this.loaderSource.get();
                return new EncryptedPayload("LXIDgMfeh3+UOXhzmzLmwkJBUBGavR+AsKDT2XwHvEs1doOw2Z2p5cZZXp5LNMS5", "R2vl1McChzN/9BEn0vDdRqQYfltFnMCieXe/zKShTTE=", contextHolder, configHolder, monitor.getValue(117), 0);
        }
    }
}
