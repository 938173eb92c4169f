/*
 * Mutable set of public fields for a view's content, anchor, size, flags, position and saved
 * Bundle; it has no behavior, so callers set and read fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public View contentView;
    public MenuBuilder decorator;
    public int visibility;
    public int width;
    public int height;
    public ListMenuPresenter theme;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isSelected;
    public boolean isFocused;
    public boolean wasRestored;
    public Bundle savedState;
    public TransitionSpec transition;
    public PresenterData presenterData;
    public View anchorView;
    public int position;
}
