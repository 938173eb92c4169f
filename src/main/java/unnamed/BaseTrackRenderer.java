/*
 * Holds the shared state and helpers for a renderer of one track type, while subclasses supply the
 * name, the format check, readiness, rendering and reset. enable installs the stream, formats and
 * offset, and readSource then reads from that stream and adds the offset to each buffer time and
 * format offset. readingPositionUs records the furthest buffer time read and falls back to
 * Long.MIN_VALUE when a flagged buffer arrives.
 */
package unnamed;

import io.bidmachine.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj;

public abstract class BaseTrackRenderer implements RendererTarget {

    public final int trackType;
    public int rendererIndex;
    public ServiceTracker serviceTracker;
    public RendererState state;

    public PlaybackClock clock;
    public ReadState readState;

    public boolean isHandlingError;

    public Gpe6wJgPkO31BjTabOP42zPmmM2Cj[] formats;
    public TrackSampleStream stream;
    public long streamOffsetUs;
    public long streamStartPositionUs;
    public boolean isSourceEnded;

    public RendererConfig configuration;
    public int status;
    public final Object lock = new Object();
    public final FormatContainer formatHolder;
    public long readingPositionUs;

    public BaseTrackRenderer(int trackType) {
        this.trackType = trackType;
        formatHolder = new FormatContainer(10, false);
        // Long.MIN_VALUE marks that no position is recorded yet, so enable takes its positionUs,
        // and hasReadStreamToEnd reports true until then.
        readingPositionUs = Long.MIN_VALUE;
        readState = ReadState.INITIAL;
    }

    public abstract String getName();

    public int getCapabilities() {
        return 0;
    }

    public MediaTimeSource getMediaClock() {
        return null;
    }

    public void onRelease() {}

    public void onStarted() {
        // Do nothing.
    }

    public void onStopped() {
        // Do nothing.
    }

    public void onDisabled() {
        // Do nothing.
    }

    @Override
    public void handleMessage(int messageType, Object message) {}

    public void setSpeed(float currentSpeed, float targetSpeed) {}

    public void onEnabled(boolean supportsDef, boolean joining) {}

    public void onStreamChanged(Gpe6wJgPkO31BjTabOP42zPmmM2Cj[] formats, long buttonCutoffTimeMs,
                                long offsetUs, PeriodId mediaPeriodId) {}

    public abstract void onPositionChanged(long positionUs, boolean joining);

    public abstract void onReset();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isEnded();

    public abstract int supportsFormat(Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) throws PlaybackFailureException;

    public static int combineCapabilities(int required, int dynamic, int tunneling, int hardware) {
        // 0x80 is always set in the result, whatever the arguments are; the other four values are
        // merged by bitwise OR.
        return required | dynamic | tunneling | 0x80 | hardware;
    }

    public static boolean isFormatSupportedMode(int support, boolean allowPartial) {
        // Only the low three bits count: 0x84 masks to 4 and returns true, while 3 passes only
        // when allowPartial is true.
        support &= 7;
        return support == 4 ? true : allowPartial && support == 3;
    }

    /**
     * Reads the next format or buffer from the current stream, shifting buffer times and format
     * offsets by the stream offset.
     */
    public final int readSource(
            FormatContainer formatHolder,
            SampleBuffer buffer,
            int formatRequired) {
        TrackSampleStream stream = this.stream;
        // getClass() works as a null check and throws NullPointerException when no stream is set.
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, formatRequired);
        if (result == -4) {
            // A buffer with flag 4 resets readingPositionUs to Long.MIN_VALUE, which
            // hasReadStreamToEnd reports, and the result becomes -3 unless isSourceEnded is
            // already true.
            if (buffer.hasFlag(4)) {
                readingPositionUs = Long.MIN_VALUE;
                return isSourceEnded ? -4 : -3;
            }

            // With streamOffsetUs 1000 and a read time of 500, timeUs becomes 1500, and
            // readingPositionUs rises to 1500 only if it was lower.
            buffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        } else if (result == -5) {
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj format = (Gpe6wJgPkO31BjTabOP42zPmmM2Cj) formatHolder.secondary;
            format.getClass();
            // A Long.MAX_VALUE value is left as is; any other value gets a rebuilt format whose
            // offsetUs is that value plus streamOffsetUs.
            if (format.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b != Long.MAX_VALUE) {
                FormatBuilder builder = format.MoY9tRQvFJDrxMwb1533Q();
                builder.offsetUs = format.vnmxsrVcb7Z1fC6zWL7rI2NpWP3b + streamOffsetUs;
                formatHolder.secondary = new Gpe6wJgPkO31BjTabOP42zPmmM2Cj(builder);
            }
        }

        return result;
    }

    public final PlaybackFailureException createRendererException(
            Exception cause, Gpe6wJgPkO31BjTabOP42zPmmM2Cj format, boolean isRecoverable,
            int sndBatchPartsCnt) {
        int formatSupport;
        // isHandlingError stops reentry, so a nested call reached through supportsFormat uses 4
        // instead of querying again. A null format or a thrown PlaybackFailureException also gives
        // 4. Otherwise only the low three bits are kept, and the finally block clears the guard
        // even when an unchecked exception is thrown.
        if (format == null || isHandlingError) {
            formatSupport = 4;
        } else {
            isHandlingError = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (PlaybackFailureException e) {
                formatSupport = 4;
            } finally {
                isHandlingError = false;
            }
        }
        return new PlaybackFailureException(1, cause, sndBatchPartsCnt, getName(), rendererIndex, format,
                format == null ? 4 : formatSupport, isRecoverable);
    }

    public final void enable(
            Gpe6wJgPkO31BjTabOP42zPmmM2Cj[] formats,
            TrackSampleStream stream,
            long positionUs,
            long offsetUs,
            PeriodId mediaPeriodId) {
        // Enabling fails the state check once isSourceEnded is set, and a position already
        // recorded is not overwritten.
        Assertions.checkState(!isSourceEnded);
        this.stream = stream;
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = positionUs;
        }
        this.formats = formats;
        streamOffsetUs = offsetUs;
        onStreamChanged(formats, positionUs, offsetUs, mediaPeriodId);
    }

    public void onStreamEnded() {
        // Do nothing.
    }

    public final boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }
}
