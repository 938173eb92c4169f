/*
 * Checks a view against a list of ViewRequirement values and fails only when HAS_WINDOW_FOCUS is
 * required and the view lacks window focus. In that case it logs a message built from the view
 * under the LifecycleMetric tag.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowFocusPredicate implements ViewCondition {
    public final List requirements;

    public WindowFocusPredicate(List list) {
        this.requirements = list;
    }

    @Override
    public final boolean isFocusReady(View view) {
        if (this.requirements.contains(ViewRequirement.HAS_WINDOW_FOCUS) && !view.hasWindowFocus()) {
            MessageSupplier message = new MessageSupplier(4, view);
            LOGGER.log(null, message);
            return false;
        }
        return true;
    }

    public static final TaggedLogger LOGGER = new TaggedLogger("LifecycleMetric");
}
