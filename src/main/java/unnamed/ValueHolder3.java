/*
 * Wraps a value with two mutable flags and a Latch built with argument 1. Equality and hash use
 * only the value, which must be non-null because both call its methods.
 */
package unnamed;

public final class ValueHolder3 {
    public boolean cancelled;
    public boolean consumed;
    public final Object value;
    public Latch lock;

    public ValueHolder3(Object value) {
        this.value = value;
        this.lock = new Latch(1);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ValueHolder3.class != other.getClass()) {
            return false;
        }
        Object oValue = ((ValueHolder3) other).value;
        return this.value.equals(oValue);
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
