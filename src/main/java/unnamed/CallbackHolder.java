/*
 * Packs several unrelated callback roles into one class: each instance carries a kind tag plus two
 * untyped slots, first and second, and every method casts those slots to the types it needs. The
 * roles include computing truncated AES-CMAC tags, keeping a set of media codecs in step with a
 * loudness controller, writing a parcel for a remote call, relaying mediation ad results, chaining
 * a Bundle send after a task, and handing results back to a callback queue. A method only works on
 * an instance whose constructor filled the slots with matching types; a slot holding another type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Multi-purpose holder; `kind` selects which role the instance plays.
public class CallbackHolder
        implements MediationAdLoadCallback, SearchCallback, Initializer,
        ResultCallback, RemoteCall, Continuation {
    /**
     * Role tag: onException and onResult branch on 1 and 3, the one-argument constructor on 8 and
     * 13, and every other value takes the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind and constructor; only resetController reassigns second after
     * construction, and first is set only by constructors.
     */
    public Object first;
    public Object second;

    /**
     * Kind 13 starts an empty codec set for removeCodec and resetController, with second left null
     * until a controller exists; kind 8 leaves both slots null; any other kind links a new
     * ScheduledCallback into an ExtractionContext built with 7.
     */
    public CallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                break;
            }
            case 13: {
                first = new HashSet();
                break;
            }
            default: {
                ScheduledCallback scheduledCallback = new ScheduledCallback();
                this.second = new ExtractionContext(7, scheduledCallback);
                this.first = scheduledCallback;
                break;
            }
        }
    }

    /**
     * Computes an AES-CMAC tag over data using the key in first and the provider in second, as set
     * by the byte-array constructor. The full tag is 16 bytes, so larger lengths are rejected; a
     * shorter length keeps the leading bytes, e.g. outputLength 8 returns bytes 0 to 7 of the
     * 16-byte tag, and 0 returns an empty array. A negative length makes Arrays.copyOf throw
     * NegativeArraySizeException.
     */
    @Override
    public byte[] computeCmac(int outputLength, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException(
                    "outputLength must not be larger than 16");
        }
        Mac mac = Mac.getInstance("AESCMAC", (Provider) second);
        mac.init((SecretKeySpec) first);
        byte[] output = mac.doFinal(data);
        return outputLength == output.length ? output : Arrays.copyOf(output, outputLength);
    }

    /**
     * Sets the delegate's enabled flag from useJobScheduler, then initializes it with the wrapped
     * context. Any Throwable from that initialize call is wrapped and at once unwrapped, so the
     * caller sees an InitException carrying the original cause; an exception from setEnabled
     * reaches the caller unchanged unless it is itself a CheckedWrapperException.
     */
    @Override
    public void initialize(boolean useJobScheduler, Context context, InitListener listener)
            throws InitException {
        try {
            DelegateHolder holder = (DelegateHolder) first;
            CheckedDelegate delegate = (CheckedDelegate) holder.checkedDelegate;
            delegate.setEnabled(useJobScheduler);
            try {
                delegate.delegate.initialize(ObjectWrapper.wrap(context));
            } catch (Throwable anyError) {
                throw new CheckedWrapperException(anyError);
            }
        } catch (CheckedWrapperException ex) {
            throw new InitException(ex.getCause());
        }
    }

    /**
     * The controller is told only when the set really held the codec, and a null controller, as
     * before resetController first runs, is skipped.
     */
    public void removeCodec(MediaCodec mediaCodec) {
        HashSet set = ((HashSet) first);
        if (set.remove(mediaCodec)) {
            LoudnessCodecController controller = ((LoudnessCodecController) second);
            if (controller != null) {
                controller.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Sends a remote request for the path in first and the key array in second, passing
     * PhenotypeCallbacks that wrap the completion source as the reply callback.
     */
    @Override
    public void accept(Object client, Object taskCompletionSource) throws DeadObjectException {
        TaskCompletionSource tcs = (TaskCompletionSource) taskCompletionSource;
        GmsServiceClient serviceClient = (GmsServiceClient) client;
        int apiVersion = ReadApiClient.VERSION;
        PhenotypeCallbacks callbacks = new PhenotypeCallbacks(tcs);
        RemoteService remoteService = (RemoteServiceImpl) serviceClient.getService();
        String[] keys = (String[]) second;
        String path = (String) first;
        // Parcel data is read back positionally, so the order callback, path, int 0, keys, null
        // byte array must be kept; reordering or dropping a field misaligns everything after it.
        Parcel obtainAndWriteInterfaceToken = remoteService.obtainParcel();
        ParcelWriterUtil.writeCallback(obtainAndWriteInterfaceToken, callbacks);
        obtainAndWriteInterfaceToken.writeString(path);
        obtainAndWriteInterfaceToken.writeInt(0);
        obtainAndWriteInterfaceToken.writeStringArray(keys);
        obtainAndWriteInterfaceToken.writeByteArray(null);
        remoteService.transact(1, obtainAndWriteInterfaceToken);
    }

    /**
     * Replaces the loudness controller for a new audio session and registers every tracked codec
     * with the new one.
     */
    public void resetController(int audioSessionId) {
        LoudnessCodecController controller = ((LoudnessCodecController) second);
        if (controller != null) {
            controller.close();
            // Cleared before the replacement is created so that, if creation throws, second does
            // not keep pointing at a closed controller.
            second = null;
        }
        LoudnessCodecController newController =
                LoudnessCodecHelper.createController(audioSessionId, new LoudnessCallback());
        second = newController;
        Iterator iterator = ((HashSet) first).iterator();
        while (iterator.hasNext()) {
            // Codecs the new controller refuses are dropped from the set, so the set matches what
            // the controller holds; removing through the iterator avoids
            // ConcurrentModificationException.
            if (!newController.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Forwards a failed mediation load to the callback in first using error.zza(); a
     * RemoteException from that call goes to zzo.zzg instead of propagating.
     */
    @Override
    public void onFailure(AdError error) {
        try {
            AdLoadCallback callback = (AdLoadCallback) first;
            callback.onError(error.zza());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * Reports a loaded native ad to the callback in first and returns a RetryAction built from 5
     * and the listener in second; a null mapper is reported as a failure and yields null.
     */
    @Override
    public Object onSuccess(Object object) {
        NativeAdMapper nativeAdMapper = (NativeAdMapper) object;
        AdLoadCallback callback = (AdLoadCallback) first;
        if (nativeAdMapper == null) {
            zzo.zzi("Adapter incorrectly returned a null ad. The"
                    + " onFailure() callback should be called if an adapter fails to"
                    + " load an ad.");
            try {
                callback.onFailure("Adapter returned null.");
            } catch (RemoteException e) {
                zzo.zzg("", e);
            }
            return null;
        }

        // A RemoteException here is swallowed, so the RetryAction below is still returned.
        try {
            callback.onAdLoaded(new MapperWrapper(nativeAdMapper));
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }

        return new RetryAction(5, (IMobileAdsListener) second);
    }

    /**
     * Continues only when the task succeeded with a Bundle containing the google.messenger key:
     * the Bundle in second is then sent and SUCCESS_CONTINUATION is chained on the main executor.
     * A failed task, a null result or a missing key returns the original task unchanged.
     */
    @Override
    public Object then(Task task) {
        BundleSender sender = (BundleSender) first;
        Bundle bundle = (Bundle) second;
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                return sender.sendBundle(bundle)
                        .onSuccessTask(
                                TaskExecutors.MAIN_EXECUTOR,
                                FieldDescriptor.SUCCESS_CONTINUATION);
            }
        }
        return task;
    }

    /**
     * When built from a GamesClientImpl, first is an empty AtomicReference, so this does nothing
     * until a PendingCounts has been stored in it.
     */
    public void flushPending() {
        PendingCounts pending = (PendingCounts) ((AtomicReference) first).get();
        if (pending != null) {
            pending.flush();
        }
    }

    /**
     * Kind 1 hands off to onEmpty and ignores the throwable; kind 3 reports it only when the value
     * fetched for AdFlags.KEY is true; any other kind only clears the queue's in-flight slot under
     * the queue's lock.
     */
    @Override
    public void onException(Throwable throwable) {
        switch (kind) {
            case 1: {
                ((ResponseHolder) second).onEmpty();
                break;
            }
            case 3: {
                AdFlagKey flagKey = AdFlags.KEY;
                if ((Boolean) zzba.zzc().get(flagKey)) {
                    zzt.zzh().error("omid native display exp", throwable);
                }
                break;
            }
            default: {
                CallbackQueue queue = (CallbackQueue) second;
                synchronized (queue) {
                    queue.inFlight = null;
                }
                break;
            }
        }
    }

    /**
     * Kind 1 passes the value to the holder in first; kind 3 expects a NativeViewInfo and tracks
     * it against the view held in first.
     */
    @Override
    public void onResult(Object value) {
        switch (kind) {
            case 1: {
                ((RequestHolder) first).onResult(value);
                break;
            }
            case 3: {
                NativeViewTracker tracker = (NativeViewTracker) second;
                View view = (View) first;
                NativeViewInfo info = (NativeViewInfo) value;
                tracker.track(info, view);
                break;
            }
            // The Void cast accepts only null. Under the queue lock this clears the in-flight
            // slot, puts the item from first back at the front of items, and resumes processing
            // only when state is 1.
            default: {
                Void v = (Void) value;
                CallbackQueue queue = (CallbackQueue) second;
                synchronized (queue) {
                    queue.inFlight = null;
                    ((ArrayDeque) queue.items).addFirst(((QueuedItem) first));
                    if (queue.state == 1) {
                        queue.processNext();
                    }
                }
                break;
            }
        }
    }

    public CallbackHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CallbackHolder(int i, Object obj, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first and kind last, the reverse order of the three-argument
     * constructor.
     */
    public CallbackHolder(Object second, Object first, boolean b, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4 role for flushPending: second holds the client and first starts as an empty
     * AtomicReference.
     */
    public CallbackHolder(GamesClientImpl obj) {
        this.kind = 4;
        this.second = obj;
        this.first = new AtomicReference();
    }

    /**
     * Kind 9 role for computeCmac. When EventChannel.isSupported(1) is false an error is logged
     * and throw null raises a NullPointerException, so no instance is made; otherwise the bytes
     * become an AES key, and an empty or null array makes SecretKeySpec throw
     * IllegalArgumentException.
     */
    public CallbackHolder(byte[] keyBytes, Provider provider) {
        this.kind = 9;
        if (!EventChannel.isSupported(1)) {
            Preconditions3.logError(
                    "Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.first = new SecretKeySpec(keyBytes, "AES");
        this.second = provider;
    }

    /**
     * Returns second as a Payload; an instance storing another type there fails the cast.
     */
    @Override
    public Payload getPayload() {
        return (Payload) second;
    }
}
