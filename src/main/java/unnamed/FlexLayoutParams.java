/*
 * Layout parameters that extend BaseLayoutParams with public per-child flags and integer fields
 * and add no logic of their own. The three constructors hand a width, inflation attributes, or
 * existing layout params straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends BaseLayoutParams {
    public boolean autoSize;
    public boolean wrapContent;
    public boolean ignoreMargins;
    public int order;
    public boolean fullSpan;
    public int spanIndex;

    public FlexLayoutParams(int width) {
        super(width);
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
