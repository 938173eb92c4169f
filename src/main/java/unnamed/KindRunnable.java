/*
 * Runs one deferred callback chosen by an integer kind, passing up to three captured objects into
 * the matching SDK helper, listener or logging routine. A caller builds the instance with a kind
 * and its arguments, then hands it to an executor or queue, which calls run once. Each branch
 * casts the three arguments to the types it expects, so kind and argument types must be chosen
 * together. Most branches forward straight to a static helper. A few do their own work: metadata
 * logging, task-continuation handling, login result routing, error-code mapping, ad-format
 * conversion and a digest over sorted values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.c3;
import com.applovin.impl.g1;
import com.applovin.impl.h1;
import com.applovin.impl.h2;
import com.applovin.impl.i2;
import com.applovin.impl.k4;
import com.applovin.impl.mediation.h;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1ySDK;
import com.appsflyer.internal.AFd1wSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.inmobi.media.cp;
import com.inmobi.media.d70;
import com.inmobi.media.ha0;
import com.inmobi.media.ka0;
import com.inmobi.media.lo;
import com.inmobi.media.m3;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseAdapter;
import com.vungle.ads.internal.downloader.e;
import com.vungle.ads.internal.downloader.i;
import com.vungle.ads.internal.downloader.l;
import com.vungle.ads.internal.load.k;
import com.vungle.ads.internal.model.j3;
import com.vungle.ads.internal.network.o;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, with up to three captured arguments.
 */
