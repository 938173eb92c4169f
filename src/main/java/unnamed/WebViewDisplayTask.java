/*
 * Deferred task for a full-screen WebView display whose result depends on mode. Any nonzero mode
 * returns the current session id from the ad quality repository held by the display. Mode zero
 * looks up the ad wrapper keyed by the display's UUID string and returns null if that lookup
 * throws.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class WebViewDisplayTask implements Function0 {
    public final int mode;
    public final FullScreenWebViewDisplay display;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.mode != 0) {
            AdQualityRepository adQualityRepository = (AdQualityRepository) (AdQualityService) ((ValueHolder) this.display.x7jhOhDIDBG67).getValue();
            return adQualityRepository.getSession().getSessionId();
        }
        ValueHolder appInfoHolder = LazyFactory.create(InitMode.NONE, new ClassProvider(this.display, 0));
        Object result;
        try {
            AppInfo appInfo = (AppInfo) appInfoHolder.getValue();
            // UUID.fromString throws IllegalArgumentException on a malformed string; it is caught
            // below, so the task then yields null.
            UUID uuid = UUID.fromString(this.display.YF6q0O6SEYTJ7);
            result = appInfo.findAdWrapper(AdLogger.toAdKey(uuid));
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // A failed lookup yields null
        return (AdWrapper) (result instanceof ResultFailure ? null : result);
    }

    public WebViewDisplayTask(FullScreenWebViewDisplay fullScreenWebViewDisplay, int i2) {
        this.mode = i2;
        this.display = fullScreenWebViewDisplay;
    }
}
