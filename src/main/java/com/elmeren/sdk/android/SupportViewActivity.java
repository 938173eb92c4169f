/*
 * Shows the support site full screen in a WebView, driven by the configuration that onCreate takes
 * from ElmerenSdk; without one the activity finishes with RESULT_CANCELED. onCreate applies
 * orientation, immersive flags, colors from SdkConfigStore and status bar style, wires the WebView
 * clients and the "Android" bridge, registers itself in ElmerenSdk.supportViewRef and requests an
 * insets dispatch. The page is not loaded there: the first reportInsets call that has insets posts
 * the form data that loads it, and later calls made after pageReady push insets through
 * JavaScript. onActivityResult answers the pending file chooser callback, and onDestroy
 * unregisters this instance and tears the WebView down.
 */
package com.elmeren.sdk.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import unnamed.ApplyInsetsListener;
import unnamed.CloseClickListener;
import unnamed.JsBridge;
import unnamed.MultiModeWebViewClient;
import unnamed.PageChangeRunnable;
import unnamed.SupportWebChromeClient;

/**
 * Full-screen activity that shows the support page in a WebView. It only runs with a configuration
 * left pending in ElmerenSdk, and finishes at once without one.
 */
public class SupportViewActivity extends Activity {

    // Intent extra key for the support path.
    public static final String EXTRA_SUPPORT_PATH = "com.elmeren.sdk.SUPPORT_PATH";

    /**
     * Static Handler bound to the main looper and shared by every instance; anything posted to it
     * runs on the UI thread, where WebView calls belong.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Webview instance
    public WebView webView;
    // Loading spinner
    public ProgressBar progressBar;
    // Error message container
    public RelativeLayout errorConnectionLayout;
    // Close button (ImageView)
    public ImageView closeButton;
    // Configuration
    public SupportViewConfiguration configuration;
    /**
     * Pending file chooser callback; onActivityResult answers it once with a Uri array, or null
     * when nothing was chosen, and then clears it.
     */
    public ValueCallback filePathCallback;
    // Current insets
    public Rect safeAreaInsets;
    // Set to true once insets data has been sent out
    public boolean insetsSent = false;
    // Set to true once page is ready
    public boolean pageReady = false;