public final class KindRunnable implements Runnable {
    /**
     * Selects the switch branch in run; values 0 to 28 have their own branch and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Arguments are stored as plain Objects and cast only inside run, so a mismatch with kind
     * surfaces as a ClassCastException when the runnable executes, not when it is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Performs no validation; kind and arguments are kept as given, including nulls.
     */
    public KindRunnable(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Copies the fields into locals once, then dispatches on kind; nothing is returned, so results
     * reach callers only through the callbacks passed in.
     */
    @Override
    public final void run() {
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;

        switch (kind) {
            case 0: {
                b.yBZ73TvhqdUaeycwCKVNT((b) first, (d) second, (AppLovinPostbackListener) third);
                break;
            }
            // Records the key and values on the reporter first, then logs the reporter's adapter
            // name followed by the key and values.
            case 1: {
                MetaDataReporter reporter = (MetaDataReporter) first;
                String key = (String) second;
                ArrayList values = (ArrayList) third;
                reporter.addMetaData(key, values);
                StringBuilder sb = new StringBuilder();
                StringFormatter.appendPairs(sb, reporter.adapterName,
                        "Adapter setMetaData key = ", key,
                        ", values = ");
                sb.append(values);
                Logger.log(sb.toString());
                break;
            }
            // Unlike kinds 1 and 3, this stores nothing. The getClass call on the cast argument
            // fails fast if it is null or not that adapter type, and the log line starts with the
            // runtime class's simple name.
            case 2: {
                String key = (String) second;
                ArrayList values = (ArrayList) third;
                ((LevelPlayBaseAdapter) first).getClass();
                Logger.log(first.getClass().getSimpleName() + "Adapter setMetaData key = " + key + ", values = " + values);
                break;
            }
            // Same as kind 1 except the values are only required to be a List rather than an
            // ArrayList.
            case 3: {
                MetaDataReporter reporter = (MetaDataReporter) first;
                String key = (String) second;
                List values = (List) third;
                reporter.addMetaData(key, values);
                StringBuilder sb = new StringBuilder();
                StringFormatter.appendPairs(sb, reporter.adapterName,
                        "Adapter setMetaData key = ", key,
                        ", values = ");
                sb.append(values);
                Logger.log(sb.toString());
                break;
            }
            // Kinds 4 to 6 forward their three arguments unchanged to static helpers; the argument
            // order matches the helper's parameters.
            case 4:
                AFa1ySDK.rXYOHmvG8jzNA((AFa1ySDK) first, (Context) second, (Intent) third);
                break;
            case 5:
                AFd1wSDK.ZoKY0NdEup((AFd1wSDK) first, (Throwable) second, (String) third);
                break;
            case 6:
                AFj1sSDK.ZoKY0NdEup((AFj1sSDK) first, (AFi1aSDK) second, (Runnable) third);
                break;
            // Runs a continuation and stores its result on the completion source held by the task,
            // not on the source passed to the continuation.
            case 7: {
                com.facebook.cBSTpjhixvBHqN4QMO task = (com.facebook.cBSTpjhixvBHqN4QMO) first;
                com.facebook.bolts.O9ztbgCvO4XydDw6zA4K tcs = (com.facebook.bolts.O9ztbgCvO4XydDw6zA4K) task.YF6q0O6SEYTJ7;
                com.facebook.bolts.ihkgFI44XsOtR9zVWVwg continuation = (com.facebook.bolts.ihkgFI44XsOtR9zVWVwg) second;
                com.facebook.bolts.O9ztbgCvO4XydDw6zA4K nextTcs = (com.facebook.bolts.O9ztbgCvO4XydDw6zA4K) third;
                try {
                    Object x = continuation.then(nextTcs);
                    // The IllegalStateException thrown here is itself caught by the Exception
                    // handler below, so a result on an already completed source ends up handed to
                    // the task like any other failure.
                    if (!tcs.RibJOmfXZOv1zDUST1rH54YoLW(x)) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                } catch (CancellationException ex) {
                    // A cancellation is forwarded to the source; if it had already completed, the
                    // problem is only reported and not rethrown.
                    if (!tcs.ZoKY0NdEup()) {
                        ErrorReporter.report("Cannot cancel a completed task.");
                    }
                } catch (Exception ex) {
                    task.QRZJ83B0KGIzYI6dGBnmk30DoD(ex);
                }
                break;
            }
            // Processes the returned parameters and then reports the outcome with those parameters
            // and no exception. If processing throws, the result call is made with null parameters
            // and the exception instead.
            case 8: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle params = (Bundle) third;
                try {
                    handler.PPnNSF566joe4nbcJn81SGe9Fo0ZH(params, request);
                    handler.lgIwVuMlm4UBNuKEW(request, params, null);
                } catch (com.facebook.zxVINlLIZvDPLqZKm8TayoFuJsz ex) {
                    handler.lgIwVuMlm4UBNuKEW(request, null, ex);
                }
                break;
            }
            // Processes the parameters and then continues the login flow. Two exception types are
            // handled separately so that request errors can report their detailed fields.
            case 9: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle params = (Bundle) third;
                try {
                    handler.PPnNSF566joe4nbcJn81SGe9Fo0ZH(params, request);
                    handler.qB9JODzqwJntvo(params, request);
                } catch (com.facebook.cmtTg8eFvLrjq ex) {
                    FacebookRequestError error = ex.YF6q0O6SEYTJ7;
                    // Pulls the fields of the attached request error apart and passes them as
                    // separate arguments, the last one converted with String.valueOf so a null
                    // field becomes "null".
                    handler.Ox15pBruyeyXlX8RFOt(request, error.MCa1yucqbN17fnYLB, error.yBZ73TvhqdUaeycwCKVNT(), String.valueOf(error.YF6q0O6SEYTJ7));
                } catch (com.facebook.zxVINlLIZvDPLqZKm8TayoFuJsz ex) {
                    // Only the exception message is available here, so the other two arguments are
                    // null.
                    handler.Ox15pBruyeyXlX8RFOt(request, null, ex.getMessage(), null);
                }
                break;
            }
            // Kinds 10 and 11 report a load failure for the given identifier, passing the error's
            // toString form as the message.
            case 10:
                ((MolocoUnityLoadCallback) first).onAdLoadFailed((String) second, ((MolocoAdError.AdCreateError) third).toString());
                break;
            case 11:
                ((MolocoUnityLoadCallback) first).onAdLoadFailed((String) second, ((MolocoAdError) third).toString());
                break;
            case 12:
                cp.a((d70) first, (cp) second, (String) third);
                break;
            case 13:
                com.applovin.impl.sdk.d.MoY9tRQvFJDrxMwb1533Q((com.applovin.impl.sdk.d) first, (com.applovin.impl.sdk.ad.b) second, (com.applovin.impl.sdk.d.b) third);
                break;
            // Registers the listener with the session's manager cache under the manager's key,
            // wrapped with the callback in an IndexedPair of kind 19.
            case 14: {
                RequestHolder3 holder = (RequestHolder3) first;
                ElementaryStreamListener listener = (ElementaryStreamListener) second;
                TaskCallback callback = (TaskCallback) third;
                SessionRef ref = holder.session;
                // With no session, nothing is registered and the callback is never invoked.
                if (ref != null) {
                    SessionManager mgr = (SessionManager) ((CanvasHost) ref).manager;
                    mgr.cache.put(mgr.key, listener, new IndexedPair(19, mgr, callback));
                }
                break;
            }
            case 15:
                g1.yBZ73TvhqdUaeycwCKVNT((g1) first, (h1) second, (ResultCallback5) third);
                break;
            case 16:
                g1.MoY9tRQvFJDrxMwb1533Q((g1) first, (List) second, (ResultCallback5) third);
                break;
            case 17:
                h.I8pqHqZ79QUwQRMTiwr087R6R4ZG((h) first, (String) second, (Runnable) third);
                break;
            case 18:
                h.tISwLoariKniDOgyLItsqyTlRM7DC((h) first, (c3) second, (Runnable) third);
                break;
            // Converts the holder's requested ad formats into a second format type and starts an
            // asynchronous load for the placement.
            case 19: {
                TaggedHolder holder = (TaggedHolder) first;
                Context ctx = (Context) second;
                InitListener listener = (InitListener) third;
                ReadBuffer buffer = new ReadBuffer();
                String placementId = (String) holder.first;
                List adFormats = (List) holder.second;
                // Throws NullPointerException before any work if the format list is missing.
                adFormats.getClass();
                ArrayList skAdFormats = new ArrayList();
                for (AdFormat3 format : (List<AdFormat3>) adFormats) {
                    switch (format) {
                        case BANNER:
                            skAdFormats.add(AdFormat2.BANNER);
                            break;
                        case INTERSTITIAL:
                            skAdFormats.add(AdFormat2.INTERSTITIAL);
                            break;
                        case REWARDED_VIDEO:
                            skAdFormats.add(AdFormat2.REWARDED_VIDEO);
                            break;
                        default:
                            // Any format other than the three handled ones stops the whole branch,
                            // so no request is built or enqueued.
                            Assertions2.fail();
                            return;
                    }
                }
                // For example, a list holding BANNER and REWARDED_VIDEO becomes a mutable list of
                // the matching two values, in the same order.
                List mutableFormats = ArraysKt.toMutableList((AdFormat2[]) skAdFormats.toArray(new AdFormat2[0]));
                AdLoadRequest2 loadRequest = new AdLoadRequest2(placementId, null, mutableFormats);
                DispatchTask4 task = new DispatchTask4(1, ctx, buffer, listener);
                // The load request and a dispatch task bound to the context, a fresh buffer and
                // the listener are queued as a DispatchingRunnable of kind 23.
                MultiRoleHolder.enqueue(new DispatchingRunnable(23, ctx, loadRequest, task));
                break;
            }
            // Logs the first error, but maps the code of the third argument into the error
            // delivered to the listener.
            case 20: {
                InitError err = (InitError) first;
                InitListener listener = (InitListener) second;
                InitError sdkErr = (InitError) third;
                AdLogger.CALLBACK.log("InitListener.onInitFailed() error " + err);
                AdError2 adError2;
                int code = sdkErr.code;
                // For example, code 2070 or 2110 gives 7003 (HTTP failure), 2080 or 2100 gives
                // 7004 (invalid response), 2090 gives 7002 (decryption failure), and any other
                // code such as 500 gives 510 carrying the original message.
                if (code != 2070 && code != 2110) {
                    if (code == 2080 || code == 2100) {
                        adError2 = new AdError2(7004, "Initialization failed due to invalid response.");
                    } else if (code == 2090) {
                        adError2 = new AdError2(7002, "Initialization failed due to decryption failure.");
                    } else {
                        String msg = sdkErr.message;
                        adError2 = new AdError2(510, msg);
                    }
                } else {
                    adError2 = new AdError2(7003, "Initialization failed due to HTTP request failure.");
                }
                // The listener is always called exactly once, with the mapped error.
                listener.onInitFailed(adError2);
                break;
            }
            // Kinds 21 to 23 forward their arguments unchanged to static helpers.
            case 21:
                ha0.a((ka0) first, (ImageView) second, (Pair) third);
                break;
            case 22:
                i.a((i) first, (l) second, (e) third);
                break;
            case 23:
                i2.yBZ73TvhqdUaeycwCKVNT((i2) first, (h2) second, (List) third);
                break;
            // Builds a hex digest from the secret and slices of the data's values, then reports it
            // through the callback.
            case 24: {
                EncryptedData data = (EncryptedData) first;
                DecryptCallback callback = (DecryptCallback) second;
                String secret = (String) third;
                Object nullRef = ApkJarScanner.nullRef;
                try {
                    // A preset error message short-circuits the work and is passed straight to
                    // onFailure.
                    if (data.errorMessage != null) {
                        callback.onFailure(data.errorMessage);
                        return;
                    }
                    // Builds an index array 0..n-1 so values and keys can be read in a sorted
                    // order without reordering the source arrays.
                    int n = data.keys.length;
                    Integer[] order = new Integer[n];

                    for (int j = 0; j < data.keys.length; ++j) {
                        order[j] = j;
                    }

                    Arrays.sort(order, new SwitchComparator(4, data));
                    String[] sorted = new String[data.values.length];
                    StringBuilder out = new StringBuilder();

                    // Collect a slice of every value in key order
                    for (int idx = 0; idx < n; ++idx) {
                        StringDecoder.decode(new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{});
                        Object[] argObjects = new Object[]{data.values[order[idx]], data.keys[order[idx]]};
                        String.format(msg, argObjects);
                        // Takes five characters per value; for example "0123456789" yields
                        // "34567". A value shorter than eight characters throws, and the exception
                        // falls into the catch below.
                        String prefix = data.values[order[idx]].substring(3, 8);
                        out.append(prefix);
                        StringDecoder.decode(new byte[]{});
                        String.format(StringDecoder.decode(new byte[]{}), prefix);
                    }

                    StringDecoder.decode(new byte[]{});
                    String.format(StringDecoder.decode(new byte[]{}), secret);
                    StringDecoder.decode(new byte[]{});
                    String.format(StringDecoder.decode(new byte[]{}), out);
                    // The digest algorithm name comes from a decoded string; an unknown name
                    // throws and is routed to the failure path.
                    MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
                    // The seed is the secret, a decoded separator and the concatenated slices,
                    // joined in that order.
                    String seed = secret + StringDecoder.decode(new byte[]{}) + out;
                    StringDecoder.decode(new byte[]{});
                    String.format(StringDecoder.decode(new byte[]{}), seed);
                    // seed.getBytes uses the platform default charset, so the digest depends on it
                    // for non-ASCII input.
                    byte[] digest = md.digest(seed.getBytes());
                    StringBuilder hex = new StringBuilder();
                    int len = digest.length;

                    // Each digest byte is formatted with a decoded pattern and the pieces are
                    // appended in byte order.
                    for (int pos = 0; pos < len; ++pos) {
                        Object[] argObjects = new Object[]{digest[pos]};
                        String msg = StringDecoder.decode(new byte[]{});
                        hex.append(String.format(msg, argObjects));
                    }

                    String result = hex.toString();
                    StringDecoder.decode(new byte[]{});
                    String.format(StringDecoder.decode(new byte[]{}), result);
                    // Returns right after success so the failure callback below is not reached.
                    callback.onSuccess(result);
                    return;
                } catch (Throwable ignored) {
                    // any failure is reported through the generic failure callback below
                }

                // Reached only when something in the try block throws; the exception itself is not
                // passed on.
                callback.onFailure(StringDecoder.decode(new byte[]{}));
                break;
            }
            case 25:
                k.a((com.vungle.ads.internal.load.l) first, (j3) second, (o) third);
                break;
            case 26:
                k4.Gk2EdeLYnGxutyGry((k4) first, (View) second, (List) third);
                break;
            case 27:
                k4.MoY9tRQvFJDrxMwb1533Q((k4) first, (String) second, (Runnable) third);
                break;
            case 28:
                lo.a((lo) first, (m3) second, (Context) third);
                break;
            // Any unlisted kind, including negative values, lands here and requires the second
            // argument to be a Long.
            default:
                com.applovin.impl.sdk.o.MoY9tRQvFJDrxMwb1533Q((com.applovin.impl.sdk.o) first, (Long) second, third);
                break;
        }
    }
}
