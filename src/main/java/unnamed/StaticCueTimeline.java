/*
 * Event stream with exactly one event, at time zero, whose cue list (one cue or empty) applies
 * from then on.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueTimeline implements EventStream {

	public final List cues;
	public static final StaticCueTimeline EMPTY = new StaticCueTimeline();

	public StaticCueTimeline(Cue cue) {
		cues = Collections.singletonList(cue);
	}

	public StaticCueTimeline() {
		cues = Collections.emptyList();
	}

	@Override
	public final int getEventTimeCount() {
		return 1;
	}

	@Override
	public final long getEventTime(int i) {
		ExtractorUtil.checkArgument(i == 0);
		return 0L;
	}

	@Override
	public final int getNextEventTimeIndex(long j) {
		// Any time before zero points to index 0; from zero on no later event exists, so -1 is
		// returned.
		return j < 0 ? 0 : -1;
	}

	@Override
	public final List getCues(long j) {
		// Negative times come before the only event and so have no cues.
		return j >= 0 ? cues : Collections.emptyList();
	}
}
