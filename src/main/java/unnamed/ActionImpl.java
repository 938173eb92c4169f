/*
 * A final action subclass that only passes its manager on to BaseAction.
 */
package unnamed;

public final class ActionImpl extends BaseAction {

  public ActionImpl(ActionManager manager) {
    super(manager);
  }
}
