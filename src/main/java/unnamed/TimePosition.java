/*
 * Immutable pair of a time and a position that is compared by value, with ZERO as the origin.
 */
package unnamed;

public final class TimePosition {
	public final long position;
	public final long timeUs;
	public static final TimePosition ZERO = new TimePosition(0L, 0L);

	/**
	 * Arguments come time first, then position, the reverse of the field declaration order.
	 */
	public TimePosition(long timeUs, long position) {
		this.timeUs = timeUs;
		this.position = position;
	}

	@Override
	public final int hashCode() {
		// Each long is cut to its low 32 bits before mixing, so timeUs 1 and position 2 hash to 31
		// + 2 = 33.
		return ((int) this.timeUs * 31) + ((int) this.position);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("[timeUs=");
		sb.append(this.timeUs);
		sb.append(", position=");
		return sb.append(this.position).append("]").toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing the exact class rejects null and other types before the cast.
		if (obj != null && TimePosition.class == obj.getClass()) {
			TimePosition timePosition = (TimePosition) obj;
			return this.timeUs == timePosition.timeUs && this.position == timePosition.position;
		}
		return false;
	}
}
