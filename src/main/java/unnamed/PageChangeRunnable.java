package unnamed;

import com.elmeren.sdk.android.SupportViewActivity;

import org.json.JSONObject;

/** Moves the open support page to another path through the page's own script. */
public final class PageChangeRunnable implements Runnable {
    public final SupportViewActivity activity;
    public final String path;

    public PageChangeRunnable(SupportViewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.webView.evaluateJavascript("window.elmeren.changePage(" + JSONObject.quote(path) + ")", null);
    }
}
