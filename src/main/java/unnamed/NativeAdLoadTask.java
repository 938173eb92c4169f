/*
 * Assembles a native ad holder once its parts have loaded: call blocks on each future in a fixed
 * order, copies every result into the holder taken from targetFuture, and returns that holder.
 * Mute reasons and the default reason are parsed from the response JSON. An optional ad is either
 * stored as an unresolved future or awaited, depending on a flag and the template id. Most field
 * writes take the holder's monitor. If any future fails, get throws ExecutionException and the
 * futures after it are not awaited.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdLoadTask
        implements Callable {

    public final AdRenderContext context;
    public final ListenableFuture targetFuture;
    public final ListenableFuture assetListFuture;
    public final ListenableFuture imageFuture;
    public final ListenableFuture videoFuture;
    public final ListenableFuture mediaFuture;
    public final JSONObject responseJson;
    public final ListenableFuture nativeAdFuture;
    public final ListenableFuture extrasFuture;
    public final ListenableFuture secondNativeAdFuture;
    public final ListenableFuture optionalAdFuture;
    public final ListenableFuture assetEntriesFuture;

    public NativeAdLoadTask(final AdRenderContext context, final ListenableFuture targetFuture,
                     final ListenableFuture assetListFuture,
                     final ListenableFuture imageFuture, final ListenableFuture videoFuture,
                     final ListenableFuture mediaFuture, final JSONObject responseJson,
                     final ListenableFuture nativeAdFuture, final ListenableFuture extrasFuture,
                     final ListenableFuture secondNativeAdFuture,
                     final ListenableFuture optionalAdFuture,
                     final ListenableFuture assetEntriesFuture) {
        this.context = context;
        this.targetFuture = targetFuture;
        this.assetListFuture = assetListFuture;
        this.imageFuture = imageFuture;
        this.videoFuture = videoFuture;
        this.mediaFuture = mediaFuture;
        this.responseJson = responseJson;
        this.nativeAdFuture = nativeAdFuture;
        this.extrasFuture = extrasFuture;
        this.secondNativeAdFuture = secondNativeAdFuture;
        this.optionalAdFuture = optionalAdFuture;
        this.assetEntriesFuture = assetEntriesFuture;
    }

    @Override
    public final Object call()
            throws InterruptedException, ExecutionException {
        // The loading-end trace event is logged only when the render logging flag is set, and
        // before any future is awaited.
        if (((Boolean) zzba.zzc().get(AdFlags.renderLoggingFlag)).booleanValue()) {
            RenderEventLogger.logEvent("rendering-native-assets-loading-end", (RenderTrace) context.logger);
        }
        // Blocks until the holder is ready; every later step writes into this same object.
        final NativeAdHolder nativeAdHolder9 = (NativeAdHolder) this.targetFuture.get();
        final List assetList = (List) this.assetListFuture.get();
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.assetList = assetList;
        }
        final MediaAsset image = (MediaAsset) this.imageFuture.get();
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.image = image;
        }
        final MediaAsset video = (MediaAsset) this.videoFuture.get();
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.video = video;
        }
        final AdMedia media = (AdMedia) this.mediaFuture.get();
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.media = media;
        }
        // An absent mute object, or a reasons array that is missing or empty, yields the shared
        // empty list. Entries for which parseReason returns null are skipped, so three entries
        // with one unparsable one give a list of two.
        final JSONObject optJSONObject2 = this.responseJson.optJSONObject("mute");
        FrozenList list2;
        if (optJSONObject2 == null) {
            final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
            list2 = RegularFrozenList.EMPTY;
        } else {
            final JSONArray optJSONArray;
            if ((optJSONArray = optJSONObject2.optJSONArray("reasons")) != null && optJSONArray.length() > 0) {
                final ArrayList<zzew> list3 = new ArrayList<>();
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    final zzew reason;
                    if ((reason = AdEventParser.parseReason(optJSONArray.optJSONObject(i))) != null) {
                        list3.add(reason);
                    }
                }
                list2 = FrozenList.copyOf(list3);
            } else {
                final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                list2 = RegularFrozenList.EMPTY;
            }
        }
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.muteReasons = list2;
        }
        // The mute object is looked up again here; without a default_reason object, the holder's
        // default reason is set to null.
        final JSONObject optJSONObject3 = this.responseJson.optJSONObject("mute");
        final JSONObject optJSONObject;
        zzew defaultReason;
        if (optJSONObject3 != null && (optJSONObject = optJSONObject3.optJSONObject("default_reason")) != null) {
            defaultReason = AdEventParser.parseReason(optJSONObject);
        } else {
            defaultReason = null;
        }
        synchronized (nativeAdHolder9) {
            nativeAdHolder9.defaultMuteReason = defaultReason;
        }
        // A null first web view leaves the first web view, its ad view and the video sink fields
        // unchanged.
        final AdWebView first = (AdWebView) this.nativeAdFuture.get();
        if (first != null) {
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.firstWebView = first;
            }
            final View adView = first.getAdView();
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.firstAdView = adView;
            }
            final VideoCommandSink videoSink = first.getVideoCommandSink();
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.videoSink = videoSink;
            }
        }
        // The extras bundle is merged into the holder's existing extras rather than replacing
        // them.
        nativeAdHolder9.getExtras().putAll((Bundle) this.extrasFuture.get());
        final AdWebView secondWebView = (AdWebView) this.secondNativeAdFuture.get();
        if (secondWebView != null) {
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.secondWebView = secondWebView;
            }
            final View secondAdView = secondWebView.getAdView();
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.secondAdView = secondAdView;
            }
        }
        // optInt returns 0 when template_id is absent, so with the flag on, a missing id counts as
        // not 3 and takes the deferred path. Only template 3, or a cleared flag, makes the call
        // block on optionalAdFuture.
        if (((Boolean) zzba.zzc().get(AdFlags.templateIdFlag)).booleanValue() && this.responseJson.optInt("template_id") != 3) {
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.optionalAd = this.optionalAdFuture;
            }
            // The optional future is kept unresolved and a fresh FutureResult is stored beside it,
            // so this call never waits for it on this path.
            final FutureResult optionalAdResult = new FutureResult();
            synchronized (nativeAdHolder9) {
                nativeAdHolder9.optionalAdResult = optionalAdResult;
            }
        } else {
            // A null optional ad leaves thirdWebView as it was.
            final AdWebView optionalAd = (AdWebView) this.optionalAdFuture.get();
            if (optionalAd != null) {
                synchronized (nativeAdHolder9) {
                    nativeAdHolder9.thirdWebView = optionalAd;
                }
            }
        }
        // Entries of type 1 go to putAsset. Any other type updates extrasMap, where a null value
        // removes the key and a non-null value adds or overwrites it.
        for (final AssetEntry assetEntry : (List<AssetEntry>) this.assetEntriesFuture.get()) {
            if (assetEntry.type != 1) {
                final AssetValue value2 = assetEntry.value;
                synchronized (nativeAdHolder9) {
                    if (value2 == null) {
                        nativeAdHolder9.extrasMap.remove(assetEntry.key);
                    } else {
                        nativeAdHolder9.extrasMap.put(assetEntry.key, value2);
                    }
                }
            } else {
                nativeAdHolder9.putAsset(assetEntry.key, assetEntry.asset);
            }
        }
        return nativeAdHolder9;
    }
}
