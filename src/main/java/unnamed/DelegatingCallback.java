/*
 * A single callback object implements many listener and task interfaces and forwards each call to
 * the object held in target, which every method casts to the type it expects. The kind value picks
 * a branch where one interface method serves several uses: get builds log messages, execute runs
 * one of two database jobs, and apply, onComplete(Task) and onSuccess each choose between two
 * forwarding targets. The other methods ignore kind and forward directly. A caller must therefore
 * pair each kind with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.c3;
import com.applovin.impl.h6;
import com.applovin.impl.m5;
import com.applovin.impl.mediation.f;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.e;
import com.applovin.impl.t2;
import com.applovin.impl.x4;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.caldavio.org.webrtc.VideoFrame;
import com.caldavio.org.webrtc.VideoSink;
import com.caldavio.org.webrtc.VideoSource;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.inmobi.media.r5;
import com.mbridge.msdk.config.activity.backdispatcher.b;
import com.mbridge.msdk.config.component.info.provider.listener.a;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tapjoy.TJCacheListener;
import com.tapjoy.TJPlacementRequestListener;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;
import com.tapjoy.internal.g1;
import com.vungle.ads.internal.platform.c;
import com.vungle.ads.internal.ui.l;
import com.vungle.ads.internal.ui.view.m;

import io.bidmachine.TrackEventType;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import java.util.ArrayList;
import java.util.Map;

public final class DelegatingCallback implements InsetsListener, ItemConsumer, ValueFunction,
        GuardedTask, TJTaskHandler, LazyValue, EventListener.Factory, b, VideoSink,
        OnCompleteListener, a, TimedBufferConsumer, OnSuccessListener, d.b, MaxAdapter.OnCompletionListener,
        TJCacheListener, x4.b, ProviderCallback, com.vungle.ads.internal.ui.view.b {
    /**
     * Selects the branch in get, apply, execute, onComplete(Task) and onSuccess; methods without a
     * switch ignore it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match what the invoked method casts
     * it to.
     */
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 1 to 4 and 13 have their own messages; any other kind, including 0, falls to the
        // default and casts target to TrackEventType.
        switch (i) {
            case 1:
                // Names the metric case that was found and lists the four accepted metric kinds.
                return "Unsupported Metric - " + ((MetricRequirement) obj).getMetricCase().name() + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric";
            case 2:
                return "Unsupported VisibilityScope - " + ((VisibilityMetric.VisibilityScope) obj).name();
            case 3:
                return "Unsupported OverlapScope - " + ((OverlapMetric.OverlapScope) obj).name();
            case 4:
                return "Unsupported LifecycleState - " + ((LifecycleMetric.LifecycleState) obj).name();
            case 13:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                PlaybackTarget playbackTarget = VideoPlayerActivity.D5a5Zx1XM8FXSMeL1k6j8Pn22c;
                // The message reports the activity's stored position field, so a stored 1500 gives
                // "VideoPlayerActivity started, position: 1500".
                return "VideoPlayerActivity started, position: " + videoPlayerActivity.YF6q0O6SEYTJ7;
            default:
                return "Dispatching event to server - " + (TrackEventType) obj;
        }
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        h6.ZoKY0NdEup((h6) this.target, z, (t2) obj, (Exception) obj2);
    }

    @Override
    public void a() {
        VCCpt.yBZ73TvhqdUaeycwCKVNT((VCCpt) this.target);
    }

    @Override
    public void a(float f, float f2) {
        m.a((m) this.target, f, f2);
    }

    @Override
    public void a(d.a aVar) {
        e.ZoKY0NdEup((e) this.target, aVar);
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.MoY9tRQvFJDrxMwb1533Q((com.mbridge.msdk.config.component.info.provider.a) this.target, map);
    }

    @Override
    public void accept(Object obj) {
        // Encodes the event's key and value into a timestamped entry and always appends it to the
        // buffer's items, whatever the threshold.
        SampleBuffer sampleBuffer = (SampleBuffer) this.target;
        SampleEvent sampleEvent = (SampleEvent) obj;
        TimestampedBytes timestampedBytes = new TimestampedBytes(sampleEvent.timestamp, EntryEncoder.encode(sampleEvent.key, sampleEvent.value));
        sampleBuffer.items.add(timestampedBytes);
        long j = sampleBuffer.threshold;
        // -9223372036854775807L marks an unset threshold, and then every entry is released at
        // once. With threshold 1000, an event at 900 is only queued, while events at 1000 or 1200
        // are released.
        if (j == -9223372036854775807L || sampleEvent.timestamp >= j) {
            sampleBuffer.release(timestampedBytes);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 19 passes the m5 value to an AdContext target; every other kind passes it to a c3
        // target.
        switch (this.kind) {
            case 19:
                return com.applovin.impl.sdk.ad.b.M6KqsINAsr9AoI((AdContext) this.target, (m5) obj);
            default:
                return c3.yBZ73TvhqdUaeycwCKVNT((c3) this.target, (m5) obj);
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.MoY9tRQvFJDrxMwb1533Q((EventListener) this.target, call);
    }

    @Override
    public void onCachingComplete(int i) {
        g1.a((TJPlacementRequestListener) this.target, i);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return l.a((l) this.target, view, windowInsetsCompat);
    }

    public void onDisplayChanged(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        // With a 60 Hz display the interval is (long)(1e9/60) = 16666666 ns, and the offset is
        // 16666666*80/100 = 13333332 ns.
        if (display != null) {
            // The offset is 80% of the display's refresh interval.
            helper.refreshOffsetNs = (helper.refreshIntervalNs = (long) (1E09 / display.getRefreshRate())) * 80L
                    / 100L;
            return;
        }
        AppLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both fields get the unset sentinel, so neither keeps timing derived from an earlier
        // display.
        helper.refreshIntervalNs = -9223372036854775807L;
        helper.refreshOffsetNs = -9223372036854775807L;
    }

    @Override
    public Object execute() {
        // Kind 9 clears dropped-event records and stamps the upload time; every other kind reloads
        // stored contexts and reschedules them.
        switch (this.kind) {
            case 9: {
                EventStore store = (EventStore) ((EventStoreTask) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements share one transaction, so the delete and the timestamp update
                // commit together; endTransaction in finally rolls both back if either throws.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Records the current wall-clock time as the last metrics upload time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.wallClock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                ContextRescheduler rescheduler = (ContextRescheduler) this.target;
                SQLiteDatabase database = ((EventStore) rescheduler.store).getDatabase();
                database.beginTransaction();
                ArrayList<ContextRecord> list;
                try {
                    // Picks each transport context that still has at least one event; distinct
                    // makes a context with many events appear only once.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            byte[] extrasBytes = null;
                            ContextRecordBuilder builder = ContextRecord.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = Priorities.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // A null extras column leaves extras null; otherwise the text is
                            // Base64-decoded with default flags (0).
                            if (extras != null) {
                                extrasBytes = Base64.decode(extras, 0);
                            }
                            builder.extras = extrasBytes;
                            list.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the cursor is closed and the transaction has ended.
                // When no rows match, the list is empty and nothing is scheduled.
                for (ContextRecord context : list) {
                    ((UploadScheduler) rescheduler.scheduler).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void consume(long timeUs, ParsableBuffer buffer) {
        // Hands the timestamp, the buffer and the reader's output array to CaptionUtil.consume.
        CaptionUtil.consume(timeUs, buffer, (SampleOutput[]) ((CaptionReader) this.target).outputs);
    }

    @Override
    public void onComplete(Task task) {
        // Kind 15 treats target as an Intent and releases it. Any other kind completes the pending
        // task's source with null and ignores the finished task's outcome; trySetResult does not
        // throw if the source was already completed.
        switch (this.kind) {
            case 15:
                IntentCompletion.release((Intent) this.target);
                return;
            default:
                ((PendingTask) this.target).taskSource.trySetResult(null);
                return;
        }
    }

    @Override
    public void onComplete(Object obj) {
        ((TapjoyConnectCore) this.target).a((String) obj);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String str) {
        f.MoY9tRQvFJDrxMwb1533Q((x4) this.target, status, str);
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        VideoSource.yBZ73TvhqdUaeycwCKVNT((VideoSource) this.target, videoFrame);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 20 passes the result as AppSetIdInfo to a c target; other kinds hand the raw result
        // to r5 with an IdHolder target.
        switch (this.kind) {
            case 20:
                c.a((c) this.target, (AppSetIdInfo) obj);
                return;
            default:
                r5.a((IdHolder) this.target, obj);
                return;
        }
    }

    @Override
    public void handle(Provider provider) {
        RemoteConfigSubscriber remoteConfigSubscriber = (RemoteConfigSubscriber) this.target;
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = ((ConfigComponent) ((ComponentWrapper) provider.get())).getRolloutsComponent().getRolloutsStateSubscriptionsHandler();
        // The subscriber is added before the rollouts task is fetched, and the success listener
        // then runs on the handler's executor with both the task and the subscriber.
        rolloutsStateSubscriptionsHandler.ZoKY0NdEup.add(remoteConfigSubscriber);
        Task rolloutsTask = rolloutsStateSubscriptionsHandler.MoY9tRQvFJDrxMwb1533Q.kwX69ytAGwH79FDth();
        rolloutsTask.addOnSuccessListener(rolloutsStateSubscriptionsHandler.kwX69ytAGwH79FDth, new KindedCallback(9, rolloutsStateSubscriptionsHandler, rolloutsTask, remoteConfigSubscriber));
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }
}
