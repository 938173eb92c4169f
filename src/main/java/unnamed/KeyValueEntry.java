/*
 * A CallbackHolder subtype that passes its three constructor arguments straight to the superclass.
 */
package unnamed;

public final class KeyValueEntry extends CallbackHolder {
    public KeyValueEntry(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
