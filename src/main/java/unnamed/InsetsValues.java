/*
 * Immutable holder of four integer insets that is compared, hashed and printed by value.
 */
package unnamed;

public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-InsetsValues argument fails the instanceof test below and is unequal.
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues that = (InsetsValues) other;
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in left, top, right, bottom order; for (1, 2, 3, 4):
        // 1*31+2=33, 33*31+3=1026, 1026*31+4=31810.
        int result = left;

        result = result * 31 + top;
        result = result * 31 + right;
        result = result * 31 + bottom;

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InsetsValues(left=");

        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");

        // Passes bottom and ')' to the helper, whose result is the finished string.
        return StringBuilderUtils.appendIntAndChar(sb, bottom, ')');
    }
}
