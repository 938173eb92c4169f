/*
 * Runs one of ten small tasks on a target object, chosen by kind: the values 0 through 8 and a
 * default branch. Kind 0 turns a Bundle into JSON and adds configured key/value pairs when neither
 * configured key is present. It then encrypts the text under a fresh random key wrapped by a
 * public key, and files the result in BotDefenseBroadcaster's shared static fields or its bounded
 * queue. Kind 2 queries stored data for the app's own package and version, resubmitting itself
 * with a higher attempt number while the result looks incomplete. The other kinds forward the
 * integer argument to a listener, view, updater, tracker, event dispatcher or state controller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.evtevio.oxidesurvivalisland.adg.BotDefenseBroadcaster;

import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayDeque;
import java.util.concurrent.Future;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class AdTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Integer handed to the chosen task: the queue generation for kind 0, the attempt number and
     * delay in seconds for kind 2, an entry index for kind 8, and otherwise a value passed on to
     * the target.
     */
    public final int argument;
    /**
     * run() casts this to the type the selected kind expects, so pairing a kind with the wrong
     * target type throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds a kind-8 task for the given entry index; the boolean is not stored.
     */
    public AdTaskRunnable(EntryManager entryManager, int i, boolean z) {
        this.kind = 8;
        this.target = entryManager;
        this.argument = i;
    }

    @Override
    public final void run() {
        // Holds kind 2's query result and stays null if the query throws.
        CheckResult obj = null;
        // Set to 1 by kind 0 once its payload has been appended to the queue.
        int i = 0;
        int i2 = this.kind;
        Object obj2 = this.target;
        boolean keysPresent;
        switch (i2) {
            case 0:
                Bundle bundle = (Bundle) obj2;
                ArrayDeque arrayDeque = BotDefenseBroadcaster.payloadQueue;
                JSONObject jSONObject = null;
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    // Each non-null value is stored as its toString() text, so nested bundles or
                    // arrays become flat strings; null values are skipped.
                    for (String str : bundle.keySet()) {
                        Object obj3 = bundle.get(str);
                        if (obj3 != null) {
                            jSONObject2.put(str, obj3.toString());
                        }
                    }
                    jSONObject = jSONObject2;
                } catch (Exception e) {
                    e.toString();
                }
                if (jSONObject != null) {
                    // True when the incoming data already carries either configured key; keysSeen
                    // is then set, and nothing in this class clears it, so later runs see it too.
                    keysPresent = (BotDefenseBroadcaster.firstKey != null && jSONObject.has(BotDefenseBroadcaster.firstKey)) || (BotDefenseBroadcaster.secondKey != null && jSONObject.has(BotDefenseBroadcaster.secondKey));
                    if (keysPresent) {
                        BotDefenseBroadcaster.keysSeen = true;
                    }
                    if (!keysPresent) {
                        // Configured values are added only when neither key was present, and each
                        // pair only when both its key and its value are non-null.
                        try {
                            if (!(BotDefenseBroadcaster.firstKey == null || BotDefenseBroadcaster.firstValue == null)) {
                                jSONObject.put(BotDefenseBroadcaster.firstKey, BotDefenseBroadcaster.firstValue);
                            }
                            if (!(BotDefenseBroadcaster.secondKey == null || BotDefenseBroadcaster.secondValue == null)) {
                                jSONObject.put(BotDefenseBroadcaster.secondKey, BotDefenseBroadcaster.secondValue);
                            }
                        } catch (Exception e2) {
                            e2.toString();
                        }
                    }
                    String jSONObject3 = jSONObject.toString();
                    // Counts every payload that reaches encryption, including ones whose
                    // encryption later fails.
                    BotDefenseBroadcaster.payloadCounter.incrementAndGet();
                    String keyData = PublicKeyLoader.encodedKey;
                    String encrypted;
                    if (jSONObject3 == null) {
                        encrypted = null;
                    } else {
                        try {
                            // Each payload gets its own 32-byte symmetric key and 16-byte IV from
                            // the shared SecureRandom, so two identical payloads give different
                            // ciphertexts.
                            byte[] bArr = new byte[32];
                            byte[] bArr2 = new byte[16];
                            PublicKeyLoader.random.nextBytes(bArr);
                            SecureRandom secureRandom = PublicKeyLoader.random;
                            secureRandom.nextBytes(bArr2);
                            Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}));
                            // Mode 1 is Cipher.ENCRYPT_MODE for both ciphers.
                            instance.init(1, new SecretKeySpec(bArr, StringDecoder.decode(new byte[]{})), new IvParameterSpec(bArr2));
                            byte[] doFinal = instance.doFinal(jSONObject3.getBytes(StringDecoder.decode(new byte[]{})));
                            Cipher instance2 = Cipher.getInstance(StringDecoder.decode(new byte[]{}));
                            PublicKey publicKey = PublicKeyLoader.getPublicKey();
                            // The random key is then encrypted with the loaded public key under
                            // OAEP with MGF1 over SHA-256, so recovering the payload needs the
                            // matching private key.
                            instance2.init(1, publicKey, new OAEPParameterSpec(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
                            byte[] doFinal2 = instance2.doFinal(bArr);
                            // Layout: wrapped key, then the 16-byte IV, then the encrypted payload.
                            byte[] bArr3 = new byte[(doFinal.length + doFinal2.length + bArr2.length)];
                            // Offsets follow the layout above: if the wrapped key is 256 bytes,
                            // the IV fills bytes 256 to 271 and the encrypted payload starts at
                            // byte 272.
                            System.arraycopy(doFinal2, 0, bArr3, 0, doFinal2.length);
                            System.arraycopy(bArr2, 0, bArr3, doFinal2.length, bArr2.length);
                            System.arraycopy(doFinal, 0, bArr3, doFinal2.length + bArr2.length, doFinal.length);
                            // Flag 2 is Base64.NO_WRAP, giving one line without breaks; any
                            // exception in this block yields null and nothing is stored.
                            encrypted = Base64.encodeToString(bArr3, 2);
                        } catch (Exception e3) {
                            encrypted = null;
                        }
                    }
                    if (encrypted != null) {
                        // The latest successful payload is always kept, whatever branch follows.
                        BotDefenseBroadcaster.lastPayload = encrypted;
                        // With a marker pending and the configured keys absent from the input: if
                        // keys were seen on an earlier run the payload is only deferred, otherwise
                        // it becomes the match and all pending state is cleared.
                        if (BotDefenseBroadcaster.pendingMarker != null && !keysPresent) {
                            if (BotDefenseBroadcaster.keysSeen) {
                                BotDefenseBroadcaster.deferredPayload = encrypted;
                            } else {
                                BotDefenseBroadcaster.pendingMarker = null;
                                BotDefenseBroadcaster.pendingSecondMarker = null;
                                BotDefenseBroadcaster.deferredPayload = null;
                                BotDefenseBroadcaster.matchedPayload = encrypted;
                            }
                        } else if (BotDefenseBroadcaster.pendingMarker != null && jSONObject3.contains(BotDefenseBroadcaster.pendingMarker)) {
                            if (BotDefenseBroadcaster.pendingSecondMarker == null || jSONObject3.contains(BotDefenseBroadcaster.pendingSecondMarker)) {
                                BotDefenseBroadcaster.pendingMarker = null;
                                BotDefenseBroadcaster.pendingSecondMarker = null;
                                BotDefenseBroadcaster.deferredPayload = null;
                                BotDefenseBroadcaster.matchedPayload = encrypted;
                            } else {
                                BotDefenseBroadcaster.deferredPayload = encrypted;
                            }
                        } else {
                            // Otherwise the payload joins the shared queue, but only when the
                            // broadcaster's generation still equals this task's argument, so tasks
                            // created under an older generation are dropped.
                            synchronized (BotDefenseBroadcaster.payloadQueue) {
                                if (BotDefenseBroadcaster.generation.get() == this.argument) {
                                    // Evicts the oldest entries first, so after the append the
                                    // queue holds at most 16 payloads.
                                    while (BotDefenseBroadcaster.payloadQueue.size() >= 16) {
                                        BotDefenseBroadcaster.payloadQueue.pollFirst();
                                    }
                                    BotDefenseBroadcaster.payloadQueue.addLast(encrypted);
                                    i = 1;
                                }
                            }
                            if (i != 0) {
                                synchronized (BotDefenseBroadcaster.payloadQueue) {
                                    BotDefenseBroadcaster.payloadQueue.size();
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                int i3 = this.argument;
                InterstitialBridge interstitialBridge = ((BridgeContext) this.target).bridge;
                // A positive argument is logged as a successful init before the throw.
                if (i3 > 0) {
                    Log.d(interstitialBridge.tag, "onRVInitSuccess()");
                    throw null;
                }
                throw null;
            case 2:
                int i4 = this.argument;
                TaskExecutor2 taskExecutor2 = (TaskExecutor2) obj2;
                // Waits argument seconds before querying: attempt 0 runs at once and attempt 3
                // waits three seconds; an interrupt ends the wait early and the query still runs.
                if (i4 > 0) {
                    try {
                        Thread.sleep((long) (i4 * 1000));
                    } catch (InterruptedException e4) {
                    }
                }
                try {
                    Context context = taskExecutor2.context;
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // Looked up by the app's own package name and its versionCode as decimal text;
                    // any Throwable, including a missing package, leaves obj null.
                    obj = ArrayStorage.query(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable th) {
                }
                TaskExecutor2 taskExecutor22 = (TaskExecutor2) obj2;
                // Stored even when null or incomplete, so the field holds the outcome of the
                // latest attempt.
                taskExecutor22.cachedMessage = obj;
                // Retries up to four times while the result is missing or incomplete.
                if (this.argument < 4 && (obj == null || !obj.isSuccessful() || obj.getHash().equals("0000000000000000000000000000000000000000000000000000000000000000") || !obj.isConsistent() || !obj.getDetails().isAvailable() || obj.getDetails().getCode() == -2L)) {
                    // Starting from attempt 0 this gives at most five runs, 0 through 4, since
                    // attempt 4 fails the bound and stops.
                    i4 = this.argument + 1;
                    // No retry is submitted once the executor owner is disabled; the incomplete
                    // result simply stays cached.
                    if (taskExecutor22.enabled) {
                        // Argument first, kind second: the retry is a kind-2 task carrying the
                        // next attempt number.
                        Future submit = taskExecutor22.executor.submit(new AdTaskRunnable(i4, 2, taskExecutor22));
                        if (i4 == 0) {
                            taskExecutor22.pendingFuture = submit;
                        }
                    }
                }
                return;
            case 3:
                EventReporter eventReporter = (EventReporter) obj2;
                int i6 = this.argument;
                EventTracker eventTracker = eventReporter.tracker;
                // Records the argument as decimal text and sends the event; with no tracker
                // attached the task does nothing.
                if (eventTracker != null) {
                    TrackedEvent result = eventTracker.getResult();
                    result.put("action", "");
                    StringBuilder sb = new StringBuilder();
                    sb.append(i6);
                    result.put("", sb.toString());
                    result.send();
                    return;
                }
                return;
            case 4:
                AudioFocusDispatcher audioFocusDispatcher = (AudioFocusDispatcher) obj2;
                int i7 = this.argument;
                ((AudioFocusHandler) audioFocusDispatcher.listener).onAudioFocusChange(i7);
                return;
            case 5:
                ViewContainer viewContainer = (ViewContainer) obj2;
                int i8 = this.argument;
                VisibilityAwareView childView = viewContainer.childView;
                // Without an attached child view the visibility change is dropped.
                if (childView != null) {
                    childView.onWindowVisibilityChanged(i8);
                    return;
                }
                return;
            case 6:
                ViewWrapper viewWrapper = (ViewWrapper) obj2;
                int i9 = this.argument;
                VisibilityAwareView contentView = viewWrapper.contentView;
                // Without an attached content view the visibility change is dropped.
                if (contentView != null) {
                    contentView.onWindowVisibilityChanged(i9);
                    return;
                }
                return;
            case 7:
                ((Updater) obj2).update(this.argument + 1);
                return;
            case 8:
                EntryManager entryManager = (EntryManager) obj2;
                int i10 = this.argument;
                // The index must be valid for entries, otherwise the array lookup throws before
                // anything is dispatched.
                int i11 = ((EntryData) entryManager.entries[i10].payload).argument;
                SearchConfig searchConfig = entryManager.config;
                // Sends event 1033 with payload 14 to the config's current state.
                searchConfig.dispatch(searchConfig.currentState(), 1033, new EventPayload(14));
                return;
            default:
                RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) obj2;
                int i12 = this.argument;
                // getClass() throws NullPointerException here when the loader is null, failing
                // fast before any state changes.
                rewardedAdLoader.getClass();
                String str2 = AppConstants.KEY;
                ControllerOwner controllerOwner = (ControllerOwner) rewardedAdLoader.owner;
                ConstantFunction constantFunction = new ConstantFunction(i12);
                StateController controller = controllerOwner.entries.controller;
                HandlerWrapper ownerHandler = (HandlerWrapper) controller.ownerHandler;
                // Must be called on the owner's looper thread.
                Checks.checkState(Looper.myLooper() == ownerHandler.thread.getLooper());
                // The count is raised before the update task is built.
                controller.count++;
                StateUpdateTask updateTask = new StateUpdateTask(controller, constantFunction, false, 20);
                HandlerWrapper callbackHandler = (HandlerWrapper) controller.callbackHandler;
                // The update is posted only while the callback thread is alive; a dead thread gets
                // no task, yet the new value is still set below.
                if (callbackHandler.thread.getLooper().getThread().isAlive()) {
                    callbackHandler.post(updateTask);
                }
                Integer num = (Integer) controller.currentValue;
                // Applied synchronously on the owner thread after the posted task is queued.
                controller.setValue(i12);
                return;
        }
    }

    /**
     * Builds a kind-1 task; the string and the callback are not stored.
     */
    public AdTaskRunnable(BridgeContext bridgeContext, int i, String str, InitCallback callback) {
        this.kind = 1;
        this.target = bridgeContext;
        this.argument = i;
    }

    /**
     * General constructor: the argument comes first and the kind second, the reverse of the field
     * order in run()'s use.
     */
    public AdTaskRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }
}
