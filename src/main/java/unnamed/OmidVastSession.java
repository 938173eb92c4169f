package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects playback callbacks to an Open Measurement session for VAST media. The constructor fixes
 * the VastProperties as skippable or not from the skip offset. Every callback except
 * onAdEventsReady posts a small task through UiThread.post instead of acting directly. Two
 * callbacks post only once: onImpression, guarded by the inherited impressionFlag, and
 * fireEventSix, guarded by started.
 */
public final class OmidVastSession extends AdSessionHolder implements PlaybackCallbacks {
    public final ArrayList verificationList;
    public final com.iab.omid.library.appodeal.adsession.media.VastProperties vastProperties;
    public final AtomicBoolean started;

    public OmidVastSession(ArrayList verificationList, Float skipOffset) {
        this.verificationList = verificationList;
        VastProperties properties;
        // A null or negative offset means non-skippable media, while 0.0F still counts as
        // skippable; an offset of 5.0F, for example, yields skippable properties with that offset.
        if (skipOffset != null && skipOffset >= 0.0F) {
            // true marks the media as autoplay, and STANDALONE marks the player as standalone.
            properties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, true, Position.STANDALONE);
            properties.getClass();
        } else {
            properties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
            properties.getClass();
        }
        vastProperties = properties;
        started = new AtomicBoolean(false);
    }

    @Override
    public final void onAdViewCreated(View view) {
        view.getClass();
        UiThread.post(new ViewCreatedTask(29, this));
    }

    @Override
    public final void fireEventFive() { UiThread.post(new MediaEventTask(this, 5)); }

    @Override
    public final void fireEventTwo() { UiThread.post(new MediaEventTask(this, 2)); }

    @Override
    public final void fireEventOne() { UiThread.post(new MediaEventTask(this, 1)); }

    @Override
    public final void onImpression(View view) {
        view.getClass();
        // compareAndSet lets only the first call post the start task, even when several threads
        // call at once.
        if (!impressionFlag.compareAndSet(false, true)) return;
        UiThread.post(new StartTask(this, 1));
    }

    @Override
    public final void fireEventZero() { UiThread.post(new MediaEventTask(this, 0)); }

    @Override
    public final void fireEventThree() { UiThread.post(new MediaEventTask(this, 3)); }

    @Override
    public final void onVolumeChanged(float volume, float volume1) {
        UiThread.post(new VolumeChangedTask(this, volume, volume1));
    }

    @Override
    public final void onVolumeUpdate(float volume) {
        UiThread.post(new VolumeUpdateTask(this, volume, 0));
    }

    @Override
    public final void onOverlayAttached(View view, ViewGroup viewGroup) {
        view.getClass();
        UiThread.post(new FetchRunnable(10, this, viewGroup));
    }

    @Override
    public final void fireEventFour() { UiThread.post(new MediaEventTask(this, 4)); }

    @Override
    public final void fireEventSix() {
        // The started flag makes event 6 post at most once for the life of this object.
        if (!started.compareAndSet(false, true)) return;
        UiThread.post(new MediaEventTask(this, 6));
    }

    @Override
    public final void onAdEventsReady(AdEvents events) {
        events.getClass();
        // Reports the loaded event with the properties built in the constructor, directly on the
        // calling thread.
        events.loaded(vastProperties);
    }
}
