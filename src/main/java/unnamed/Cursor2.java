package unnamed;

public interface Cursor2 {
    FieldDescriptor DEFAULT = new FieldDescriptor(17);

    /**
     * Returns the position of the current item.
     */
    long getPosition();

    /**
     * Moves to the next item.
     */
    boolean next();

    /**
     * Returns the length of the data.
     */
    long getLength();
}
