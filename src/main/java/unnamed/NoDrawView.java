/*
 * View whose dispatchDraw and dispatchGetDisplayList draw nothing, and a null canvas throws
 * NullPointerException through getClass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawView extends BaseView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (canvas == null) {
            canvas.getClass();
        }
    }

    public NoDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
