/*
 * An immutable holder of six long values, with EMPTY as a shared all-zero instance; fields are set
 * by constructor position, not by their declaration order.
 */
package unnamed;

public final class SixLongTuple {
    public static final SixLongTuple EMPTY = new SixLongTuple(0, 0, 0, 0, 0, 0);
    public final long fifth;
    public final long first;
    public final long fourth;
    public final long second;
    public final long sixth;
    public final long third;

    public SixLongTuple(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
