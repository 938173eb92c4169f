/*
 * Acts as a Kotlin Function0 whose invoke() runs one of 28 branches, chosen by the integer given
 * at construction, against the single stored object. Each branch casts that object to the type it
 * expects, so the id and the object must be paired correctly when the instance is built, or invoke
 * throws ClassCastException. Most higher ids forward the object to one call on another class. The
 * lower ids do their own work: they return the object itself, compile SQL, merge ad configuration
 * into a snapshot, report a load failure, or locate a file.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.PreferenceUtils;

import com.inmobi.media.a50;
import com.inmobi.media.d;
import com.inmobi.media.e9;
import com.inmobi.media.fm0;
import com.inmobi.media.g2;
import com.inmobi.media.gn;
import com.inmobi.media.jk0;
import com.inmobi.media.jq;
import com.inmobi.media.k30;
import com.inmobi.media.lo;
import com.inmobi.media.n8;
import com.inmobi.media.p6;
import com.inmobi.media.r2;
import com.inmobi.media.r7;
import com.inmobi.media.sc0;
import com.inmobi.media.sv;
import com.inmobi.media.tu;
import com.inmobi.media.ue;
import com.inmobi.media.wt;
import com.inmobi.media.y4;
import com.inmobi.media.z40;
import com.unity3d.ads.UnityAdsError;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchingFunction implements Function0 {
    /**
     * Any value other than 0 through 26 runs the default branch.
     */
    public final int $r8$classId;
    public final Object f$0;

    public DispatchingFunction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Acts as a constant supplier that returns the stored object unchanged.
            case 0:
                return this.f$0;
            case 1:
                CheckedValue checkedValue = (CheckedValue) this.f$0;
                // The value is checked against its own key.
                return Assertions.verify(checkedValue, checkedValue.key);
            case 2:
                SqlStatementHolder sqlStatementHolder = (SqlStatementHolder) this.f$0;
                // The SQL text is built before compiling, so each call compiles a fresh statement
                // on the holder's database.
                String sql = sqlStatementHolder.buildSql();
                return ((SqlDatabase) sqlStatementHolder.database).compileStatement(sql);
            case 3:
                AdSourceConfig adSourceConfig = (AdSourceConfig) this.f$0;
                LinkedHashMap adFormats = adSourceConfig.adFormats;
                String providerName = adSourceConfig.providerName;
                String providerLoadName = adSourceConfig.providerLoadName;
                String providerDefaultInstance = adSourceConfig.providerDefaultInstance;
                String providerNetworkKey = adSourceConfig.providerNetworkKey;
                JSONObject jsonConfig = adSourceConfig.jsonConfig;
                AdSourceConfig owner = adSourceConfig.owner;
                // The base config is merged with the owner's config, or with null when there is no
                // owner.
                JSONObject mergedConfig = EventPreferences.merge(jsonConfig, owner != null ? owner.jsonConfig : null);
                // Each ad format (rewarded, interstitial, banner, nativeAd) follows the same
                // two-level pattern. Its entry in adFormats is merged with this source's
                // jsonConfig. That result is then merged with the owner's format entry merged with
                // the owner's jsonConfig, or with null when there is no owner.
                JSONObject rewardedBase = EventPreferences.merge((JSONObject) adFormats.get("rewarded"), jsonConfig);
                AdSourceConfig rewardedOwner = adSourceConfig.owner;
                JSONObject rewardedConfig = EventPreferences.merge(rewardedBase, rewardedOwner != null ? EventPreferences.merge((JSONObject) rewardedOwner.adFormats.get("rewarded"), rewardedOwner.jsonConfig) : null);
                JSONObject interstitialBase = EventPreferences.merge((JSONObject) adFormats.get("interstitial"), jsonConfig);
                AdSourceConfig interstitialOwner = adSourceConfig.owner;
                JSONObject interstitialConfig = EventPreferences.merge(interstitialBase, interstitialOwner != null ? EventPreferences.merge((JSONObject) interstitialOwner.adFormats.get("interstitial"), interstitialOwner.jsonConfig) : null);
                JSONObject bannerBase = EventPreferences.merge((JSONObject) adFormats.get("banner"), jsonConfig);
                AdSourceConfig bannerOwner = adSourceConfig.owner;
                JSONObject bannerConfig = EventPreferences.merge(bannerBase, bannerOwner != null ? EventPreferences.merge((JSONObject) bannerOwner.adFormats.get("banner"), bannerOwner.jsonConfig) : null);
                JSONObject nativeAdBase = EventPreferences.merge((JSONObject) adFormats.get("nativeAd"), jsonConfig);
                AdSourceConfig nativeAdOwner = adSourceConfig.owner;
                // The nativeAd merge follows the same pattern, written inline as the last
                // constructor argument.
                AdSourceSnapshot adSourceSnapshot = new AdSourceSnapshot(providerName, providerLoadName, providerDefaultInstance, providerNetworkKey, mergedConfig, rewardedConfig, interstitialConfig, bannerConfig, EventPreferences.merge(nativeAdBase, nativeAdOwner != null ? EventPreferences.merge((JSONObject) nativeAdOwner.adFormats.get("nativeAd"), nativeAdOwner.jsonConfig) : null));
                // These three fields are not taken by the constructor, so they are copied onto the
                // snapshot afterwards.
                adSourceSnapshot.privacyEnabled = adSourceConfig.privacyEnabled;
                adSourceSnapshot.instanceId = adSourceConfig.instanceId;
                adSourceSnapshot.adSourceName = adSourceConfig.adSourceName;
                return adSourceSnapshot;
            case 4:
                AdLoadListener adLoadListener = (AdLoadListener) this.f$0;
                // A null listener means no failure is reported, but Unit is still returned.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoadFail(new UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(), "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."));
                }
                return Unit.INSTANCE;
            case 5:
                UniversalRequestHolder universalRequestHolder = (UniversalRequestHolder) this.f$0;
                UniversalRequest universalRequest = universalRequestHolder.request;
                // Throws NullPointerException when the holder has no request, before the context
                // is checked.
                universalRequest.getClass();
                Context context = AppContextHolder.context;
                // Without an application context, the error is reported and null is returned
                // instead of a file.
                if (context != null) {
                    return AudioState.resolveFile(context, "universal_request.pb");
                }
                ErrorReporter.reportError("UniversalRequestDataStore: ApplicationContext not initialized");
                return null;
            case 6:
                RequestSource requestSource = (RequestSource) this.f$0;
                // Each invocation creates a new wrapper around the same source.
                return new RequestWrapper(requestSource);
            case 7:
                return WorkContinuationImpl.MoY9tRQvFJDrxMwb1533Q((WorkContinuationImpl) this.f$0);
            case 8:
                // Unlike its neighbours, this branch calls a method on the instance rather than
                // passing it to a static helper.
                return ((PreferenceUtils) this.f$0).getLastCancelAllTimeMillis();
            case 9:
                return a50.b((z40) this.f$0);
            case 10:
                return d.b((Function0) this.f$0);
            case 11:
                // Reads the settings value held by the keys object at call time and wraps it.
                EventSettingValue eventSettingValue = (EventSettingValue) ((EventSettingKeys) this.f$0).valueHolder.getValue();
                return new EventSettingWrapper(eventSettingValue);
            case 12:
                return e9.b((n8) this.f$0);
            case 13:
                return fm0.a((fm0) this.f$0);
            case 14:
                return g2.b((g2) this.f$0);
            case 15:
                return jk0.a((jk0) this.f$0);
            case 16:
                return jq.a((jq) this.f$0);
            case 17:
                return k30.a((Location) this.f$0);
            case 18:
                return lo.d((lo) this.f$0);
            case 19:
                return p6.e((p6) this.f$0);
            case 20:
                return r2.a((r2) this.f$0);
            case 21:
                return r7.a((r7) this.f$0);
            case 22:
                return sc0.a((gn) this.f$0);
            case 23:
                return sv.a((sv) this.f$0);
            case 24:
                return tu.a((tu) this.f$0);
            case 25:
                return ue.a((ue) this.f$0);
            case 26:
                return wt.a((wt) this.f$0);
            // Catches every id outside 0 through 26.
            default:
                return y4.a((y4) this.f$0);
        }
    }
}
