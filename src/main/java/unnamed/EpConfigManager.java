/*
 * Singleton that tracks the SDK's status and applies the configuration returned at init. getStatus
 * and setStatus share the static SdkStatusStore.status under SdkStatusStore.LOCK, and each method
 * also holds this object's monitor. applyConfig takes the server payload from an InitRequest and
 * copies its parts into VariantHolder under short keys. It then replaces the config in the shared
 * EP config holder, but only when the payload has one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class EpConfigManager {
    public static EpConfigManager instance;
    /**
     * Synchronized on the class, so concurrent first calls still build only one instance. The
     * field itself is public and non-final, so code elsewhere can assign it.
     */
    public static synchronized EpConfigManager getInstance() {
        if (instance == null) {
            instance = new EpConfigManager();
        }
        return instance;
    }
    {
        // Read only for its class-initialization side effect.
        SettingKeyRegistry keys = EventSettingKeys.INSTANCE;
    }
    /**
     * Instance initializers run in source order, so the EventSettingKeys read above happens before
     * this lookup through the service locator.
     */
    public final SettingsComponent settings =
            (SettingsComponent) ServiceLocator.getInstance().settingsLazy.getValue();
    public boolean enabled = false;
    public final ArrayList listeners = new ArrayList();
    public final String pendingTag = "";
    {
        // Created for its constructor's side effects only; the instance is not kept.
        new EpConfigCallback(this);
    }
    public final Handler handler = (Handler) MainExecutor.mainHandler.getValue();
    public int version = 1;
    public int pollCount = 0;
    public final int tokenLength = 62;
    public final int retryLimit = 12;
    public final int batchSize = 5;
    public long lastFetchTime;
    {
        new AtomicBoolean(true);
    }
    public boolean paused = false;
    public boolean released = false;
    public final MultiTypeHolder throttler = new MultiTypeHolder(27);
    public InitRequest pendingRequest;
    /**
     * Reads the shared status under SdkStatusStore.LOCK, so it sees the latest write made by
     * setStatus. A null stored status would throw NullPointerException at ordinal().
     */
    public final synchronized int getStatus() {
        SdkStatus status;
        synchronized (SdkStatusStore.LOCK) {
            status = SdkStatusStore.status;
        }
        // Maps the stored enum constant to its numeric status code.
        return CoreUtils.enumValues(4)[status.ordinal()];
    }
    /**
     * Logs before writing, so getStatus reports the old value. That nested call re-enters this
     * object's monitor, which Java allows. The array access throws if the index returned by
     * checkIndex is outside SdkStatus.values().
     */
    public final synchronized void setStatus(int status) {
        AdLogger.INTERNAL.log(
                "old status: " + StatusNames.describe(getStatus())
                        + ", new status: " + StatusNames.describe(status) + ")");
        SdkStatus newStatus =
                SdkStatus.values()[CoreUtils.checkIndex(status)];
        synchronized (SdkStatusStore.LOCK) {
            SdkStatusStore.status = newStatus;
        }
    }
    /**
     * The payload is cast to AttributionStore, and a payload of any other type throws
     * ClassCastException. The user id and app key are always stored. The remaining keys depend on
     * the payload contents.
     */
    public final void applyConfig(Context context, InitRequest request) {
        throttler.setUserId(request.userId);
        VariantHolder.storeValue("apky", request.appKey);
        AttributionStore attribution = (AttributionStore) request.serverResponse.payload;
        String impressionId = (String) attribution.abTest;
        // TextUtils.isEmpty is true for both null and "", so in either case no "abt" entry is
        // written.
        if (!TextUtils.isEmpty(impressionId)) {
            VariantHolder.storeValue("abt", impressionId);
        }
        VariantHolder.storeValue("audt",
                ((AuctionSettings) attribution.auctionSettings).auctionData);
        VariantHolder.storeValue("tkgp",
                (JSONObject) ((TokenGroupHolder) attribution.tokenGroup).secondary);
        VariantHolder.storeValue("fs",
                EventPreferences.getFs(context));
        EpSettings epConfig = (EpSettings) ((AttributionStore)
                request.serverResponse.payload).epSettings;
        int cmpId = epConfig.cmpId;
        // A negative id is skipped: -1 is not stored, while 0 is.
        if (cmpId >= 0) {
            VariantHolder.storeValue("cmpid", cmpId);
        }
        JSONObject config = epConfig.config;
        SettingKeyRegistry keys = EventSettingKeys.INSTANCE;
        SyncedStateHolder holder = ServiceLocator.getInstance().getEpConfigHolder();
        // A null config leaves the previously held config in place. The log then shows whichever
        // config is current.
        if (config != null) {
            holder.config = config;
        }
        AdLogger.INTERNAL.log("setEpConfig: " + holder.config);
    }
}
