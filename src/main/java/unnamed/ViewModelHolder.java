/*
 * A BaseAction built directly from a ViewModelAction, adding nothing of its own.
 */
package unnamed;

public final class ViewModelHolder extends BaseAction {
    public ViewModelHolder(ViewModelAction viewModelAction) {
        super(viewModelAction);
    }
}
