/*
 * Contract of three operations over a HashMap of values: bind them to a view within a context,
 * update them, and release them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface NativeAdBinder {
    void bind(final HashMap values, final Context context, final View view);
    
    void update(final HashMap values);
    
    void release(final HashMap values);
}
