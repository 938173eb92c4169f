/*
 * Runs the show sequence for an ad through a queue of loader phases, one phase being prepared and
 * one phase showing, plus an optional placeholder. performShow shows the prepared phase, or shows
 * the placeholder and starts loading the queue. onPreparingForShow promotes the queue head to
 * prepared, and showPhase swaps the visible phase through the fetcher's transitions. The ad
 * request is reached through a weak reference on canvasHost and may be gone at any step.
 * Notifications to the request are posted as tasks to AdExecutor.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class AdShowController {
    public final AdHost host;
    public final Context appContext;
    public final DispatchQueue dispatchQueue;

    public final ElementaryStreamListener tag;
    public final RemoteSettings settings;

    /**
     * Phases waiting to be promoted; onPreparingForShow takes its head, loadAdPhases calls loadAd
     * on each, and removePhase detaches each.
     */
    public final ConcurrentLinkedQueue phaseQueue;
    public final CopyOnWriteArraySet listeners;
    /**
     * loadingPhases is set once and never cleared in this class, so the loop in loadAdPhases runs
     * at most once per controller.
     */
    public final AtomicBoolean loadingPhases;
    /**
     * Reset at the end of onPreparingForShow, so it only blocks calls that overlap a running one.
     */
    public final AtomicBoolean preparing;
    /**
     * Set to true when performShow shows the placeholder, and back to false when
     * onPreparingForShow fetches it away, so each happens once per showing.
     */
    public final AtomicBoolean placeholderShowing;

    public final CanvasHost canvasHost;

    /**
     * The phase being readied; showingPhase takes this value at the start of onPreparingForShow.
     */
    public volatile AdLoaderDelegate preparingPhase;
    public AdPlaceholder placeholder;

    public final FetchCallback fetcher;

    public volatile AdLoaderDelegate showingPhase;

    public AdShowController(Context context, AdHost host, CanvasHost canvasHost) {
        this.host = host;
        this.canvasHost = canvasHost;
        this.tag = new ElementaryStreamListener("AdController", 19);
        // Only the application context is kept, not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.settings = new RemoteSettings(tag.toString());
        this.phaseQueue = new ConcurrentLinkedQueue<>();
        this.listeners = new CopyOnWriteArraySet<>();
        this.loadingPhases = new AtomicBoolean(false);
        this.preparing = new AtomicBoolean(false);
        this.placeholderShowing = new AtomicBoolean(false);
        this.fetcher = new FetchCallback(11);
        this.dispatchQueue = host.dispatchQueue;
    }

    /**
     * Full teardown runs only when the listener set becomes empty and settings.markPushTokenSent()
     * returns true: it detaches the preparing phase and every queued phase, then delivers the
     * request's held view callbacks.
     */
    public final void removePhase(AdLoaderDelegate delegate) {
        listeners.remove(delegate);
        if (listeners.isEmpty() && settings.markPushTokenSent()) {
            AdLoaderDelegate current = preparingPhase;
            if (current != null) {
                current.detach();
            }
            for (AdLoaderDelegate it : (ConcurrentLinkedQueue<AdLoaderDelegate>) phaseQueue) {
                it.detach();
            }

            // The request is held weakly and may already be collected, and null skips the callback
            // flush.
            AdLoadRequest ad = (AdLoadRequest) ((WeakReference) canvasHost.requestRef).get();
            if (ad != null) {
                CopyOnWriteArrayList viewList = ad.viewCallbacks;
                if (ad.state.markPushTokenSent()) {
                    AnalyticsLogger.log(ad.logTag, "notifyAdCommitVisible", false);
                    // Deliver the callbacks that were held back until the ad became visible
                    for (Pair pair : (CopyOnWriteArrayList<Pair>) viewList) {
                        AdCallbackItem callback = (AdCallbackItem) pair.getFirst();
                        AdError error = (AdError) pair.getSecond();
                        ad.notifyCallback(callback, error);
                    }

                    // Cleared after delivery so the same callbacks are not delivered a second
                    // time.
                    viewList.clear();
                }
            }
        }

    }

    /**
     * Drops the response when either this controller's settings or the request's state is
     * dismissed, or when the request is gone.
     */
    public final void enqueueResponse(AdResponse response) {
        if (!((AtomicBoolean) settings.dismissed).get()) {
            AdLoadRequest ad = (AdLoadRequest) ((WeakReference) canvasHost.requestRef).get();
            if (ad != null && !((AtomicBoolean) ad.state.dismissed).get()) {
                AdExecutor.execute(new ResponseTask(1, ad, response));
            }
        }
    }


    /**
     * A second call that overlaps a running one returns at once. Example: with preparing A and
     * queue [B, C], afterwards showing is A, preparing is B and the queue is [C].
     */
    public final void onPreparingForShow(ElementaryStreamListener fetcherKey) {
        if (!this.preparing.compareAndSet(false, true)) {
            return;
        }
        AdLoadRequest startedAd = (AdLoadRequest) ((WeakReference) this.canvasHost.requestRef).get();
        if (startedAd != null) {
            AnalyticsLogger.log(startedAd.logTag, "onPreparingForShowStarted", false);
        }
        this.showingPhase = this.preparingPhase;
        AdLoaderDelegate next = (AdLoaderDelegate) this.phaseQueue.peek();
        AdLoaderDelegate shown = this.showingPhase;
        if (next == null) {
            // With a phase still showing, the error is null, so failPreparing skips the failure
            // report but still tears down preparingPhase.
            AdError error = this.showingPhase == null ? new AdError("No ad phase to show") : null;
            this.failPreparing(error);
        } else {
            // If the head is already the showing phase, it stays queued and keeps its holder.
            if (shown != next) {
                this.phaseQueue.remove(next);
                next.taggedHolder = new TaggedHolder(22, this, this.canvasHost);
                this.preparingPhase = next;
            }

            AdLoadRequest ad = (AdLoadRequest) ((WeakReference) this.canvasHost.requestRef).get();
            if (ad != null) {
                AnalyticsLogger.log(ad.logTag, "onPreparingForShowComplete", false);
                AdExecutor.execute(new PhaseReadyTask(next, ad));
            }

            AdPlaceholder ph = this.placeholder;
            // Only a placeholder shown by performShow is fetched away, and only once.
            if (ph != null && this.placeholderShowing.compareAndSet(true, false)) {
                this.fetcher.fetch(ph, fetcherKey, new IndexedTask(20, ph, this));
            }
        }

        // Cleared on both branches so that a later call can prepare again.
        this.preparing.set(false);
    }

    /**
     * Clearing the references after removePhase keeps later show and prepare steps from reusing a
     * destroyed phase.
     */
    public final void destroyPhase(AdLoaderDelegate phase) {
        AnalyticsLogger.log(this.tag, "destroyAdPhaseController (%s)", false, phase);
        phase.destroy();
        this.removePhase(phase);

        if (this.preparingPhase == phase) {
            this.preparingPhase = null;
        }

        if (this.showingPhase == phase) {
            this.showingPhase = null;
        }

    }

    /**
     * The settings flag is set and listeners get code 4 first. A prepared phase is shown only
     * while breadcrumbsMaxItemCount is set, and the method returns without loading the queue.
     * Otherwise the placeholder is shown and queued phases are loaded.
     */
    public final void performShow() {
        AnalyticsLogger.log(this.tag, "performShow", false);
        RemoteSettings state = this.settings;
        ((AtomicBoolean) state.breadcrumbsMaxAgeInSeconds).set(true);
        state.notifyListeners(4);
        AdLoaderDelegate current = this.preparingPhase;
        if (current != null) {
            if (((AtomicBoolean) this.settings.breadcrumbsMaxItemCount).get()) {
                current.show();
                this.applyVisibility(current);
            }
            return;
        }

        AdPlaceholder ph = this.placeholder;
        if (ph != null && this.placeholderShowing.compareAndSet(false, true)) {
            AdLoadRequest ad = (AdLoadRequest) ((WeakReference) this.canvasHost.requestRef).get();
            if (ad != null) {
                AnalyticsLogger.log(ad.logTag, "showPlaceholder (%s)", false, ph);
                AdExecutor.execute(new PhaseReadyTask(0, ad, ph));
            }

            ph.target.show();
        }

        this.loadAdPhases();
    }

    public final void loadAdPhases() {
        if (this.loadingPhases.compareAndSet(false, true)) {
            // The iterator of ConcurrentLinkedQueue is weakly consistent, so phases added or
            // removed during the loop do not throw.
            Iterator iterator = this.phaseQueue.iterator();

            while (iterator.hasNext()) {
                AdLoaderDelegate phase = (AdLoaderDelegate) iterator.next();
                AnalyticsLogger.log(this.tag, "loadAdPhase (%s)", false, new Object[]{phase});
                phase.loadAd();
            }
        }

    }

    /**
     * Both flags are checked in order, so when both are set the phase ends hidden:
     * setVisible(true) and then setVisible(false).
     */
    public final void applyVisibility(AdLoaderDelegate phase) {
        RemoteSettings state = this.settings;
        if (((AtomicBoolean) state.breadcrumbsMaxItemCount).get()) {
            phase.setVisible(true);
        }

        if (((AtomicBoolean) state.branding).get()) {
            phase.setVisible(false);
        }

    }

    @Override
    public final String toString() {
        return this.tag.toString();
    }

    /**
     * With no prepared phase, the method only invokes onDone, which may be null. Otherwise the
     * showing phase transitions out and the prepared phase transitions in through the fetcher.
     * When a container or fetcherKey is missing, each side completes at once. The swap task
     * receives this controller, the incoming phase and onDone.
     */
    public final void showPhase(ElementaryStreamListener fetcherKey, AdCallback2 onDone) {
        AdLoaderDelegate incoming = this.preparingPhase;
        if (incoming == null) {
            if (onDone != null) {
                onDone.invoke();
            }

        } else {
            AdLoaderDelegate previous = this.showingPhase;
            if (previous != null) {
                FetchCallback prevFetcher = this.fetcher;
                FrameLayout prevContainer = previous.getCanvas().frame;
                IndexedTask onPrevRemoved = new IndexedTask(18, previous, this);
                DeferredAction onPrevDone = new DeferredAction(1, onPrevRemoved);
                prevFetcher.attach(prevContainer);
                if (prevContainer != null && fetcherKey != null) {
                    WeakReference prevRef = new WeakReference<>(prevContainer);
                    // The outgoing transition passes false, false and holds the container only
                    // weakly in its completion, while the incoming transition passes true, true.
                    prevFetcher.fetchInto(prevContainer, false, false, fetcherKey,
                            new IndexedTask(22, prevRef, onPrevDone));
                } else {
                    onPrevDone.invoke();
                }
            }

            FetchCallback nextFetcher = this.fetcher;
            FrameLayout container = incoming.getCanvas().frame;
            PhaseSwapTask swap = new PhaseSwapTask(this, incoming, onDone);
            DeferredAction onSwapDone = new DeferredAction(1, swap);
            nextFetcher.attach(container);
            if (container != null && fetcherKey != null) {
                nextFetcher.fetchInto(container, true, true, fetcherKey, onSwapDone);
            } else {
                onSwapDone.invoke();
            }

        }
    }

    /**
     * A non-null error is logged, but the request fails with a fixed "No phase loaded" error
     * rather than the passed one. The PhaseSwapTask runs after the preparing phase's frame is
     * fetched with no key, or at once when there is no phase.
     */
    public final void failPreparing(AdError error) {
        if (error != null) {
            AdLoadRequest ad = (AdLoadRequest) ((WeakReference) this.canvasHost.requestRef).get();
            if (ad != null) {
                AnalyticsLogger.log(ad.logTag, "onPreparingForShowFail - %s", true, error);
                ad.fail(new AdError("No phase loaded"));
            }
        }

        AdLoaderDelegate currentPhase = this.preparingPhase;
        PhaseSwapTask onRemoved = new PhaseSwapTask(currentPhase, this, null);
        DeferredAction detachWhenClosed = new DeferredAction(1, onRemoved);
        if (currentPhase == null) {
            detachWhenClosed.invoke();
        } else {
            FrameLayout finalLayout = currentPhase.getCanvas().frame;
            this.fetcher.fetch(finalLayout, null, detachWhenClosed);
        }

    }
}
