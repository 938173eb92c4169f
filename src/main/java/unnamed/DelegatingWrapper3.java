/*
 * A BaseAction subclass with no behavior of its own; it only passes its parent host upward.
 */
package unnamed;

public final class DelegatingWrapper3 extends BaseAction {
    public DelegatingWrapper3(ActionHost parent) {
        super(parent);
    }
}
