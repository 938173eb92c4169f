package unnamed;

/**
 * kind is fixed by the constructor: 0 rewrites periods, 1 swaps the window's media item. The other
 * overrides pass through to the wrapped timeline.
 */
public final class AdjustedTimeline extends TimelineWrapper {

    public final int kind;
    public final Object state;

    public AdjustedTimeline(MediaTimeline timeline) {
        super(timeline);
        this.kind = 0;
        this.state = new TimelineWindow();
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        switch(this.kind) {
            case 0: {
                TimelinePeriod result = this.timeline.getPeriod(index, period, setIds);
                // Periods in live windows are rebuilt with AdPlaybackInfo.NONE and a final true
                // argument. All other periods are marked as placeholders instead.
                if(this.timeline.getWindow(result.windowIndex, ((TimelineWindow)this.state), 0L).isLive()) {
                    result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackInfo.NONE, true);
                    return result;
                }

                result.isPlaceholder = true;
                return result;
            }
            default: {
                return super.getPeriod(index, period, setIds);
            }
        }
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        switch(this.kind) {
            case 1: {
                super.getWindow(index, window, defaultPositionProjectionUs);
                // The wrapped timeline fills the window first, then its media item is replaced by
                // the one given at construction.
                PlaybackConfig localConfiguration = (window.mediaItem = (MediaEntry)this.state).localConfiguration;
                return window;
            }
            default: {
                return super.getWindow(index, window, defaultPositionProjectionUs);
            }
        }
    }


    public AdjustedTimeline(MediaTimeline timeline, MediaEntry mediaItem) {
        super(timeline);
        this.kind = 1;
        this.state = mediaItem;
    }
}
