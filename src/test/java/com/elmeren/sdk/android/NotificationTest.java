package com.elmeren.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.evtevio.oxidesurvivalisland.AppListenerService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.NotificationDispatcher;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ElmerenSdk.initialize(app, "key", "acme.example.com");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static Map<String, String> data(String id) {
        Map<String, String> data = new HashMap<>();
        data.put("source", "elmeren");
        data.put("id", id);
        data.put("title", "Support");
        data.put("body", "You have a reply");
        data.put("unreadMessageCount", "2");
        data.put("unansweredMessageCount", "0");
        data.put("action", "{\"type\":\"OPEN_PAGE\",\"path\":\"/conversations\"}");
        return data;
    }

    private static Intent withData(Intent intent, String id) {
        for (Map.Entry<String, String> entry : data(id).entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void pushThroughTheServiceIsParkedUntilEnabledThenTapOpensThePage() {
        ElmerenSdk.disableNotifications();
        // The service's filter key and value are hidden strings (empty here).
        Intent push = withData(new Intent("com.google.firebase.MESSAGING_EVENT"), "n1");
        push.putExtra("", "");
        Robolectric.buildService(AppListenerService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
        assertEquals(2, ElmerenSdk.getUnreadMessageCount());

        ElmerenSdk.enableNotifications();
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        // A device posts no notification without a small icon: the app's icon.
        assertNotNull(shown.getSmallIcon());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationOpenedActivity.class.getName(), tap.getComponent().getClassName());

        // The tapped notification is the last one received, so its action runs at once.
        NotificationOpenedActivity opened = Robolectric.buildActivity(NotificationOpenedActivity.class, tap).create().get();
        assertTrue(opened.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !SupportViewActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("/conversations", next.getStringExtra(SupportViewActivity.EXTRA_SUPPORT_PATH));
        assertFalse(ElmerenSdk.hasPendingNotificationAction());
    }

    @Test
    public void tapOnAnEarlierNotificationParksItsActionUntilTheAppHandlesIt() {
        Intent tap = withData(new Intent(app, NotificationOpenedActivity.class), "old");
        ActivityController<NotificationOpenedActivity> opened = Robolectric.buildActivity(NotificationOpenedActivity.class, tap).create();
        assertTrue(ElmerenSdk.hasPendingNotificationAction());
        // A second tap reaches the same screen as a new intent, and its own notification is parked.
        opened.newIntent(withData(new Intent(app, NotificationOpenedActivity.class), "newer"));
        assertEquals("newer", NotificationDispatcher.pendingAction.get().id);
        assertTrue(ElmerenSdk.handlePendingNotificationAction(app));
        assertFalse(ElmerenSdk.hasPendingNotificationAction());
    }

    @Test
    public void otherPushesAndIncompleteOrOtherPlayersNotificationsAreDropped() {
        ElmerenSdk.enableNotifications();
        Map<String, String> other = data("x1");
        other.put("source", "other");
        ElmerenSdk.handleNotification(false, other);
        Map<String, String> forOtherPlayer = data("x2");
        forOtherPlayer.put("playerId", "someone");
        ElmerenSdk.handleNotification(false, forOtherPlayer);
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());

        ElmerenSdk.handleNotification(false, data("x3"));
        ElmerenSdk.handleNotification(false, data("x3"));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());

        Intent incomplete = new Intent(app, NotificationOpenedActivity.class).putExtra("id", "y");
        assertTrue(Robolectric.buildActivity(NotificationOpenedActivity.class, incomplete).create().get().isFinishing());
        assertNull(NotificationDispatcher.pendingAction.get());
    }

    @Test
    public void pushTokenIsKeptForTheManagerThatUploadsIt() {
        ElmerenSdk.registerPushToken("tok", PushTokenType.FCM);
        assertEquals("tok", ElmerenSdk.pushTokenManager.pushToken);
        assertEquals("fcm", ElmerenSdk.pushTokenType);
        assertEquals("acme.sdk.example.com", ElmerenSdk.pushTokenManager.apiDomain);
    }
}
