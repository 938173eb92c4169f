/*
 * Implements a bound client for the remote games service. It connects through the GmsClient base
 * and wraps the returned binder in GamesServiceProxy. Each request writes an interface token and
 * its arguments into a Parcel and sends them with a numeric transaction code. Results come back in
 * one of two ways: synchronously, by reading a typed object from the reply Parcel, or
 * asynchronously, through callback objects that complete a ResultHolder or TaskCompletionSource.
 * Achievement calls attach the popup window token and a location Bundle taken from the shared
 * PopupListener. The current player and game are cached per connection, and event increments are
 * buffered in CallbackHolder and flushed before signOut and disconnect reach the service.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.FriendsResolutionRequiredException;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.internal.games.zzfi;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * getCurrentPlayer and getCurrentGame fill their caches while holding this instance's monitor. Any
 * other code that synchronizes on the client can therefore block them. The other public fields are
 * written from connection callbacks without that lock.
 */
public final class GamesClientImpl extends GmsClient {
    /**
     * Cached frozen game. It stays null until onPostInitHandler supplies one or getCurrentGame
     * fetches it, and connect resets it to null.
     */
    public GameEntity currentGame;
    /**
     * Cached frozen player. It has the same lifecycle as currentGame: filled by onPostInitHandler
     * or getCurrentPlayer, and cleared by connect.
     */
    public PlayerEntity currentPlayer;
    /**
     * Holds the last non-null Bundle returned by getConnectionHint. A null reply leaves the
     * previous value in place.
     */
    public Bundle connectionHint;
    /**
     * Owns the pending event-count buffer used by incrementEvent. flushPending is called on it
     * before signOut and disconnect send anything to the service.
     */
    public final CallbackHolder callbackHolder = new CallbackHolder(this);
    /**
     * Set from the init bundle in onPostInitHandler and consumed once in onConnectedLocked. It is
     * cleared on disconnect and on connection failure, so a value from an earlier attempt cannot
     * show a popup later.
     */
    public boolean showWelcomePopup = false;
    /**
     * Real client package name from the settings, sent to the service in
     * getGetServiceRequestExtraArgs.
     */
    public final String gamePackageName;
    /**
     * Anchor view tracking and the PopupLocationInfo. Its window token and Bundle are attached to
     * every achievement call and to the service request extras.
     */
    public final PopupListener popupListener;
    /**
     * Fixed at construction from hashCode(). It is passed to the service on connect (transaction
     * 15501) and on disconnect (5001). Distinct client instances are not guaranteed distinct
     * values.
     */
    public final long clientId;
    public final Games.GamesOptions gamesOptions;

