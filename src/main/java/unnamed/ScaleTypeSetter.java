/*
 * Lets a caller set an ImageView scale type on the implementing object.
 */
package unnamed;

import android.widget.ImageView;

public interface ScaleTypeSetter {
    void setScaleType(ImageView.ScaleType scaleType);
}
