/*
 * Serializable mutable holder for an on/off flag and a count.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {
    public boolean enabled;
    public int count;
}
