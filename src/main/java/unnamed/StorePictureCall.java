/*
 * A storePicture bridge call that keeps its parameter map and takes the activity from the web view
 * when it is built.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureCall extends MediationBridge {
    public final Map params;
    public final Activity activity;

    public StorePictureCall(AdWebView adWebView, Map map) {
        super(false, adWebView, "storePicture");
        this.params = map;
        // The activity is read once, at construction.
        this.activity = adWebView.getActivity();
    }
}
