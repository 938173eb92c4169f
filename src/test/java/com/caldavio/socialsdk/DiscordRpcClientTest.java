package com.caldavio.socialsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.RemoteException;

import com.caldavio.socialsdk.rpc.IDiscordRpcCallback;
import com.caldavio.socialsdk.rpc.IDiscordRpcConnection;
import com.caldavio.socialsdk.rpc.IDiscordRpcService;
import com.evtevio.oxidesurvivalisland.OxideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscordRpcClientTest {
    private static final Intent RPC = new Intent("com.caldavio.socialsdk.rpc.IDiscordRpcService").setPackage("com.caldavio");

    private Application app;

    // What the Discord client's service saw: the handshake, the frames, the close.
    private final List<String> seen = new ArrayList<>();
    private IDiscordRpcCallback callback;
    private boolean acceptHandshake = true;

    private final IDiscordRpcService.Stub discordClient = new IDiscordRpcService.Stub() {
        @Override
        public IDiscordRpcConnection connect(long applicationId, String version, IDiscordRpcCallback cb) throws RemoteException {
            seen.add("connect " + applicationId + " v" + version);
            if (applicationId < 0) throw new RemoteException("dead");
            callback = cb;
            return !acceptHandshake ? null : new IDiscordRpcConnection.Stub() {
                @Override
                public void sendFrame(String frame) {
                    seen.add("frame " + frame);
                }

                @Override
                public void disconnect() {
                    seen.add("disconnect");
                }
            };
        }
    };

    @Before
    public void engineStarts() {
        System.loadLibrary("socialsdk");
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(OxideActivity.class).setup();
    }

    private void installDiscordClient() {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.caldavio";
        info.serviceInfo.name = "RpcService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(RPC, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(RPC, new ComponentName("com.caldavio", "RpcService"), discordClient);
        // As on a device: unbinding calls no onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    private static List<String> nativeSide() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DiscordSocialSdk")) {
            // A client that the GC collects reports "finalize", whenever that happens.
            if (item.type == android.util.Log.INFO && !item.msg.startsWith("finalize ")) lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void connectSendReceiveAndDisconnect() throws Exception {
        installDiscordClient();
        DiscordRpcClient client = new DiscordRpcClient(7);
        client.sendFrame("{\"early\":true}");
        client.connect(1234L);
        nativeSide();
        client.sendFrame("{\"cmd\":\"AUTHORIZE\"}");
        callback.onFrame("{\"evt\":\"READY\"}");
        callback.onClose(1000, "bye");
        client.disconnect();
        client.sendFrame("{\"late\":true}");
        assertEquals(List.of("connected 7", "frame 7 {\"evt\":\"READY\"}", "close 7 1000 bye"), nativeSide());
        assertEquals(List.of("connect 1234 v1", "frame {\"cmd\":\"AUTHORIZE\"}", "disconnect"), seen);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void withNoDiscordClientTheCloseIsInvalidClientId() {
        new DiscordRpcClient(8).connect(1L);
        assertEquals(List.of("close 8 4000 Discord client not installed"), nativeSide());
    }

    @Test
    public void aRefusedBindOrHandshakeClosesAbnormally() {
        installDiscordClient();
        shadowOf(app).declareActionUnbindable(RPC.getAction());
        new DiscordRpcClient(1).connect(1L);
        assertEquals(List.of("close 1 1006 bindService returned false"), nativeSide());
        // A refused bind is still unbound, so the platform lets go of the connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        ShadowLog.clear();
        installDiscordClient();
        shadowOf(app).setThrowInBindService(new SecurityException("no"));
        new DiscordRpcClient(2).connect(1L);
        assertEquals(List.of("close 2 1006 bindService denied"), nativeSide());
    }

    @Test
    public void aRejectedOrFailedHandshakeClosesAbnormally() {
        installDiscordClient();
        acceptHandshake = false;
        new DiscordRpcClient(3).connect(1L);
        assertEquals(List.of("connected 3", "close 3 1006 handshake rejected"), nativeSide());

        ShadowLog.clear();
        new DiscordRpcClient(4).connect(-1L);
        assertEquals(List.of("connected 4", "close 4 1006 handshake failed"), nativeSide());
        assertTrue(seen.contains("connect -1 v1"));
    }
}
