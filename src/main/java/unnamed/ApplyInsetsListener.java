package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import com.elmeren.sdk.android.SupportViewActivity;

/** Kind 0: records the support view's safe area (system bars and cutout) and reports it to the page. */
public final class ApplyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final SupportViewActivity activity;

    public ApplyInsetsListener(int kind, SupportViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets safe = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        activity.safeAreaInsets = new Rect(safe.left, safe.top, safe.right, safe.bottom);
        activity.reportInsets();
        return view.onApplyWindowInsets(insets);
    }
}
