/*
 * Bridges native code to a remote RPC service over Android Binder. connect finds the service by
 * intent action and binds to it; once bound, a handshake returns the connection object that
 * sendFrame and disconnect use. Each public call is posted to the main looper, and Android also
 * runs ServiceConnection callbacks on that thread, so bound, pendingApplicationId, service and
 * rpcConnection are touched only there. Incoming frames, close events and each failure along the
 * way go to native code tagged with the stored nativeContext handle.
 */
package com.caldavio.socialsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.caldavio.socialsdk.rpc.IDiscordRpcCallback;
import com.caldavio.socialsdk.rpc.IDiscordRpcConnection;
import com.caldavio.socialsdk.rpc.IDiscordRpcService;

// Owns a single connection to the Discord RPC service installed on this device.
//
// All public methods may be called from any thread. The actual Binder work is
// posted onto the Android main looper, and calls back into native code
// (nativeOn*) run on that same main-looper thread, not the caller's.
public class DiscordRpcClient {
    private static final String TAG = "DiscordSocialSdk";

    private static final String RPC_SERVICE_ACTION = "com.caldavio.socialsdk.rpc.IDiscordRpcService";
    private static final String RPC_VERSION = "1";

    // Close codes reported back to native code.
    private static final int CLOSE_ABNORMAL = 1006;
    /**
     * Reported only when no package resolves the service intent; bind and handshake failures use
     * CLOSE_ABNORMAL instead.
     */
    private static final int INVALID_CLIENTID = 4000;

    // Packages tried, in order, when resolving the RPC service.
    private static final String[] DISCORD_PACKAGES = { "com.caldavio" };

    /**
     * Opaque handle passed unchanged to every native call; the Java side never reads or changes
     * it.
     */
    private final long nativeContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set from the bindService result and cleared by disconnect after unbinding; disconnect
     * unbinds only when it is true.
     */
    private boolean bound = false;
    /**
     * Stored by connect before binding, because the handshake that needs it runs later, in
     * onServiceConnected.
     */
    private long pendingApplicationId = 0;
    private IDiscordRpcService service;
    private IDiscordRpcConnection rpcConnection;

    /**
     * Given to the service during the handshake; it forwards each incoming frame and close to
     * native code as received.
     */
    private final IDiscordRpcCallback.Stub callback = new IDiscordRpcCallback.Stub() {
        @Override
        public void onFrame(String frame) {
            nativeOnFrame(nativeContext, frame);
        }

        @Override
        public void onClose(int code, String message) {
            nativeOnClose(nativeContext, code, message);
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IDiscordRpcService.Stub.asInterface(binder);
            // Native code hears of the connection before the handshake, so a rejected or failed
            // handshake arrives as a close after this event.
            nativeOnConnected(nativeContext);
            try {
                rpcConnection = service.connect(pendingApplicationId, RPC_VERSION, callback);
                // A null connection means the service refused this application id or version; it
                // is reported as an abnormal close.
                if (rpcConnection == null) {
                    nativeOnClose(nativeContext, CLOSE_ABNORMAL, "handshake rejected");
                }
            } catch (RemoteException e) {
                Log.e(TAG, "Failed to handshake with Discord RPC service", e);
                nativeOnClose(nativeContext, CLOSE_ABNORMAL, "handshake failed");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With both cleared, sendFrame drops frames until a new connect completes its
            // handshake.
            service = null;
            rpcConnection = null;
            nativeOnClose(nativeContext, CLOSE_ABNORMAL, "service disconnected");
        }
    };

    public DiscordRpcClient(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public void connect(long applicationId) {
        mainHandler.post(() -> {
            pendingApplicationId = applicationId;
            Context context = DiscordSocialSdkInit.getEngineActivity();
            Intent intent = resolveServiceIntent(context);
            if (intent == null) {
                nativeOnClose(nativeContext, INVALID_CLIENTID, "Discord client not installed");
                return;
            }
            try {
                // BIND_AUTO_CREATE starts the service if it is not already running.
                bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!bound) {
                    // A failed bindService can still leave the connection registered, so it is
                    // unbound to release it.
                    unbindQuietly(context);
                    nativeOnClose(nativeContext, CLOSE_ABNORMAL, "bindService returned false");
                }
            } catch (SecurityException e) {
                Log.e(TAG, "bindService denied", e);
                nativeOnClose(nativeContext, CLOSE_ABNORMAL, "bindService denied");
            }
        });
    }

    public void disconnect() {
        mainHandler.post(() -> {
            // Teardown order is remote connection, then binding, then local references; a
            // RemoteException from the remote side is ignored so unbinding still happens.
            if (rpcConnection != null) {
                try {
                    rpcConnection.disconnect();
                } catch (RemoteException ignored) {
                }
            }
            if (bound) {
                unbindQuietly(DiscordSocialSdkInit.getEngineActivity());
                bound = false;
            }
            rpcConnection = null;
            service = null;
        });
    }

    private void unbindQuietly(Context context) {
        try {
            // unbindService throws IllegalArgumentException when the connection is not registered,
            // such as after an earlier unbind; it is swallowed so callers need not track that.
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void sendFrame(String frame) {
        mainHandler.post(() -> {
            // Frames sent before the handshake has set rpcConnection, or after disconnect, are
            // dropped without notice.
            if (rpcConnection == null) {
                return;
            }
            try {
                rpcConnection.sendFrame(frame);
            } catch (RemoteException e) {
                Log.e(TAG, "sendFrame failed", e);
            }
        });
    }

    // Returns an intent for the first package that exposes the RPC service,
    // or null if none is installed.
    private Intent resolveServiceIntent(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : DISCORD_PACKAGES) {
            // setPackage limits the intent to one package; the first package in DISCORD_PACKAGES
            // whose service resolves wins.
            Intent intent = new Intent(RPC_SERVICE_ACTION).setPackage(pkg);
            ResolveInfo info = pm.resolveService(intent, 0);
            if (info != null) {
                return intent;
            }
        }
        return null;
    }

    public native void nativeFinalize(long nativeContext);
    private native void nativeOnConnected(long nativeContext);
    private native void nativeOnFrame(long nativeContext, String frame);
    private native void nativeOnClose(long nativeContext, int code, String message);

    @Override
    public void finalize() {
        // Passes nativeContext to native code for release when the collector finalizes this
        // object.
        nativeFinalize(nativeContext);
    }
}
