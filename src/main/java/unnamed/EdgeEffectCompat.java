/*
 * Calls EdgeEffect members added in Android 12 and falls back to older behaviour when a call
 * throws, as it does on earlier platform versions.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static float pullDistance(EdgeEffect edge, float deltaDistance, float displacement) {
        try {
            return edge.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // The fallback applies the pull without measuring it, so 0 is reported as the distance
            // consumed.
            edge.onPull(deltaDistance, displacement);
            return 0f;
        }
    }

    public static float getDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable th) {
            // Older effects have no stretch distance, so 0 is returned.
            return 0f;
        }
    }
}
