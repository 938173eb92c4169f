package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elmeren.sdk.android.ElmerenSdk;
import com.elmeren.sdk.android.SupportViewActivity;

/** Kind 1: the page's file picker; SupportViewActivity.onActivityResult answers request 100. */
public final class SupportWebChromeClient extends WebChromeClient {
    public final int kind;
    public final SupportViewActivity activity;

    public SupportWebChromeClient(int kind, SupportViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(params.createIntent(), 100);
        } catch (Exception e) {
            activity.filePathCallback = null;
            ElmerenSdk.logError("Failed to open file chooser", e);
            return false;
        }
        return true;
    }
}
