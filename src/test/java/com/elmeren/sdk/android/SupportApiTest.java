package com.elmeren.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;

import com.elmeren.api.SupportApiServer;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import unnamed.EventPoller;
import unnamed.PollResponse;
import unnamed.SettingsPoller;

/** The support SDK's jobs that need its HTTP API, against the stand-in on https://localhost (port 443). */
@RunWith(RobolectricTestRunner.class)
// The JDK's TLS serves both ends; with Conscrypt installed beside it, it fails to start.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SupportApiTest {
    private static final String KEY_STORE = "target/support-api.p12";
    private static SupportApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SupportApiServer(443, KEY_STORE, "changeit".toCharArray());
        server.settingsByAppKey.put("key", new JSONObject("{\"settingsPollIntervalSecs\": 600, \"sendPushToken\": \"always\","
                + " \"breadcrumbsMaxItemCount\": 5, \"resetSessionAfterSecs\": \"x\","
                + " \"branding\": {\"colors\": {\"accentColor\": {\"red\": 18, \"green\": 52, \"blue\": 86}}, \"statusBarStyle\": \"light\"}}"));
        server.addMessage("key", "p1", false, true, "Support", "You have a reply");
        server.addMessage("key", "p1", false, false, "Support", "You have a reply");
        server.addMessage("key", "p1", true, false, "Support", "You have a reply");
        // The app trusts the stand-in's certificate as a device trusts its CAs.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        ElmerenSdk.initialize(app, "key", "acme.example.com", new InitializeOptions().setApiDomain("localhost"));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void settingsAreFetchedAndStored() throws Exception {
        SettingsPoller poller = ElmerenSdk.settingsPoller;
        await(() -> poller.stopped);
        SdkConfigStore store = (SdkConfigStore) poller.storage;
        assertEquals(5, SdkConfigStore.breadcrumbsMaxItemCount);
        assertEquals("always", store.preferences.getString("config.sendPushToken", null));
        assertEquals(0xFF123456, store.getIntFromString(0, "accentColor"));
        assertEquals("light", store.preferences.getString("config.statusBarStyle", null));
        assertEquals(System.currentTimeMillis() / 1000.0 + 600, store.getDouble("settingsNextPollAt"), 130); // stored as a float: 128 s steps
        // An undecodable value is left out.
        assertFalse(store.preferences.contains("config.resetSessionAfterSecs"));

        // Branding without colours still brings its status bar style.
        JSONObject settings = server.settingsByAppKey.put("key", new JSONObject("{\"branding\": {\"statusBarStyle\": \"dark\"}}"));
        store.putDouble("settingsNextPollAt", 0.0);
        poller.stopped = poller.isScheduled = false;
        poller.fetchSettings();
        await(() -> poller.stopped);
        server.settingsByAppKey.put("key", settings);
        assertEquals("dark", store.preferences.getString("config.statusBarStyle", null));
    }

    @Test
    public void eventsPollBringsTheMessageCountsToTheListenerAndShowsItsNotifications() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ElmerenSdk.enableNotifications();
        List<String> events = new ArrayList<>();
        ElmerenSdk.setEventListener(new ElmerenEventListener() {
            public void onUpdateUnreadMessageCount(int count) { events.add("unread " + count); }
            public void onUpdateUnansweredMessageCount(int count) { events.add("unanswered " + count); }
            public void onUpdateSignedMetadataTokenExpiration(int secondsLeft) { }
            public void onOpen() { }
            public void onClose() { }
        });
        ElmerenSdk.onNetworkConnectivityChanged(true);
        ElmerenSdk.setPlayer(new ElmerenPlayer().setId("p1"));
        // The first poll comes a second after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> events.contains("unread 2") && events.contains("unanswered 2"));
        assertEquals(2, ElmerenSdk.getUnreadMessageCount());
        assertEquals(0, ElmerenSdk.eventPoller.retryCount);
        // The messages held for the player come as notifications (shown in the same millisecond,
        // they share one notify id).
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("You have a reply", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationOpenedActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // A notification whose closeAfterSeconds is null is kept, with no timeout.
        PollResponse response = PollResponse.parse("{\"nextPollSeconds\":60,\"unreadMessageCount\":1,\"unansweredMessageCount\":0,\"responseTimestampMs\":1,"
                + "\"notifications\":[{\"\":\"m9\",\"title\":\"Support\",\"text\":\"Hi\",\"closeAfterSeconds\":null}]}");
        assertEquals(1, response.notifications.size());
    }

    @Test
    public void pushTokenIsUploaded() throws Exception {
        ElmerenSdk.registerPushToken("token-1", PushTokenType.values()[0]);
        await(() -> server.pushTokensByDevice.containsKey("key/" + ElmerenSdk.deviceId));
        JSONObject upload = server.pushTokensByDevice.get("key/" + ElmerenSdk.deviceId);
        assertEquals("token-1", upload.getString("pushToken"));
        assertEquals(PushTokenType.values()[0].stringValue(), upload.getString("pushTokenType"));
    }

    @Test
    public void serverErrorsScheduleRetriesWithBackoff() throws Exception {
        SdkConfigStore store = new SdkConfigStore(app);
        SettingsPoller settings = new SettingsPoller("unknown", "localhost", store, null);
        await(() -> ((Handler) settings.handler).hasCallbacks((Runnable) settings.pollTask));
        assertEquals(1, settings.retryCount);
        assertFalse(settings.stopped);
        // The retry comes 2^(1+5) seconds later and fails again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        await(() -> settings.retryCount == 2);

        EventPoller events = new EventPoller("unknown", "localhost", "device", store);
        events.interactionEnabled = true;
        events.start(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> events.nextPollDate.getTime() - System.currentTimeMillis() > 30_000);
        assertEquals(1, events.retryCount);
        assertEquals(64_000, events.nextPollDate.getTime() - System.currentTimeMillis(), 5_000);
    }
}