    // Sends insets to page, based on Rect of current insets
    public final void reportInsets() {

        // Nothing is sent, and the page is not even loaded, until safeAreaInsets has been set,
        // since the first call that passes this check is what issues the initial POST.
        if (safeAreaInsets == null) return;

        // Insets are held in pixels and sent in density-independent units: a 96 px top inset at
        // density 3.0 becomes 32.0. If a put throws, the error is logged and the object is still
        // used with whatever keys were already added.
        JSONObject insets = new JSONObject();
        try {
            insets.put("left",   safeAreaInsets.left   / getResources().getDisplayMetrics().density);
            insets.put("top",    safeAreaInsets.top    / getResources().getDisplayMetrics().density);
            insets.put("right",  safeAreaInsets.right  / getResources().getDisplayMetrics().density);
            insets.put("bottom", safeAreaInsets.bottom / getResources().getDisplayMetrics().density);
        }
        catch (Exception e) {
            ElmerenSdk.logError("Failed to generate insets JSON", e);
        }

        // Send to server if we haven't yet
        if (!insetsSent) {
            String insetsJson = insets.toString();

            // Set before the POST goes out, so every later call takes the update branch and this
            // method loads the page at most once per activity instance.
            insetsSent = true;

            // The URL is the https scheme, the domain, the literal /sdk and the path joined with
            // no separator, so a path of /home ends the URL in /sdk/home; the path is therefore
            // expected to begin with a slash.
            String postUrl = "https://" + configuration.getDomain() + "/sdk" + configuration.getPath();
            // The device locale's language code is always sent as userLanguage; the configured
            // language is added separately below, only when it is non-null.
            String locale = Locale.getDefault().getLanguage();
            Map<String, String> postData = new HashMap<>();

            postData.put("token", configuration.getToken());
            postData.put("deviceId", configuration.getDeviceId());
            postData.put("domain", configuration.getDomain());
            postData.put("platform", "android");
            postData.put("userLanguage", locale);
            postData.put("metadata", configuration.getMetadataJson());
            // One clock reading serves both as the sent timestamp and as the reference time handed
            // to getBreadcrumbsJson; breadcrumbs are left out when that returns null.
            long clientNow = ElmerenSdk.currentTimeMs();
            postData.put("clientTimestampMs", Long.toString(clientNow));
            String crumbsJson = ElmerenSdk.getBreadcrumbsJson(clientNow);
            if (crumbsJson != null) postData.put("breadcrumbs", crumbsJson);

            if (configuration.getLanguage() != null) {
                postData.put("language", configuration.getLanguage());
            }

            if (insetsJson != null) {
                postData.put("insets", insetsJson);
            }

            // Tell the server this device is not supported
            if (ElmerenSdk.isSupported() == false) {
                postData.put("unsupported", "true");
            }

            // Pass along the push token information if it is available
            if (ElmerenSdk.pushToken != null && ElmerenSdk.pushTokenType != null) {
                postData.put("pushToken", ElmerenSdk.pushToken);
                postData.put("pushTokenType", ElmerenSdk.pushTokenType);
            }

            // Builds an application/x-www-form-urlencoded body: pairs are joined with & and each
            // key and value is UTF-8 percent-encoded with spaces becoming +, so a language of "pt
            // BR" is sent as language=pt+BR. HashMap iteration gives no fixed pair order.
            StringBuilder postBody = new StringBuilder();
            for (Map.Entry<String, String> entry : postData.entrySet()) {
                if (postBody.length() > 0) {
                    postBody.append("&");
                }
                try {
                    postBody.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
                catch (UnsupportedEncodingException e) {
                    ElmerenSdk.logError("Encoding Error", e);
                }
            }

            // postUrl sends these bytes as the body of a POST request and loads the response into
            // the WebView as the support page.
            byte[] postDataBytes = postBody.toString().getBytes(StandardCharsets.UTF_8);
            webView.postUrl(postUrl, postDataBytes);
        }
        else if (pageReady){
            try {
                // The JSON object is spliced in as a JavaScript object literal, e.g.
                // updateSafeAreaInsets({"left":0,"top":32,...}); the null callback discards the
                // script's result.
                webView.evaluateJavascript(
                        "window.elmeren.updateSafeAreaInsets(" + insets + ")",
                        null
                );
            }
            catch (Exception e) {
                ElmerenSdk.logError("Failed to update insets", e);
            }
        }
    }

    /**
     * runOnUiThread runs the runnable at once when already on the UI thread and otherwise posts it
     * there, so this can be called from any thread.
     */
    public void changeToPage(String path) {
        runOnUiThread(new PageChangeRunnable(this, path));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is answered into filePathCallback; any other result is ignored
        // here.
        if (requestCode != 100) return;

        if (filePathCallback == null) return;

        // Stays null on cancel, on a missing Intent or when no Uri is found, and null is still
        // delivered so the waiting chooser is released with nothing selected.
        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Multi-select
            ClipData clipData = data.getClipData();
            // Multi-select results arrive in ClipData, which is checked first; three picked files
            // give a three-element array in ClipData order.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            // Single select
            else {
                Uri result = data.getData();
                if (result != null) {
                    results = new Uri[]{ result };
                }
                else {
                    // When getData is null, a non-empty data string is parsed as the single Uri; a
                    // null or empty string leaves results null.
                    String resultStr = data.getDataString();
                    if (resultStr != null && !resultStr.isEmpty()) {
                        results = new Uri[]{ Uri.parse(resultStr) };
                    }
                }
            }
        }

        // The callback is answered exactly once and then cleared, so a later result with code 100
        // returns early at the null check instead of answering it a second time.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Asks for a fresh insets dispatch so the listener installed in onCreate sees the insets
        // of the new orientation or size.
        getWindow().getDecorView().requestApplyInsets();
    }

    @SuppressLint("SetJavaScriptEnabled,SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drain the one-shot holoder. After process death and Intent restore, the holder
        // may be null - there's no safe way to reconstruct a configuration from the initiating intent,
        // so we just close the activity.
        configuration = ElmerenSdk.takePendingSupportViewConfiguration();
        // Returning here leaves webView and the other views null and skips registration in
        // supportViewRef; onDestroy still runs after finish, which is why it checks webView for
        // null.
        if (configuration == null) {
            ElmerenSdk.logWarning("No pending SupportViewConfiguration (e.g. process restored without going through ElmerenSdk.openPage). Finishing.");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // Set the orientation based on the config, defaulting to portrait on phones and unspecified on tablets
        Integer requestedOrientation = configuration.getOrientation();
        if (requestedOrientation != null) {
            // The value is passed straight to setRequestedOrientation, so it must be one of the
            // ActivityInfo screen orientation constants.
            setRequestedOrientation(requestedOrientation);
        }
        else {
            // Masking keeps only the size bits: SMALL and NORMAL layouts rank below LARGE and are
            // locked to portrait, while LARGE and XLARGE leave the orientation to the system.
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }

        // Go full screen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );

        // Load XML layout
        setContentView(R.layout.activity_support_view);

        // Retreive objects
        RelativeLayout main = findViewById(R.id.root_layout);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_spinner);
        errorConnectionLayout = findViewById(R.id.error_connection);
        closeButton = findViewById(R.id.close_button);
        ImageView connectionErrorIcon = findViewById(R.id.error_icon);
        TextView connectionErrorText = findViewById(R.id.error_text);

        SdkConfigStore config = new SdkConfigStore(this);
        int textColor = config.getIntFromString(Color.BLACK, "textColor");
        int accentColor = config.getIntFromString(Color.BLACK, "accentColor");
        int backgroundColor = config.getIntFromString(Color.WHITE, "backgroundColor");

        // The background fills the root layout, the text color tints the spinner and colors the
        // error text, and the accent color tints the error icon and the close button.
        main.setBackgroundColor(backgroundColor);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(textColor));
        connectionErrorIcon.setImageTintList(ColorStateList.valueOf(accentColor));
        connectionErrorText.setTextColor(textColor);
        closeButton.setImageTintList(ColorStateList.valueOf(accentColor));

