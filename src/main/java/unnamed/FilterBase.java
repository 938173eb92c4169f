/*
 * Abstract filter holding an array of names; subclasses apply it to a set of bindings.
 */
package unnamed;

import java.util.Set;

public abstract class FilterBase {
    public final String[] names;

    public FilterBase(String[] names) {
        this.names = names;
    }

    public abstract void apply(Set bindings);
}
