/*
 * Holds shared fragment transition support: a no-op implementation, a view transition
 * implementation created once by reflection, and helpers that read a fragment's enter transition
 * callback and set visibility on a list of views.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransitionHelper {
    public static final NoOpTransitionImpl impl = new NoOpTransitionImpl();
    public static final ViewTransitionImpl transitionImpl;

    static {
        ViewTransitionImpl viewTransitionImpl = null;
        try {
            // Any failure while constructing ViewTransitionImplApi21 is swallowed, which leaves
            // transitionImpl null, so code that reads it must handle null.
            viewTransitionImpl = (ViewTransitionImpl) ViewTransitionImplApi21.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        transitionImpl = viewTransitionImpl;
    }

    /**
     * A pop reads the callback from toFragment, and any other transaction reads it from
     * fromFragment.
     */
    public static void callEnterTransitionCallback(Fragment fromFragment, Fragment toFragment, boolean is_pop) {
        if (is_pop) {
            toFragment.getEnterTransitionCallback();
        } else {
            fromFragment.getEnterTransitionCallback();
        }
    }

    public static void setViewVisibility(int i2, ArrayList arrayList) {
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((View) arrayList.get(size)).setVisibility(i2);
            }
        }
    }
}