        // Set the status bar style based on the bar style setting
        String statusBarStyle = config.preferences.getString("config.statusBarStyle", "dark");
        // Only the exact, case-sensitive value "dark" asks for dark status bar text; a missing key
        // counts as "dark", and any other value gives light text.
        boolean showBlackStatusBarText = statusBarStyle.equals("dark");
        if (getWindow() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController  = getWindow().getInsetsController();
                if (insetsController != null) {
                    // The mask limits the change to the light-status-bar flag, so passing 0 clears
                    // that flag without touching other appearance bits.
                    insetsController.setSystemBarsAppearance( showBlackStatusBarText ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
            else {
                // Before API 30 the flag is toggled on the current visibility bits, keeping the
                // immersive and layout flags set above.
                int systemUivisibility = getWindow().getDecorView().getSystemUiVisibility();
                systemUivisibility = showBlackStatusBarText ? systemUivisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUivisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(systemUivisibility);
            }
        }

        // Attach handlers
        closeButton.setOnClickListener(new CloseClickListener(0));
        webView.setWebViewClient(new MultiModeWebViewClient(3, this, false));
        // JavaScript must be on for the bridge and for the evaluateJavascript call in
        // reportInsets; with multiple-window support, new window requests go to the
        // WebChromeClient instead of loading in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The bridge object is visible to page scripts as window.Android and is removed again in
        // onDestroy before the WebView is destroyed.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        webView.setWebChromeClient(new SupportWebChromeClient(1, this));

        // Utility connections
        ElmerenSdk.supportViewRef.set(new WeakReference<>(this));

        // Start visible
        progressBar.setVisibility(View.VISIBLE);
        // The close button is shown from the start, before any page has been posted, since that
        // waits for the first insets.
        closeButton.setVisibility(View.VISIBLE);

        // Handle safe area insets (or lack thereof)
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new ApplyInsetsListener(0, this));

        // Trigger insets callback
        getWindow().getDecorView().requestApplyInsets();
    };

    @Override
    public void onDestroy() {
        // Detach from supportViewRef
        AtomicReference supportRef = ElmerenSdk.supportViewRef;
        // The raw AtomicReference holds the WeakReference that onCreate stored; the cast to
        // WeakReference of Activity is unchecked.
        WeakReference<Activity> current = (WeakReference<Activity>) supportRef.get();
        // Unregisters only while the reference still names this instance, so a newer
        // SupportViewActivity that registered itself later is left in place; a collected or absent
        // entry is also left alone.
        if (current != null && current.get() == this) {
            do {
                // compareAndSet compares against the very WeakReference read above and fails only
                // if another thread swapped in a different value, after which the loop condition
                // is false; notifySupportViewDestroyed therefore fires only when this instance
                // cleared its own entry.
                if (supportRef.compareAndSet(current, null)) {
                    ElmerenSdk.notifySupportViewDestroyed();
                    break;
                }
            } while (supportRef.get() == current);
        }
        // Release the WebView so its renderer and the bridge object no longer hold this activity.
        if (webView != null) {
            // Loading is stopped and the bridge detached before destroy, since the WebView must
            // not be used once it has been destroyed.
            webView.stopLoading();
            webView.removeJavascriptInterface("Android");
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This instance keeps running with the configuration it took in onCreate; nothing from the
        // new Intent is applied to the page.
        super.onNewIntent(intent);
        // Replace the intent so later getIntent() calls see the new one.
        setIntent(intent);
        // Support should not be opened again while already open; a pending
        // configuration here is unexpected, so it is discarded and reported.
        if (ElmerenSdk.takePendingSupportViewConfiguration() != null) {
            ElmerenSdk.logWarning("SupportViewActivity onNewIntent: unexpected pending SupportViewConfiguration; discarding. Support should not be opened again while already open.");
        }
    }
}
