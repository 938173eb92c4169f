/*
 * View that records a barrier type and resolves the direction-relative types before handing them
 * to its BarrierWidget. setType keeps the raw type for getType and stores the resolved value in
 * allowsGoneWidgets, then copies it to layoutParams.barrierType.
 */
package unnamed;

import android.content.Context;

public final class BarrierView extends HelperView {
    public int allowsGoneWidgets;
    public BarrierWidget layoutParams;
    public int barrierType;

    public int getType() {
        return barrierType;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        // layoutParams is not set by the constructor, so it must be assigned before this method or
        // setType runs.
        this.layoutParams.allowsGoneWidgets = allowsGoneWidget;
    }

    // Types 5 and 6 resolve to 0 or 1 depending on the layout direction.
    public void setType(int type) {
        this.barrierType = type;
        this.allowsGoneWidgets = type;
        // Direction 1 is right-to-left, so setType(5) there gives barrierType 5 and a resolved 1;
        // types other than 5 and 6 pass through unchanged.
        if (1 == getResources().getConfiguration().getLayoutDirection()) {
            int i = this.barrierType;
            if (i == 5) {
                this.allowsGoneWidgets = 1;
            } else if (i == 6) {
                this.allowsGoneWidgets = 0;
            }
        } else {
            int i2 = this.barrierType;
            if (i2 == 5) {
                this.allowsGoneWidgets = 0;
            } else if (i2 == 6) {
                this.allowsGoneWidgets = 1;
            }
        }
        this.layoutParams.barrierType = this.allowsGoneWidgets;
    }

    public BarrierView(Context context) {
        super(context);
    }
}
