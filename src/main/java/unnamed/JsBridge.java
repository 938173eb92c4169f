package unnamed;

import android.webkit.JavascriptInterface;

import com.elmeren.sdk.android.ElmerenSdk;
import com.elmeren.sdk.android.SupportViewActivity;

/** window.Android in the support page: the page says when it is ready and asks to close. */
public final class JsBridge {
    public final SupportViewActivity activity;

    public JsBridge(SupportViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void pageReady() {
        activity.runOnUiThread(() -> {
            activity.pageReady = true;
            activity.reportInsets();
        });
    }

    @JavascriptInterface
    public void close() {
        ElmerenSdk.close();
    }
}
