/*
 * Turns an opened notification's intent extras into a NotificationPayload, brings the app's launch
 * activity forward, and queues or runs the payload's action through NotificationDispatcher. Both
 * lifecycle entry points route into handleIntent. The activity finishes itself after each intent.
 */
package com.elmeren.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.NotificationPayload;
import unnamed.NotificationDispatcher;
import unnamed.Utils;

public final class NotificationOpenedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent(), so without this it would re-read the intent that first
        // created the activity.
        setIntent(intent);
        handleIntent();
    }

    public final void handleIntent() {
        final Intent intent = getIntent();
        Log.i("ElmerenSdk", "NotificationOpenedActivity intent: " + intent.toUri(Intent.URI_INTENT_SCHEME));

        final BaseBundle extras = getIntent().getExtras();
        NotificationPayload pushEvent = new NotificationPayload();
        // Missing extras leave pushEvent null, so only the failure warning below is logged and the
        // activity still finishes.
        if (extras == null) {
            ElmerenSdk.logWarning("Intent extras are null");
            pushEvent = null;
        } else {
            if (extras.containsKey("id")) {
                pushEvent.id = extras.getString("id");
            }
            if (extras.containsKey("title")) {
                pushEvent.title = extras.getString("title");
            }
            if (extras.containsKey("body")) {
                pushEvent.body = extras.getString("body");
            }
            if (extras.containsKey("playerId")) {
                pushEvent.playerId = extras.getString("playerId");
            }
            // These three fields are assigned even when their keys are absent; missing or odd
            // values are left to Utils parsing.
            pushEvent.unreadMessageCount = Utils.parseInt(extras.get("unreadMessageCount"));
            pushEvent.unansweredMessageCount = Utils.parseInt(extras.get("unansweredMessageCount"));
            pushEvent.sentAtMs = Utils.parseLong(extras.get("sentAtMs"));
            // A payload lacking any of id, title or body is discarded entirely.
            if (pushEvent.id != null && pushEvent.title != null && pushEvent.body != null) {
                if (extras.containsKey("action")) {
                    try {
                        final String actionJson = extras.getString("action");
                        if (actionJson != null) {
                            pushEvent.action = Utils.parseAction(new JSONObject(actionJson));
                        }
                    } catch (Exception e) {
                        ElmerenSdk.logWarning("Failed to parse notification action: " + e.getMessage());
                    }
                }
            } else {
                ElmerenSdk.logWarning("Notification is missing id, title, or body");
                pushEvent = null;
            }
        }

        if (pushEvent != null) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing launch activity and clears activities
            // above it, instead of stacking a new copy.
            if (!ElmerenSdk.sessionResetBlocked) {
                final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(launchIntent);
                }
            }

            final String lastReceivedId = NotificationDispatcher.lastReceivedId.get();

            boolean shouldHandlePendingAction = true;
            if (pushEvent.action == null) {
                ElmerenSdk.logDebug("No notification action to queue");
                shouldHandlePendingAction = false;
            } else {
                NotificationDispatcher.pendingAction.set(pushEvent);
            }

            // The action runs now only if one exists and either session reset is blocked or the
            // payload id matches the last received id; otherwise it just waits in pendingAction.
            // Example: last id "a", payload "a" with an action, so it is handled now; payload "b"
            // with reset not blocked, so it is only queued.
            if ((ElmerenSdk.sessionResetBlocked || Objects.equals(lastReceivedId, pushEvent.id)) && shouldHandlePendingAction) {
                NotificationDispatcher.handlePendingAction(this, null);
            }

        } else {
            ElmerenSdk.logWarning("Failed to parse notification from intent extras");
        }

        // Finishing here keeps this activity from staying on screen, whatever the parse result.
        if (!isDestroyed() && !isFinishing()) {
            finish();
        }
    }
}
