/*
 * Immutable entry of three int values, exposed through TypedEntry with a constant code returned by
 * getType().
 */
package unnamed;

public final class TripleIntValue implements TypedEntry {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public TripleIntValue(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    // "avih" read as a little-endian four-character code
    @Override
    public final int getType() {
        return 1751742049;
    }
}
