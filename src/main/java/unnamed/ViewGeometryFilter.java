/*
 * Decides whether a View meets visibility and size limits, checking in order whether it is shown,
 * its alpha, then its width and height in dp. A null limit skips its check. The first failing
 * check records one failure object on the shared GEOMETRY_METRIC and returns false, so at most one
 * failure is recorded per call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewGeometryFilter implements ViewFilter {
    public static final MetricRecorder GEOMETRY_METRIC = new MetricRecorder("GeometryMetric");
    /**
     * When false, a hidden view can still pass if its alpha and size meet the limits.
     */
    public final boolean requireShown;
    public final Float minAlpha;
    public final Float minWidthDp;
    public final Float minHeightDp;

    public ViewGeometryFilter(boolean requireShown, Float minAlpha, Float minWidthDp, Float minHeightDp) {
        this.requireShown = requireShown;
        this.minAlpha = minAlpha;
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
    }

    @Override
    public final boolean passes(View view) {
        boolean shown = view.isShown();
        boolean requireShown = this.requireShown;
        MetricRecorder recorder = GEOMETRY_METRIC;
        if (requireShown && !shown) {
            recorder.record(null, new ShownFailure(3, view));
            return false;
        }
        float alpha = view.getAlpha();
        Float minAlpha = this.minAlpha;
        // Strictly below fails; an alpha equal to the limit passes.
        if (minAlpha != null && alpha < minAlpha) {
            recorder.record(null, new AlphaFailure(alpha, this, view, 0));
            return false;
        }
        Context context = view.getContext();
        context.getClass();
        int width = view.getWidth();
        float density = DisplayUtil.getDisplayMetrics(context).density;
        int constant = Constants.value;
        // Rounds pixels to the nearest dp: 300 px at density 2.0 gives 150, and 301 px gives
        // (int)(150.5 + 0.5) = 151.
        int widthDp = (int) (width / density + 0.5f);
        Float minWidthDp = this.minWidthDp;
        // The int dp value is compared against the Float limit, so a minimum of 48.5 rejects 48
        // and accepts 49.
        if (minWidthDp != null && widthDp < minWidthDp) {
            recorder.record(null, new SizeFailure(widthDp, this, view, 0));
            return false;
        }
        Context context2 = view.getContext();
        context2.getClass();
        int heightDp = (int) (view.getHeight() / DisplayUtil.getDisplayMetrics(context2).density + 0.5f);
        Float minHeightDp = this.minHeightDp;
        if (minHeightDp != null && heightDp < minHeightDp) {
            recorder.record(null, new SizeFailure(heightDp, this, view, 1));
            return false;
        }
        return true;
    }
}
