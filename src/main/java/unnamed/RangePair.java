package unnamed;

public final class RangePair {
    public final int firstEnd;
    public final int firstStart;
    public final int secondEnd;
    public final int secondStart;

    public RangePair(int firstStart, int firstEnd, int secondStart, int secondEnd) {
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.secondStart = secondStart;
        this.secondEnd = secondEnd;
    }

    /**
     * pair 1 tests the first pair and any other value the second; true only when start
     * exceeds end by at least 2, e.g. 5 and 3.
     */
    public boolean isWideRange(int pair) {
        if (pair == 1) {
            if (this.firstStart - this.firstEnd > 1) {
                return true;
            }
            return false;
        } else if (this.secondStart - this.secondEnd > 1) {
            return true;
        } else {
            return false;
        }
    }
}
