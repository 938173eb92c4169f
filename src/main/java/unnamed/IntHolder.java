package unnamed;

/** A class to hold an {@code int}. */
public final class IntHolder {

    /** The held {@code int}. */
    public final int value;

    /** Creates an instance holding the given value. */
    public IntHolder(int value) {
        // The value is final and cannot change after construction.
        this.value = value;
    }
}
