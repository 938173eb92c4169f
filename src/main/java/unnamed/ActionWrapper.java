/*
 * Final subclass of BaseAction whose constructor only passes its host to the superclass.
 */
package unnamed;

public final class ActionWrapper extends BaseAction {
    public ActionWrapper(ActionHost host) {
        super(host);
    }
}
