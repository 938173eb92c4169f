/*
 * Plain mutable holder whose fields start at zero and false.
 */
package unnamed;

public final class StateFlags2 {
    public int offset;

    public int count;

    public int limit;

    public boolean enabled;

    public boolean visible;

    public boolean locked;
}
