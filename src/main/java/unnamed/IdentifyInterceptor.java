/*
 * Serves two unrelated roles, chosen by constructor, that share its generic Object fields. Built
 * from an EventStore, it keeps in cursor an id from the stored "identify_interceptor" events;
 * onRunTick reads those events, folds each event's "$set" user properties into the first one,
 * deletes them, and tracks the result as "$identify". Built from a RenderTarget and a
 * ReleaseControl, it keeps a ring buffer of frame timestamps plus timestamp-keyed queues of frame
 * sizes and offsets, and render releases or discards queued frames as the ReleaseControl decides.
 * Each method needs the matching constructor, since its casts fail on the other role's fields.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentifyInterceptor {
    public final Object guard;
    public long lastTime;
    public final Object resolutions;
    public final Object backing;
    public long cursor;
    public final Object state;
    public final Object pending;
    public Object timestamps;
    public Object currentSize;

    /**
     * Frame constructor: pending holds frame sizes and backing holds offsets, both looked up by
     * timestamp, and timestamps holds the queued frame times.
     */
    public IdentifyInterceptor(RenderTarget renderTarget, ReleaseControl releaseControl) {
        this.guard = renderTarget;
        this.resolutions = releaseControl;
        this.state = new ReleaseInfo();
        this.pending = new TimedValueQueue(1);
        this.backing = new TimedValueQueue(1);
        LongQueue queue = new LongQueue(0);
        // Capacity is rounded up to a power of two
        int capacity = 16;
        // 16 already has a single set bit, so this branch is skipped and capacity stays 16, giving
        // mask 15 for power-of-two index wrapping.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.head = 0;
        queue.size = 0;
        queue.data = new long[capacity];
        queue.mask = capacity - 1;
        this.timestamps = queue;
        this.lastTime = -9223372036854775807L;
        this.currentSize = FrameSize.UNKNOWN;
    }

    /**
     * Event constructor: cursor starts at -1 and is replaced by the id from the descending lookup
     * when at least one identify_interceptor event is stored; j is kept in lastTime.
     */
    public IdentifyInterceptor(EventStore eventStore, EventThread eventThread, long j, Settings2 settings2) {
        this.state = new AtomicBoolean(false);
        this.cursor = -1L;
        this.pending = new AtomicBoolean(false);
        this.guard = eventStore;
        this.resolutions = eventThread;
        this.lastTime = j;
        long count;
        // Every store call holds the store's monitor, the same lock onRunTick takes.
        synchronized (eventStore) {
            count = eventStore.countEvents("identify_interceptor");
        }
        if (count > 0L) {
            long lastId;
            synchronized (eventStore) {
                lastId = eventStore.findEventId(1L, "identify_interceptor", "DESC");
            }
            this.cursor = lastId;
        }
        this.backing = settings2;
    }

    /**
     * Copies each key of the second object into the first, overwriting existing values but
     * skipping JSONObject.NULL; for example, merging {a:1, b:NULL} into {b:2} gives {b:2, a:1}.
     */
    public static void mergeProperties(JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
        Iterator<String> keys = jSONObject2.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (jSONObject2.get(next) != null && jSONObject2.get(next) != JSONObject.NULL) {
                jSONObject.put(next, jSONObject2.get(next));
            }
        }
    }

    /**
     * Any failure while reading, merging or deleting is logged and nothing is tracked; jSONObject
     * is set only after deleteEvents returns, so a failed delete also skips tracking.
     */
    public void onRunTick() {
        JSONObject jSONObject = null;
        try {
            EventStore eventStore = (EventStore) this.guard;
            long j = this.cursor;
            LinkedList<JSONObject> queryEvents;
            synchronized (eventStore) {
                queryEvents = eventStore.queryEvents(j, "identify_interceptor", -1L);
            }
            if (!queryEvents.isEmpty()) {
                JSONObject jSONObject2 = queryEvents.get(0);
                // The first event's $set is the base; a missing user_properties or $set throws and
                // abandons the whole merge.
                JSONObject jSONObject3 = jSONObject2.getJSONObject("user_properties").getJSONObject("$set");
                List<JSONObject> subList = queryEvents.subList(1, queryEvents.size());
                JSONObject jSONObject4 = new JSONObject();
                // Later events merge in list order into a fresh object that then overwrites the
                // base, so for a repeated key the last event wins: $set {x:1}, {x:2}, {x:3} ends
                // with x:3.
                for (JSONObject jSONObject5 : subList) {
                    mergeProperties(jSONObject4, jSONObject5.getJSONObject("user_properties").getJSONObject("$set"));
                }
                mergeProperties(jSONObject3, jSONObject4);
                // Writes the merged object back, so the first event carries every property and is
                // the only one tracked.
                jSONObject2.getJSONObject("user_properties").put("$set", jSONObject3);
                EventStore eventStore2 = (EventStore) this.guard;
                long j2 = this.cursor;
                synchronized (eventStore2) {
                    eventStore2.deleteEvents(j2, "identify_interceptor");
                    jSONObject = jSONObject2;
                }
            }
        } catch (Throwable th) {
            Log.w("g0FFz6UiRgnCFeycBrVb5ok", "Identify Merge error: " + th.getMessage());
        }
        if (jSONObject == null) {
            return;
        }
        ((Settings2) this.backing).track("$identify", jSONObject);
    }

    // Walks the queued frame timestamps and acts on each frame's release decision
    public void render(long positionUs, long elapsedRealtimeUs) {
        RenderTarget target = (RenderTarget) this.guard;
        VideoOutput output = (VideoOutput) target.output;
        ReleaseControl control = (ReleaseControl) this.resolutions;
        LongQueue timestamps = (LongQueue) this.timestamps;
        int action;
        // Each pass reads the head timestamp without removing it; only actions 0 to 3 dequeue it
        // and repeat, so the loop ends on an empty queue or on any other action.
        do {
            int size = timestamps.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                QueueErrors.emptyQueue();
                return;
            }
            long presentationTimeUs = timestamps.data[timestamps.head];
            // When pollFloor returns an offset that differs from cursor, cursor takes it and the
            // control moves to state 2 before the release decision uses the new value.
            Long offset = (Long) ((TimedValueQueue) this.backing).pollFloor(presentationTimeUs);
            if (offset != null && offset.longValue() != this.cursor) {
                this.cursor = offset;
                control.updateState(2);
            }
            action = ((ReleaseControl) this.resolutions)
                    .getReleaseAction(presentationTimeUs, positionUs, elapsedRealtimeUs, this.cursor, false, false,
                    (ReleaseInfo) this.state);
            // Actions 4 and 5 end the loop and leave the head queued. Any other value that is not 0
            // to 3 fails, with the number as the message.
            if (action == 0 || action == 1) {
                // Actions 0 and 1 release the frame: it is dequeued, a new frame size rebuilds the
                // output format and notifies the output, and the release time is recorded.
                long timestampUs = timestamps.remove();
                FrameSize frameSize = (FrameSize) ((TimedValueQueue) this.pending)
                        .pollFloor(timestampUs);
                // UNKNOWN and unchanged sizes are ignored, so a 1280x720 frame after a 1280x720
                // frame rebuilds nothing, while a later 1920x1080 frame does.
                if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN)
                        && !frameSize.equals((FrameSize) this.currentSize)) {
                    this.currentSize = frameSize;
                    FormatBuilder builder = new FormatBuilder();
                    builder.width = frameSize.width;
                    builder.height = frameSize.height;
                    builder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                    target.outputFormat = new io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder);
                    output.executor.execute(new SinkEvent(target, frameSize));
                }
                int previousState = control.releaseState;
                control.releaseState = 3;
                control.lastReleaseRealtimeUs = TimeUnits.msToUs(SystemClock.elapsedRealtime());
                io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format = (io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj) target.outputFormat;
                // When no size has ever been applied, the listener receives a format built from a
                // builder with default fields.
                if (format == null) {
                    FormatBuilder builder = new FormatBuilder();
                    format = new io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder);
                }
                FrameMetadataListener listener = output.frameMetadataListener;
                listener.onFrameAboutToBeRendered(timestampUs, System.nanoTime(), format, null);
                // Each handled frame also removes one entry from the output's pendingFrames and
                // passes the result to Checks.verify.
                Checks.verify(output.pendingFrames.remove());
                continue;
            }
            if (action == 2 || action == 3) {
                // Actions 2 and 3 dequeue the frame without calling the metadata listener and post
                // a SinkEvent carrying 2 instead.
                timestamps.remove();
                output.executor.execute(new SinkEvent(target, 2));
                Checks.verify(output.pendingFrames.remove());
                continue;
            }
        } while (action >= 0 && action <= 3);
        if (action != 4 && action != 5) {
            Failures.fail(String.valueOf(action));
            return;
        }
    }
}