    public GamesClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            Games.GamesOptions gamesOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The casts require the supplied callbacks to also implement the internal
        // ConnectionCallbacks and OnConnectionFailedListener types; otherwise construction fails
        // with ClassCastException.
        super(context, looper, 1, clientSettings, (ConnectionCallbacks) connectionCallbacks,
                (OnConnectionFailedListener) onConnectionFailedListener);
        this.gamePackageName = clientSettings.getRealClientPackageName();
        int gravityForPopups = clientSettings.getGravityForPopups();
        PopupListener listener = new PopupListener();
        listener.attached = false;
        listener.client = this;
        PopupLocationInfo info = new PopupLocationInfo();
        // Empty starting location: display id -1, zero bounds, gravity from the client settings
        // and no window token. Achievement calls send exactly this unless the listener later
        // replaces these values.
        info.displayId = -1;
        info.left = 0;
        info.top = 0;
        info.right = 0;
        info.bottom = 0;
        info.gravity = gravityForPopups;
        info.windowToken = null;
        listener.popupLocationInfo = info;
        this.popupListener = listener;
        this.clientId = hashCode();
        this.gamesOptions = gamesOptions;
        // Popups are wired up only when zzaq is off and there is either an explicit view or an
        // Activity context to fall back on. An application context with no view skips setup
        // entirely, so the window token stays null.
        if (!gamesOptions.zzaq && (clientSettings.getViewForPopups() != null || (context instanceof Activity))) {
            setViewForPopups(clientSettings.getViewForPopups());
        }
    }

    /**
     * Always fails the task; there is no success path. If the service answers, its PendingIntent
     * is wrapped in a FriendsResolutionRequiredException built from status 26703 and that intent.
     * A RemoteException fails the task with that exception instead.
     */
    public static void failWithFriendsResolution(GamesClientImpl gamesClientImpl, TaskCompletionSource taskCompletionSource) {
        try {
            GamesServiceProxy service = (GamesServiceProxy) gamesClientImpl.getService();
            Parcel parcel = service.transactAndReadException(25015, service.obtainAndWriteInterfaceToken());
            PendingIntent intent = (PendingIntent) ParcelHelper.createTypedObject(parcel, PendingIntent.CREATOR);
            // The reply is recycled before the task completes, so nothing after this line may read
            // from it.
            parcel.recycle();
            taskCompletionSource.setException(FriendsResolutionRequiredException.zza(GamesClientStatusCodes.zza(26703, intent)));
        } catch (RemoteException e) {
            taskCompletionSource.setException(e);
        }
    }

    /**
     * Accepts null because the achievement holder overloads allow a null holder. Status 4 is the
     * same failure setInternalError uses for tasks.
     */
    public static void failResult(BaseImplementation.ResultHolder resultHolder) {
        if (resultHolder != null) {
            resultHolder.setFailedResult(GamesClientStatusCodes.zza(4));
        }
    }

    /**
     * Logs under the GamesGmsClientImpl tag instead of throwing, so callers can return a null or
     * default result.
     */
    public static void logServiceDied(RemoteException remoteException) {
        GamesLog.logger.w(GamesLog.buildTag("GamesGmsClientImpl"), "service died", remoteException);
    }

    // Maps a games status code to its client status code and fails the task with it.
    public static void setStatusException(int i, TaskCompletionSource taskCompletionSource) {
        // The argument is first turned into a Status by GamesStatusCodes.zza. That Status's code,
        // not the raw argument, drives the mapping below.
        Status status = GamesStatusCodes.zza(i);
        int statusCode = status.getStatusCode();
        int clientStatusCode;
        // Listed codes move into the client range; any code not listed keeps its value. The
        // offsets are not uniform. For example, 1 becomes 8, 1001 becomes 26531, 9006 becomes
        // 26625 and 42 stays 42.
        switch (statusCode) {
            case 1:
                clientStatusCode = 8;
                break;
            case 2:
                clientStatusCode = 26502;
                break;
            case 3:
                clientStatusCode = 26503;
                break;
            case 4:
                clientStatusCode = 26504;
                break;
            case 5:
                clientStatusCode = 26505;
                break;
            case 6:
                clientStatusCode = 26506;
                break;
            case 7:
                clientStatusCode = 26507;
                break;
            case 8:
                clientStatusCode = 26508;
                break;
            case 9:
                clientStatusCode = 26509;
                break;
            case 500:
                clientStatusCode = 26520;
                break;
            case 1000:
                clientStatusCode = 26530;
                break;
            case 1001:
                clientStatusCode = 26531;
                break;
            case 1002:
                clientStatusCode = 26532;
                break;
            case 1003:
                clientStatusCode = 26533;
                break;
            case 1004:
                clientStatusCode = 26534;
                break;
            case 1005:
                clientStatusCode = 26535;
                break;
            case 1006:
                clientStatusCode = 26536;
                break;
            case 1500:
                clientStatusCode = 26540;
                break;
            case 1501:
                clientStatusCode = 26541;
                break;
            case 2000:
                clientStatusCode = 26550;
                break;
            case 2001:
                clientStatusCode = 26551;
                break;
            case 2002:
                clientStatusCode = 26552;
                break;
            case 3000:
                clientStatusCode = 26560;
                break;
            case 3001:
                clientStatusCode = 26561;
                break;
            case 3002:
                clientStatusCode = 26562;
                break;
            case 3003:
                clientStatusCode = 26563;
                break;
            case 4000:
                clientStatusCode = 26570;
                break;
            case 4001:
                clientStatusCode = 26571;
                break;
            case 4002:
                clientStatusCode = 26572;
                break;
            case 4003:
                clientStatusCode = 26573;
                break;
            case 4004:
                clientStatusCode = 26574;
                break;
            case 4005:
                clientStatusCode = 26575;
                break;
            case 4006:
                clientStatusCode = 26576;
                break;
            case 6000:
                clientStatusCode = 26580;
                break;
            case 6001:
                clientStatusCode = 26581;
                break;
            case 6002:
                clientStatusCode = 26582;
                break;
            case 6003:
                clientStatusCode = 26583;
                break;
            case 6004:
                clientStatusCode = 26584;
                break;
            case 6500:
                clientStatusCode = 26590;
                break;
            case 6501:
                clientStatusCode = 26591;
                break;
            case 6502:
                clientStatusCode = 26592;
                break;
            case 6503:
                clientStatusCode = 26593;
                break;
            case 6504:
                clientStatusCode = 26594;
                break;
            case 6505:
                clientStatusCode = 26595;
                break;
            case 6506:
                clientStatusCode = 26596;
                break;
            case 6507:
                clientStatusCode = 26597;
                break;
            case 7000:
                clientStatusCode = 26600;
                break;
            case 7001:
                clientStatusCode = 26601;
                break;
            case 7002:
                clientStatusCode = 26602;
                break;
            case 7003:
                clientStatusCode = 26603;
                break;
            case 7004:
                clientStatusCode = 26604;
                break;
            case 7005:
                clientStatusCode = 26605;
                break;
            case 7006:
                clientStatusCode = 26606;
                break;
            case 7007:
                clientStatusCode = 26607;
                break;
            case 8000:
                clientStatusCode = 26610;
                break;
            case 8001:
                clientStatusCode = 26611;
                break;
            case 8002:
                clientStatusCode = 26612;
                break;
            case 8003:
                clientStatusCode = 26613;
                break;
            case 9000:
                clientStatusCode = 26620;
                break;
            case 9001:
                clientStatusCode = 26621;
                break;
            case 9002:
                clientStatusCode = 26622;
                break;
            case 9003:
                clientStatusCode = 26623;
                break;
            case 9004:
                clientStatusCode = 26624;
                break;
            case 9006:
                clientStatusCode = 26625;
                break;
            case 9009:
                clientStatusCode = 26626;
                break;
            case 9010:
                clientStatusCode = 26627;
                break;
            case 9011:
                clientStatusCode = 26628;
                break;
            case 9012:
                clientStatusCode = 26629;
                break;
            case 9016:
                clientStatusCode = 26630;
                break;
            case 9017:
                clientStatusCode = 26631;
                break;
            case 9018:
                clientStatusCode = 26632;
                break;
            case 9200:
                clientStatusCode = 26650;
                break;
            case 9202:
                clientStatusCode = 26652;
                break;
            case 10000:
                clientStatusCode = 26700;
                break;
            case 10001:
                clientStatusCode = 26701;
                break;
            case 10002:
                clientStatusCode = 26702;
                break;
            case 10003:
                clientStatusCode = 26703;
                break;
            case 10004:
                clientStatusCode = 26704;
                break;
            default:
                clientStatusCode = statusCode;
                break;
        }
        // A Status is rebuilt only when the code actually changed. If its message is still the
        // stock string for the old code, a fresh client Status is built for the new code and the
        // resolution is carried over.
        if (clientStatusCode != status.getStatusCode()) {
            if (GamesStatusCodes.getStatusString(status.getStatusCode()).equals(status.getStatusMessage())) {
                status = GamesClientStatusCodes.zza(clientStatusCode, status.getResolution());
            } else {
                // A custom message is kept under the new code, except for the listed codes, which
                // keep the original Status untouched. For example, 1001 with a custom message
                // becomes Status(26531, message, resolution), while 3 with a custom message stays
                // code 3.
                switch (statusCode) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        break;
                    default:
                        status = new Status(clientStatusCode, status.getStatusMessage(), status.getResolution());
                        break;
                }
            }
        }
        // Always completes the task exceptionally, wrapping whichever Status was chosen above.
        taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
    }

    /**
     * Accepts null, matching the optional TaskCompletionSource in the unlock, reveal, increment
     * and set-steps task variants.
     */
    public static void setInternalError(TaskCompletionSource taskCompletionSource) {
        if (taskCompletionSource != null) {
            taskCompletionSource.setException(new ApiException(GamesClientStatusCodes.zza(4)));
        }
    }

    /**
     * Flushes buffered event increments first, then sends transaction 5002 with a callback that
     * completes resultHolder. A SecurityException fails the holder with status 4. A
     * RemoteException propagates, and onUserSignOut handles it.
     */
    public final void signOut(BaseImplementation.ResultHolder resultHolder) throws RemoteException {
        this.callbackHolder.flushPending();
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            ResultHolderCallback callback = new ResultHolderCallback(resultHolder);
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            service.transactAndReadExceptionReturnVoid(5002, parcel);
        } catch (SecurityException e) {
            failResult(resultHolder);
        }
    }

    /**
     * Does nothing while disconnected, which covers the call made from the constructor through
     * setViewForPopups. A RemoteException is only logged, so changing the popup view never throws.
     */
    public final void resetPopupView() {
        if (isConnected()) {
            try {
                GamesServiceProxy service = (GamesServiceProxy) getService();
                service.transactAndReadExceptionReturnVoid(5006, service.obtainAndWriteInterfaceToken());
            } catch (RemoteException e) {
                logServiceDied(e);
            }
        }
    }

    /**
     * The local contents are closed before the service is contacted, so the snapshot cannot be
     * used again even if the transaction throws. A second call fails checkState with
     * IllegalStateException.
     */
    public final void discardAndCloseSnapshot(Snapshot snapshot) throws RemoteException {
        SnapshotContents snapshotContents = snapshot.getSnapshotContents();
        Preconditions.checkState(!snapshotContents.isClosed(), "Snapshot already closed");
        Contents contents = snapshotContents.zzck();
        snapshotContents.close();
        GamesServiceProxy service = (GamesServiceProxy) getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        // Only the Contents object taken by zzck is sent; the snapshot metadata is not written.
        ParcelHelper.writeTypedObject(parcel, contents);
        service.transactAndReadExceptionReturnVoid(12019, parcel);
    }

    /**
     * Wire order is callback, id, steps, window token, then location Bundle. Any change must match
     * what the service reads for transaction 5025. A null holder sends a null callback, so no
     * result is delivered.
     */
    public final void incrementAchievement(IncrementAchievementHolder holder, String id, int steps) throws RemoteException {
        AchievementUpdatedCallback callback = holder == null ? null : new AchievementUpdatedCallback(holder);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            // The token travels as a strong binder and the remaining popup location as a Bundle,
            // both read from the listener's current state at call time.
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeInt(steps);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5025, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    /**
     * Uses the same transaction 9020 as loadPlayerCollection with the fixed collection name
     * played_with. It reports through a ResultHolder rather than a task.
     */
    public final void loadPlayedWithPlayers(PlayersResultHolder holder, int pageSize, boolean forceReload,
            boolean expandCachedData) throws RemoteException {
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PlayersLoadedCallback callback = new PlayersLoadedCallback(holder);
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString("played_with");
            parcel.writeInt(pageSize);
            // Booleans are encoded as int 1 or 0, in the order forceReload then expandCachedData.
            parcel.writeInt(forceReload ? 1 : 0);
            parcel.writeInt(expandCachedData ? 1 : 0);
            service.transactAndReadExceptionReturnVoid(9020, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    /**
     * Writes the string before the two ints. It returns null when the service call fails, so
     * callers must check before starting the intent.
     */
    public final Intent getPlayerIntent(int i, int i2, String str) {
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            parcel.writeString(str);
            parcel.writeInt(i);
            parcel.writeInt(i2);
            Parcel reply = service.transactAndReadException(18001, parcel);
            Intent intent = (Intent) ParcelHelper.createTypedObject(reply, Intent.CREATOR);
            reply.recycle();
            return intent;
        } catch (RemoteException e) {
            logServiceDied(e);
            return null;
        }
    }

    /**
     * Throws if not connected. The first call per connection asks the service for a DataHolder,
     * freezes row 0 into a PlayerEntity and caches it; later calls return the cache. An empty
     * buffer leaves the field null, so the next call asks the service again.
     */
    public final PlayerEntity getCurrentPlayer() throws RemoteException {
        checkConnected();
        synchronized (this) {
            if (this.currentPlayer == null) {
                GamesServiceProxy service = (GamesServiceProxy) getService();
                Parcel parcel = service.transactAndReadException(5013, service.obtainAndWriteInterfaceToken());
                DataHolder dataHolder = (DataHolder) ParcelHelper.createTypedObject(parcel, DataHolder.CREATOR);
                parcel.recycle();
                PlayerBuffer playerBuffer = new PlayerBuffer(dataHolder);
                try {
                    if (playerBuffer.getCount() > 0) {
                        this.currentPlayer = (PlayerEntity) ((Player) playerBuffer.get(0)).freeze();
                    }
                } finally {
                    // Released in finally so the DataHolder is freed even if freeze throws. The
                    // frozen entity stays valid after the buffer is released.
                    playerBuffer.release();
                }
            }
        }
        // Read after the lock is released. A concurrent connect can clear the field, so the caller
        // may see null.
        return this.currentPlayer;
    }

    /**
     * Same pattern as loadPlayedWithPlayers but on transaction 5015, with no collection name
     * written.
     */
    public final void loadPlayers(PlayersResultHolder holder, int pageSize, boolean forceReload,
            boolean expandCachedData) throws RemoteException {
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PlayersLoadedCallback callback = new PlayersLoadedCallback(holder);
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeInt(pageSize);
            parcel.writeInt(forceReload ? 1 : 0);
            parcel.writeInt(expandCachedData ? 1 : 0);
            service.transactAndReadExceptionReturnVoid(5015, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    /**
     * TaskResultCallback gets 9 here and in the reveal task variant, but 0 in the increment and
     * set-steps variants. With a null task, a null callback is sent.
     */
    public final void unlockAchievement(TaskCompletionSource taskCompletionSource, String id) throws RemoteException {
        TaskResultCallback callback = taskCompletionSource == null ? null : new TaskResultCallback(9, taskCompletionSource);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5024, parcel);
        } catch (SecurityException e) {
            setInternalError(taskCompletionSource);
        }
    }

    public final void loadPlayerCollection(TaskCompletionSource taskCompletionSource, String collection, int pageSize,
            boolean forceReload, boolean expandCachedData) {
        // The service calls throw RemoteException, which this method does not declare.
        try {
            // Only played_with and friends_all are accepted; any other name throws
            // IllegalArgumentException before the service is touched. A null collection throws
            // NullPointerException here.
            if (!collection.equals("played_with") && !collection.equals("friends_all")) {
                throw new IllegalArgumentException(collection.length() != 0 ? "Invalid player collection: ".concat(collection)
                        : new String("Invalid player collection: "));
            }
            try {
                GamesServiceProxy service = (GamesServiceProxy) getService();
                // The callback receives this client as well as the task, with 0 as its last
                // argument. A SecurityException completes the task with status 4 instead.
                PlayerCollectionCallback callback = new PlayerCollectionCallback(this, taskCompletionSource, 0);
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(parcel, callback);
                parcel.writeString(collection);
                parcel.writeInt(pageSize);
                parcel.writeInt(forceReload ? 1 : 0);
                parcel.writeInt(expandCachedData ? 1 : 0);
                service.transactAndReadExceptionReturnVoid(9020, parcel);
            } catch (SecurityException e) {
                setInternalError(taskCompletionSource);
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged through sneakyThrow, including the
            // IllegalArgumentException above and any RemoteException from the service. The outer
            // throw never executes because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same wire layout as incrementAchievement (callback, id, steps, token, Bundle) but on
     * transaction 7003.
     */
    public final void setAchievementSteps(SetAchievementStepsHolder holder, String id, int steps) throws RemoteException {
        AchievementUpdatedCallback callback = holder == null ? null : new AchievementUpdatedCallback(holder);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeInt(steps);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(7003, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    /**
     * Detaches the listener from the previous anchor before attaching it to the new one, so it is
     * never registered on two views at once. If the old view has been collected, the Activity
     * decor view is tried in its place.
     */
    public final void setViewForPopups(View view) {
        PopupListener popupListener = this.popupListener;
        GamesClientImpl client = popupListener.client;
        // Resets the service-side popup state first; this does nothing while disconnected.
        client.resetPopupView();
        Reference reference = popupListener.viewReference;
        if (reference != null) {
            View view2 = (View) reference.get();
            Context context = client.getContext();
            if (view2 == null && (context instanceof Activity)) {
                view2 = ((Activity) context).getWindow().getDecorView();
            }
            if (view2 != null) {
                view2.removeOnAttachStateChangeListener(popupListener);
                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                // Older platforms only offer the deprecated removeGlobalOnLayoutListener name.
                if (PlatformVersion.isAtLeastJellyBean()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(popupListener);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(popupListener);
                }
            }
        }
        // Cleared before the new view is chosen, so a null result below leaves no stale reference
        // behind.
        popupListener.viewReference = null;
        Context context2 = client.getContext();
        // With no view given and an Activity context, android.R.id.content is used. It falls back
        // to the decor view if findViewById throws IllegalStateException or returns null, and logs
        // a warning either way.
        if (view == null && (context2 instanceof Activity)) {
            Activity activity = (Activity) context2;
            try {
                view = activity.findViewById(android.R.id.content);
            } catch (IllegalStateException ignored) {
            }
            if (view == null) {
                view = activity.getWindow().getDecorView();
            }
            GamesLog.logger.w(GamesLog.buildTag("PopupManager"), "You have not specified a View to use as content view for popups. Falling back to the Activity content view. Note that this may not work as expected in multi-screen environments");
        }
        // The view is held only weakly, so the client does not keep the view tree alive. Listeners
        // are registered for attach-state and global layout changes.
        if (view != null) {
            popupListener.setAnchorView(view);
            popupListener.viewReference = new WeakReference<>(view);
            view.addOnAttachStateChangeListener(popupListener);
            view.getViewTreeObserver().addOnGlobalLayoutListener(popupListener);
        } else {
            GamesLog.logger.e(GamesLog.buildTag("PopupManager"), "No content view usable to display popups. Popups will not be displayed in response to this client's calls. Use setViewForPopups() to set your content view.");
        }
    }

    @Override
    public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks connectionProgressReportCallbacks) {
        // Clears the cached player and game before connecting, so a new session never returns the
        // previous account's entities. onPostInitHandler or the lazy getters fill them again.
        this.currentPlayer = null;
        this.currentGame = null;
        super.connect(connectionProgressReportCallbacks);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // Returns null for a null binder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.games.internal.IGamesService");
        // A local binder that already is a GamesServiceProxy is reused; otherwise a new proxy
        // wraps the remote binder.
        return queryLocalInterface instanceof GamesServiceProxy ? (GamesServiceProxy) queryLocalInterface : new GamesServiceProxy(iBinder);
    }

    @Override
    public final void disconnect() {
        // The welcome-popup flag is cleared even when not connected.
        this.showWelcomePopup = false;
        if (isConnected()) {
            try {
                // When connected, pending increments are flushed and the service is given
                // clientId. A RemoteException here is only logged, so super.disconnect still runs.
                this.callbackHolder.flushPending();
                GamesServiceProxy service = (GamesServiceProxy) getService();
                long id = this.clientId;
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                parcel.writeLong(id);
                service.transactAndReadExceptionReturnVoid(5001, parcel);
            } catch (RemoteException unused) {
                GamesLog.logger.w(GamesLog.buildTag("GamesGmsClientImpl"), "Failed to notify client disconnect.");
            }
        }
        super.disconnect();
    }

    @Override
    public final Bundle getConnectionHint() {
        // Asks the service on every call rather than returning the cached field. It returns null
        // when the call fails.
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            Parcel parcel = service.transactAndReadException(5004, service.obtainAndWriteInterfaceToken());
            Bundle bundle = (Bundle) ParcelHelper.createTypedObject(parcel, Bundle.CREATOR);
            parcel.recycle();
            if (bundle != null) {
                // The class loader is set so parcelables inside the hint can be unmarshalled with
                // this client's classes.
                bundle.setClassLoader(GamesClientImpl.class.getClassLoader());
                this.connectionHint = bundle;
            }
            return bundle;
        } catch (RemoteException e) {
            logServiceDied(e);
            return null;
        }
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The locale comes from the current configuration when the service request is built, not
        // at construction time.
        String locale = getContext().getResources().getConfiguration().locale.toString();
        // Starts from the Bundle given by gamesOptions.zzj() and adds the package name, locale,
        // popup token and sign-in options. API_VERSION is set to 8 only when the options did not
        // already supply it.
        Bundle bundle = this.gamesOptions.zzj();
        bundle.putString("com.google.android.gms.games.key.gamePackageName", this.gamePackageName);
        bundle.putString("com.google.android.gms.games.key.desiredLocale", locale);
        bundle.putParcelable("com.google.android.gms.games.key.popupWindowToken",
                new BinderWrapper((IBinder) this.popupListener.popupLocationInfo.windowToken));
        if (!bundle.containsKey("com.google.android.gms.games.key.API_VERSION")) {
            bundle.putInt("com.google.android.gms.games.key.API_VERSION", 8);
        }
        bundle.putBundle("com.google.android.gms.games.key.signInOptions", SignInClientImpl.createBundleFromClientSettings(getClientSettings()));
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Set getScopesForConnectionlessNonSignIn() {
        // Connectionless calls reuse the client's own scopes.
        return getScopes();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.games.internal.IGamesService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }

    /**
     * Task variant of the holder overload. It uses the same transaction 7003 and wire layout,
     * passes 0 to TaskResultCallback, and maps a SecurityException through setInternalError.
     */
    public final void setAchievementSteps(TaskCompletionSource taskCompletionSource, String id, int steps) throws RemoteException {
        TaskResultCallback callback = taskCompletionSource == null ? null : new TaskResultCallback(0, taskCompletionSource);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeInt(steps);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(7003, parcel);
        } catch (SecurityException e) {
            setInternalError(taskCompletionSource);
        }
    }

    /**
     * Returns null when the service call fails.
     */
    public final Intent getPlayerSearchIntent() {
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            Parcel parcel = service.transactAndReadException(9005, service.obtainAndWriteInterfaceToken());
            Intent intent = (Intent) ParcelHelper.createTypedObject(parcel, Intent.CREATOR);
            parcel.recycle();
            return intent;
        } catch (RemoteException e) {
            logServiceDied(e);
            return null;
        }
    }

    /**
     * Task variant of incrementAchievement on transaction 5025, with 0 passed to
     * TaskResultCallback.
     */
    public final void incrementAchievement(TaskCompletionSource taskCompletionSource, String id, int steps) throws RemoteException {
        TaskResultCallback callback = taskCompletionSource == null ? null : new TaskResultCallback(0, taskCompletionSource);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeInt(steps);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5025, parcel);
        } catch (SecurityException e) {
            setInternalError(taskCompletionSource);
        }
    }

    @Override
    public final void onConnectedLocked(IInterface iInterface) {
        GamesServiceProxy service = (GamesServiceProxy) iInterface;
        // The base runs first; then a welcome popup requested by the init bundle is shown at most
        // once and the flag cleared.
        super.onConnectedLocked(service);
        boolean showPopup = this.showWelcomePopup;
        PopupListener popupListener = this.popupListener;
        if (showPopup) {
            popupListener.showPopup();
            this.showWelcomePopup = false;
        }
        Games.GamesOptions gamesOptions = this.gamesOptions;
        // Unless zzaj or zzaq is set, a ClientEventCallback built from a zzfi of the current popup
        // location is registered together with clientId. A RemoteException is logged rather than
        // thrown, so connecting still completes.
        if (!gamesOptions.zzaj && !gamesOptions.zzaq) {
            try {
                zzfi locationInfo = new zzfi(popupListener.popupLocationInfo);
                ClientEventCallback callback = new ClientEventCallback(locationInfo);
                long id = this.clientId;
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(parcel, callback);
                parcel.writeLong(id);
                service.transactAndReadExceptionReturnVoid(15501, parcel);
            } catch (RemoteException e) {
                logServiceDied(e);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);
        // The flag is cleared after the base has handled the failure, so a later successful
        // connection starts without a pending popup.
        this.showWelcomePopup = false;
    }

    @Override
    public final void onPostInitHandler(int i, IBinder iBinder, Bundle bundle, int i2) {
        // State is updated only when the first argument is 0 and extras are present. The class
        // loader is set first so the PlayerEntity and GameEntity parcelables can be read. Missing
        // keys give null entities and a false popup flag.
        if (i == 0 && bundle != null) {
            bundle.setClassLoader(GamesClientImpl.class.getClassLoader());
            this.showWelcomePopup = bundle.getBoolean("show_welcome_popup");
            this.currentPlayer = (PlayerEntity) bundle.getParcelable("com.google.android.gms.games.current_player");
            this.currentGame = (GameEntity) bundle.getParcelable("com.google.android.gms.games.current_game");
        }
        super.onPostInitHandler(i, iBinder, bundle, i2);
    }

    @Override
    public final void onUserSignOut(BaseGmsClient.SignOutCallbacks signOutCallbacks) {
        // If signOut throws RemoteException, the callbacks are completed at once, so they are
        // still called when the service cannot be reached. A SecurityException is handled inside
        // signOut.
        try {
            signOut(new SignOutResultHolder(signOutCallbacks));
        } catch (RemoteException e) {
            signOutCallbacks.onSignOutComplete();
        }
    }

    /**
     * Mirrors getCurrentPlayer using transaction 5502 and a GameBuffer. The result is cached until
     * the next connect, and an empty buffer leaves the field null.
     */
    public final GameEntity getCurrentGame() throws RemoteException {
        checkConnected();
        synchronized (this) {
            if (this.currentGame == null) {
                GamesServiceProxy service = (GamesServiceProxy) getService();
                Parcel parcel = service.transactAndReadException(5502, service.obtainAndWriteInterfaceToken());
                DataHolder dataHolder = (DataHolder) ParcelHelper.createTypedObject(parcel, DataHolder.CREATOR);
                parcel.recycle();
                GameBuffer gameBuffer = new GameBuffer(dataHolder);
                try {
                    if (gameBuffer.getCount() > 0) {
                        this.currentGame = (GameEntity) ((Game) gameBuffer.get(0)).freeze();
                    }
                } finally {
                    gameBuffer.release();
                }
            }
        }
        return this.currentGame;
    }

    /**
     * Task variant of revealAchievement on transaction 5023, passing 9 to TaskResultCallback like
     * unlockAchievement.
     */
    public final void revealAchievement(TaskCompletionSource taskCompletionSource, String id) throws RemoteException {
        TaskResultCallback callback = taskCompletionSource == null ? null : new TaskResultCallback(9, taskCompletionSource);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5023, parcel);
        } catch (SecurityException e) {
            setInternalError(taskCompletionSource);
        }
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final boolean requiresSignIn() {
        // Sign-in is not required when zzaw is 1. Otherwise it is required only when zzat is null
        // and zzaq is false. For example, zzaw 0, zzat null and zzaq false gives true, while any
        // non-null zzat gives false.
        Games.GamesOptions gamesOptions = this.gamesOptions;
        if (gamesOptions.zzaw == 1) {
            return false;
        }
        return gamesOptions.zzat == null && !gamesOptions.zzaq;
    }

    /**
     * Holder variant on transaction 5023, with the same layout as unlockAchievement (callback, id,
     * token, Bundle).
     */
    public final void revealAchievement(RevealAchievementHolder holder, String id) throws RemoteException {
        AchievementUpdatedCallback callback = holder == null ? null : new AchievementUpdatedCallback(holder);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5023, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    // Buffers event increments and schedules a delayed flush of the pending counts.
    public final void incrementEvent(int amount, String eventId) {
        // The PendingCounts is created lazily with compare-and-set so concurrent callers share one
        // instance. A thread that loses the race drops its new object and reads the winner's.
        CallbackHolder holder = this.callbackHolder;
        PendingCounts pendingCounts = (PendingCounts) ((AtomicReference) holder.pendingCountsRef).get();
        created: {
            if (pendingCounts == null) {
                pendingCounts = new PendingCounts((GamesClientImpl) holder.client);
                AtomicReference reference = (AtomicReference) holder.pendingCountsRef;
                do {
                    if (reference.compareAndSet(null, pendingCounts)) {
                        break created;
                    }
                } while (reference.get() == null);
                pendingCounts = (PendingCounts) ((AtomicReference) holder.pendingCountsRef).get();
            }
        }
        // Under the buffer lock, the first increment while nothing is scheduled posts one delayed
        // DispatchRunnable (18) after flushDelayMillis. Later increments only add to the counts.
        synchronized (pendingCounts.lock) {
            if (!pendingCounts.scheduled) {
                pendingCounts.scheduled = true;
                pendingCounts.handler.postDelayed(new DispatchRunnable(18, pendingCounts),
                        pendingCounts.flushDelayMillis);
            }
            // Counts are keyed by event id. For example, incrementEvent(2, "a") then
            // incrementEvent(3, "a") before the flush leaves 5 for "a" with a single scheduled
            // runnable.
            AtomicInteger count = (AtomicInteger) pendingCounts.counts.get(eventId);
            if (count == null) {
                count = new AtomicInteger();
                pendingCounts.counts.put(eventId, count);
            }
            // The amount is added as given, with no range check; addAndGet wraps around on int
            // overflow.
            count.addAndGet(amount);
        }
    }

    /**
     * Holder variant on transaction 5024; a SecurityException fails the holder with status 4.
     */
    public final void unlockAchievement(UnlockAchievementHolder holder, String id) throws RemoteException {
        AchievementUpdatedCallback callback = holder == null ? null : new AchievementUpdatedCallback(holder);
        try {
            GamesServiceProxy service = (GamesServiceProxy) getService();
            PopupLocationInfo info = this.popupListener.popupLocationInfo;
            IBinder windowToken = (IBinder) info.windowToken;
            Bundle bundle = info.toBundle();
            Parcel parcel = service.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(parcel, callback);
            parcel.writeString(id);
            parcel.writeStrongBinder(windowToken);
            ParcelHelper.writeTypedObject(parcel, bundle);
            service.transactAndReadExceptionReturnVoid(5024, parcel);
        } catch (SecurityException e) {
            failResult(holder);
        }
    }

    /**
     * Unlike the other intent getters, a RemoteException propagates here instead of yielding null.
     * The booleans are sent as 1 or 0 after the title and before maxSnapshots.
     */
    public final Intent getSnapshotsIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) throws RemoteException {
        GamesServiceProxy service = (GamesServiceProxy) getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        parcel.writeString(title);
        int flags = ParcelHelper.FLAGS;
        parcel.writeInt(allowAddButton ? 1 : 0);
        parcel.writeInt(allowDelete ? 1 : 0);
        parcel.writeInt(maxSnapshots);
        Parcel reply = service.transactAndReadException(12001, parcel);
        Intent intent = (Intent) ParcelHelper.createTypedObject(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets checked exceptions pass through without being
        // declared. The method never returns normally.
        throw (T) thrown;
    }
}
