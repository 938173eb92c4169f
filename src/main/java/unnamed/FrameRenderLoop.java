/*
 * Drains queued frame timestamps and asks FrameReleaseController.render what to do with each one.
 * Frames it accepts are popped, stamped with a release time and submitted to the session's
 * frameSink. Frames it drops are popped and discarded, and any other action stops the drain with
 * the frame still queued. Per-timestamp stream offsets and sizes held in the two maps trigger
 * renderer and format updates when they change. Follow-up RenderTasks go to the session executor.
 */
package unnamed;

import android.os.SystemClock;

public final class FrameRenderLoop {

    public final MultiRoleHolder4 multiRoleHolder;
    public final FrameReleaseController renderer;
    public final SampleClock sampleClock;

    public final RenderListener renderListener;
    public final FrameInfo frameInfo;

    /**
     * typeMap maps a frame timestamp to the SizeRatio it carries; offsetMap maps it to a stream
     * offset that is compared against lastTimestamp.
     */
    public final LongSparseMap typeMap;
    public final LongSparseMap offsetMap;
    public final LongRingBuffer buffer;

    public SizeRatio currentSyncMode;
    public long lastUpdateTime;
    public long lastPresentationTime;
    public long lastRenderTime;

    public long lastTimestamp;

    public FrameRenderLoop(
            MultiRoleHolder4 multiRoleHolder,
            FrameReleaseController renderer,
            RenderListener renderListener,
            SampleClock sampleClock) {
        this.multiRoleHolder = multiRoleHolder;
        this.renderer = renderer;
        this.renderListener = renderListener;
        this.sampleClock = sampleClock;
        this.frameInfo = new FrameInfo();
        this.typeMap = new LongSparseMap(3);
        this.offsetMap = new LongSparseMap(3);
        LongRingBuffer ringBuffer = new LongRingBuffer(7);
        // Capacity is kept a power of two so indices can be masked
        int capacity = 16;
        // Because 16 already has a single set bit, this branch is skipped, which gives 16 slots
        // and a capacityMask of 15.
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        ringBuffer.head = 0;
        ringBuffer.tail = -1;
        ringBuffer.size = 0;
        ringBuffer.data = new long[capacity];
        ringBuffer.capacityMask = capacity - 1;
        this.buffer = ringBuffer;
        // The time fields start at -9223372036854775807, below any real timestamp, until a frame
        // updates them.
        this.lastUpdateTime = -9223372036854775807L;
        this.currentSyncMode = SizeRatio.UNIT_RATIO;
        this.lastPresentationTime = -9223372036854775807L;
        this.lastRenderTime = -9223372036854775807L;
    }

    public final void drainQueue(long deadline, long informationResourceIdentifier) {
        RenderSession session = (RenderSession) multiRoleHolder.secondary;

        // Each pass inspects the head frame. Only the two popping paths continue the loop, so an
        // empty buffer or any other action ends the drain.
        while (true) {
            LongRingBuffer ringBuffer = buffer;
            int size = ringBuffer.size;

            if (size == 0) {
                break;
            }
            if (size == 0) {
                FreeformAlignment.throwNoSuchElement();
                return;
            }

            long frameTime = ((long[]) ringBuffer.data)[ringBuffer.head];

            Long offsetValue = (Long) offsetMap.get(frameTime);
            if (offsetValue != null) {
                long streamOffset = offsetValue.longValue();
                // A changed offset for this frame is recorded and reported once through
                // onStreamChanged(2); a repeat of the same offset is not reported again.
                if (streamOffset != lastTimestamp) {
                    lastTimestamp = streamOffset;
                    renderer.onStreamChanged(2);
                }
            }

            long frameTimeUs = frameTime * 1000;
            sampleClock.setTimeUs(frameTimeUs);

            long timestamp = lastTimestamp;
            long renderSampleNs = sampleClock.currentTime();
            long lastSample = sampleClock.lastSample;
            FrameReleaseController pool = renderer;
            FrameInfo info = frameInfo;
            // The handling below works by action: 0 or 1 submits the frame and 2 or 3 drops it.
            // Action 4 records lastPresentationTime but leaves the frame queued, and any other
            // value returns with nothing changed.
            int action = pool.render(frameTime, deadline, informationResourceIdentifier, timestamp, false, false, renderSampleNs, lastSample, info);

            // The listener hears about every frame except those with action 4 or 5.
            if (action != 5 && action != 4) {
                renderListener.onFrame(frameTime, info.timeNs);
            }

            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        return;
                    }
                    lastPresentationTime = frameTime;
                    return;
                }

                lastPresentationTime = frameTime;
                // Each pop is paired with one removal from session.pendingFrames, which keeps the
                // two queues aligned frame for frame.
                ringBuffer.pop();

                RenderTask task = new RenderTask(multiRoleHolder, 1);
                session.executor.execute(task);
                ((PendingFrame) session.pendingFrames.remove()).discard();
                continue;
            }

            lastPresentationTime = frameTime;
            long poppedValue = ringBuffer.pop();
            SizeRatio sizeObj = (SizeRatio) typeMap.get(poppedValue);

            // A new format is published only for a size that is neither the unit ratio nor the
            // current mode, so a run of equal sizes posts a single RenderTask.
            if (sizeObj != null && !sizeObj.equals(SizeRatio.UNIT_RATIO) && !sizeObj.equals(currentSyncMode)) {
                currentSyncMode = sizeObj;
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.width = sizeObj.width;
                builder.height = sizeObj.height;
                builder.setMime("video/raw");
                ErrorInfo2 errorInfo = new ErrorInfo2(builder);
                multiRoleHolder.primary = errorInfo;
                RenderTask task = new RenderTask(multiRoleHolder, sizeObj);
                session.executor.execute(task);
            }

            long frameTime2;
            // Action 0 releases the frame at the current System.nanoTime(); action 1 uses the time
            // render wrote into info.elapsedNs.
            if (action == 0) {
                frameTime2 = System.nanoTime();
            } else {
                frameTime2 = info.elapsedNs;
            }

            int poolState = pool.state;
            pool.state = 3;
            pool.lock.getClass();
            long currentMillis = TimeConverter.fromMillis(SystemClock.elapsedRealtime());
            pool.lastFrameAt = currentMillis;

            // The RenderTask with 0 is posted only on the transition into state 3, and only when
            // the session has a pending task.
            if (poolState != 3 && session.pendingTask != null) {
                RenderTask task = new RenderTask(multiRoleHolder, 0);
                session.executor.execute(task);
            }

            ErrorInfo2 errorInfoObj = (ErrorInfo2) multiRoleHolder.primary;
            // When no format has been published, an ErrorInfo2 built from an empty
            // MediaFormatBuilder is submitted instead.
            if (errorInfoObj == null) {
                MediaFormatBuilder fb = new MediaFormatBuilder();
                errorInfoObj = new ErrorInfo2(fb);
            }

            session.frameSink.submit(poppedValue, frameTime2, errorInfoObj, null);

            PendingFrame pending = (PendingFrame) session.pendingFrames.remove();
            pending.sink.onPresent(pending.timestamp, pending.frameTime, frameTime2);
        }
    }
}
