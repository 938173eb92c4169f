package com.elmeren.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElmerenSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static final class Recorder implements ElmerenEventListener {
        final List<String> events = new ArrayList<>();
        public void onUpdateUnreadMessageCount(int count) { events.add("unread " + count); }
        public void onUpdateUnansweredMessageCount(int count) { events.add("unanswered " + count); }
        public void onUpdateSignedMetadataTokenExpiration(int secondsLeft) { events.add("expiry"); }
        public void onOpen() { events.add("open"); }
        public void onClose() { events.add("close"); }
    }

    @Test
    public void initializeDerivesTheDomainKeepsTheDeviceIdAndMakesTheChannel() {
        ElmerenSdk.initialize(app, "key", "nodot");
        assertFalse(ElmerenSdk.initialized);

        ElmerenSdk.initialize(app, "key", "acme.example.com");
        assertTrue(ElmerenSdk.initialized);
        assertEquals("acme.sdk.example.com", ElmerenSdk.apiDomain);
        String saved = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                .getString(app.getString(R.string.device_id_pref_key), null);
        assertEquals(ElmerenSdk.deviceId, saved);
        assertTrue(app.getSystemService(NotificationManager.class).getNotificationChannel("elmeren") != null);
    }

    @Test
    public void playerAndSignedTokenDriveTheSessionAndPollingAndTheListener() {
        ElmerenSdk.initialize(app, "key", "acme.example.com");
        Recorder recorder = new Recorder();
        ElmerenSdk.setEventListener(recorder);

        ElmerenSdk.onNetworkConnectivityChanged(true);
        ElmerenSdk.setPlayer(new ElmerenPlayer().setId("p1"));
        assertTrue(ElmerenSdk.sessionActive);
        assertEquals("p1", ElmerenSdk.loggedInPlayerId);
        assertTrue(ElmerenSdk.sessionTracker.isTracking);
        assertTrue(ElmerenSdk.eventPoller.isRunning);

        long exp = System.currentTimeMillis() / 1000 + 3600;
        String payload = "{\"metadata\":{\"player\":{\"id\":\"p2\"}},\"exp\":" + exp + "}";
        ElmerenSdk.setSignedMetadataToken("h." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP) + ".s");
        assertEquals("p2", ElmerenSdk.loggedInPlayerId);
        assertTrue(recorder.events.contains("expiry"));

        ElmerenSdk.updateMessageCounts(3, 1, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ElmerenSdk.getUnreadMessageCount());
        assertTrue(recorder.events.containsAll(Arrays.asList("unread 3", "unanswered 1")));

        ElmerenSdk.setIsInForeground(false);
        assertFalse(ElmerenSdk.eventPoller.isRunning);
        assertFalse(ElmerenSdk.sessionTracker.isTracking);
        ElmerenSdk.setIsInForeground(true);

        ElmerenSdk.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ElmerenSdk.sessionActive);
        assertNull(ElmerenSdk.getSignedMetadataToken());
        assertTrue(recorder.events.containsAll(Arrays.asList("unread 0", "unanswered 0")));
    }

    @Test
    public void messageCountsRejectInvalidAndStaleUpdates() {
        ElmerenSdk.updateMessageCounts(-1, 0, null, false);
        ElmerenSdk.updateMessageCounts(5, 5, System.currentTimeMillis() - 16 * 60 * 1000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ElmerenSdk.getUnreadMessageCount());
    }

    @Test
    public void breadcrumbsArePrunedToTheLimits() {
        new SdkConfigStore(app).setBreadcrumbsMaxItemCount(2);
        ElmerenSdk.addBreadcrumb("a");
        ElmerenSdk.addBreadcrumbs(Arrays.asList("b", "c"));
        long now = ElmerenSdk.currentTimeMs();
        String json = ElmerenSdk.getBreadcrumbsJson(now);
        assertTrue(json.startsWith("[[\"b\",") && json.contains("[\"c\","));
        assertEquals(null, ElmerenSdk.getBreadcrumbsJson(now + 13 * 3600 * 1000L));
        ElmerenSdk.addBreadcrumb("d");
        ElmerenSdk.clearBreadcrumbs();
        assertNull(ElmerenSdk.getBreadcrumbsJson(now));
    }
}
