/*
 * Mutable holder that gathers the settings for one ad request in public fields and turns them into
 * an AdRequestSpec. Callers set fields directly and then call build, which hands the whole builder
 * to the AdRequestSpec constructor. The constructor fills only the two final fields, the call-type
 * options and the counter, and resets a few flags. Every other field keeps its Java default,
 * except loadState, which starts at 1.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbmv;
import com.google.android.gms.internal.ads.zzbtf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdRequestBuilder3 {

    public String adUnitId;
    public zzm adRequest;
    public boolean configured;
    public boolean isDestroyed;
    public zzcl adListener;
    public zzx adLoaderListener;
    public boolean isBanner;
    public boolean loadInProgress;
    public zzbmv nativeAdListener;

    public zzr adSizeParcel;
    public AdSizeConfig adSizes;
    public ArrayList adSizeList;

    public zzfw nativeAdOptions;
    public zzcp nativeCallbacks;
    public boolean adLoaded;
    public int loadState = 1;
    public final MobileAdsCallType requestOptions;
    
    public AdManagerAdViewOptions adManagerViewOptions;
    public PublisherAdViewOptions publisherViewOptions;

    public zzbtf mediationOptions;

    public final AtomicLong requestCounter;

    public JSONArray customFormats;

    public ArrayList formatIds;

    public Bundle extras;

    public AdRequestBuilder3 () {
        // Call type 14 with origin 2 is built once here and kept in the final requestOptions
        // field, so it cannot be replaced later, though its own fields stay reachable.
        MobileAdsCallType callType = new MobileAdsCallType(14);
        callType.callOrigin = 2;
        requestOptions = callType;
        isBanner = false;
        loadInProgress = false;
        adLoaded = false;
        requestCounter = new AtomicLong();
        isDestroyed = false;
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the ad
     * unit id, size or request is null. It checks them in that order. Other fields, such as
     * listeners and options, may still be null when the spec is built.
     */
    public final AdRequestSpec build() {
        Preconditions.checkNotNull(adUnitId, "ad unit must not be null");
        Preconditions.checkNotNull(adSizeParcel, "ad size must not be null");
        Preconditions.checkNotNull(adRequest, "ad request must not be null");
        return new AdRequestSpec(this);
    }
}
