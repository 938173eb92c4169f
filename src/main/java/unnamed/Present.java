/*
 * OptionalValue holding a value: get and orNull both return it, and isPresent is always true.
 */
package unnamed;

public final class Present extends OptionalValue {
    public final Object value;

    public Present(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        // Only another Present can be equal, and then only when the two held values are equal by
        // their own equals.
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the value's hash offset by a fixed constant, so it stays consistent with
        // equals.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final Object orNull() {
        return this.value;
    }

    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
