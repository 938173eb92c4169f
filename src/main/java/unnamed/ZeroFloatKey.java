/*
 * A type with no state whose instances are all equal to each other and share one constant hash
 * code.
 */
package unnamed;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object obj) {
        // Float.compare(0.0f, 0.0f) is always 0, so equality depends only on the class check.
        return this == obj || (obj != null && ZeroFloatKey.class == obj.getClass() && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
