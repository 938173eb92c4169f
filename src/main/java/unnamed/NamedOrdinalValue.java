/*
 * A final subclass of OrdinalEntry that passes its name and ordinal straight to the parent
 * constructor and adds nothing else.
 */
package unnamed;

public final class NamedOrdinalValue extends OrdinalEntry {

    public NamedOrdinalValue(String name, int ordinal) {
        super(name, ordinal);
    }
}
