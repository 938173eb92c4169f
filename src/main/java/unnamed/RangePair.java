package unnamed;

public final class RangePair {
    public final int firstEnd;
    public final int firstStart;
    public final int secondEnd;
    public final int secondStart;

    public RangePair(int init1, int init2, int init3, int init4) {
        this.firstStart = init1;
        this.firstEnd = init2;
        this.secondStart = init3;
        this.secondEnd = init4;
    }

    /**
     * startSize 1 tests the first pair and any other value the second; true only when start
     * exceeds end by at least 2, e.g. 5 and 3.
     */
    public boolean isWideRange(int startSize) {
        if (startSize == 1) {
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
