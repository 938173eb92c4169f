/*
 * Base class for an ad unit that is priced, shown and expires, tracking its stage in a volatile
 * int state and timing expiry with an ExpirationHandler. setPriceEstimate records the estimate,
 * writes the serialized price into extras, sets state 3 and starts the timer; onAdShown sets state
 * 5 and stops it; onExpired sets state 6, expires the ad's store and calls destroy. Shown, expired
 * and destroyed units are removed from the registry of the controller reached through
 * stateTracker, and the format dispatcher is notified when that removal succeeds. Subclasses
 * supply loadAd and show.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractGamDynamicAd implements ExpirationHandler.Listener {

    public final LogTag logTag;
    public final ConcurrentHashMap<String, String> extras;

    public final AdConfig2 scheduler;
    public final AdsFormat adFormat;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdStateTracker stateTracker;
    public final ExpirationHandler expirationHandler;

    public PriceEstimate result;
    public WeakReference<GamAd> adReference;

    /**
     * Starts at 1 and is written as 3 when priced, 5 when shown and 6 when expired; volatile so a
     * write on one thread is seen by reads on another, such as the expiry callback.
     */
    public volatile int state = 1;

    public AbstractGamDynamicAd(AdContext3 adContext,
                                AdConfig2 scheduler,
                                AdsFormat adFormat,
                                Waterfall.Configuration.AdUnit adUnit,
                                AdStateTracker stateTracker) {
        Objects.requireNonNull(adContext);
        this.logTag = new LogTag("GAMDynamicAd");
        this.scheduler = scheduler;
        this.adFormat = adFormat;
        this.adUnit = adUnit;
        this.stateTracker = stateTracker;
        // The handler gets the ad unit's expiration time and calls back onExpired on this
        // instance; it is only started by setPriceEstimate.
        this.expirationHandler = new ExpirationHandler(adUnit.getExpirationTime(), this);
        this.extras = new ConcurrentHashMap<>();
    }

    public abstract void loadAd(Context context, AdLoadListener adRequestCallback);

    public abstract void show();

    public final void postTask(Runnable task) {
        // A zero delay queues the task on the scheduler instead of running it on the calling
        // thread.
        scheduler.postDelayed(task, 0L);
    }

    public final void onAdShown() {
        TaskScheduler.log(logTag, new StateRunnable(this, 4));
        AdUnitController controller = (AdUnitController) stateTracker.controller;
        // The dispatcher is notified only when this instance was actually removed, so a unit that
        // is no longer registered gives no second notification.
        if (controller.registry.remove(this)) {
            ((AdFormatDispatcher) controller.formatListener).onFormatChanged(adFormat, true);
        }
        controller.trackEvent(TrackEventType.AdUnitShown, adUnit, this, null);
        state = 5;
        // Stopping the timer here keeps a shown ad from later being expired.
        expirationHandler.stop();
    }

    /**
     * With true, the timer is stopped, a DispatchRunnable is sent through MainDispatcher and the
     * unit is removed from the registry, notifying the dispatcher on success; with false the
     * registry only releases it.
     */
    public final void destroy(boolean keepShownPermanently) {
        AdUnitController controller;
        try {
            TaskScheduler.log(logTag, new StateRunnable(this, 3));
            if (adReference != null) {
                adReference.clear();
            }
            adReference = null;
            if (keepShownPermanently) {
                expirationHandler.stop();
                MainDispatcher.dispatch(new DispatchRunnable(8, this));
            }
            controller = (AdUnitController) stateTracker.controller;
        } catch (Throwable throwable) {
            TaskScheduler.reportError(throwable);
            return;
        }

        AdRegistry registry = controller.registry;
        try {
            if (keepShownPermanently) {
                if (registry.remove(this)) {
                    ((AdFormatDispatcher) controller.formatListener).onFormatChanged(adFormat, true);
                }
            } else {
                registry.release(this);
            }
        } catch (Throwable throwable) {
            TaskScheduler.reportError(throwable);
        }
    }

    public final void setPriceEstimate(PriceEstimate priceEstimate) {
        this.result = priceEstimate;
        // A null estimate is accepted: it is logged as a null price, and state still becomes 3 and
        // the timer still starts.
        Waterfall.Result.EstimatedPrice estimatedPrice = priceEstimate != null ? priceEstimate.estimatedPrice : null;
        TaskScheduler.log(logTag, new PriceRunnable(this, estimatedPrice, 1));

        String serialized = SuspendPayloadHandler.toPayload(estimatedPrice);
        if (serialized != null) {
            // reportPaidEvent writes the same key, so whichever call comes last decides the stored
            // price.
            this.extras.put("gam_estimated_price", serialized);
        }
        state = 3;
        expirationHandler.start();
    }

    public final GamAd getAd() {
        // The weak reference can be cleared by garbage collection, so null can come back before
        // destroy runs.
        return adReference != null ? adReference.get() : null;
    }

    @Override
    public final void onExpired() {
        int currentState = this.state;
        // Already shown, expired or otherwise finished
        if (currentState != 0 && ProductKitProvider.stateRank(currentState) >= 4) return;

        TaskScheduler.log(logTag, new StateRunnable(this, 2));

        ((AdUnitController) stateTracker.controller).trackEvent(TrackEventType.AdUnitExpired, adUnit, this, null);
        state = 6;
        GamAd ad = getAd();
        if (ad != null) {
            ((AdStore) ((AdWrapper) ad).store).expireProcess();
        }
        // Passing true stops the timer and drops the unit from the registry.
        destroy(true);
    }

    public final void reportPaidEvent(Waterfall.Result.EstimatedPrice price) {
        // Unlike setPriceEstimate, this neither changes state nor starts the timer.
        PriceRunnable payload = new PriceRunnable(this, price, 0);
        TaskScheduler.log(logTag, payload);

        String serialized = SuspendPayloadHandler.toPayload(price);
        if (serialized != null) {
            this.extras.put("gam_estimated_price", serialized);
        }

        ((AdUnitController) stateTracker.controller).trackEvent(TrackEventType.AdUnitPaidEvent, adUnit, this, null);
    }

    @Override
    public final String toString() {
        return logTag + ", " + AdUnitFormatter.format(adUnit);
    }
}
