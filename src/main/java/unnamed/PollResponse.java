/*
 * Parses a poll reply in JSON into a PollResponse holding the next poll delay, two
 * support-interaction flags, unread and unanswered counts, the server timestamp and a list of
 * NotificationPayload entries. Every top-level field except the two flags is required, so a
 * missing one fails the whole parse. A notification that fails to parse is logged and skipped, and
 * the others are still kept. Any failure leaves parse as the original exception, thrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import com.elmeren.sdk.android.ElmerenSdk;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PollResponse {
    public int unansweredCount;
    public double nextPollSeconds;
    public int unreadCount;
    public boolean hasDeviceSupport;
    public boolean hasSupport;
    public long responseTimestampMs;
    public ArrayList notifications;

    public static PollResponse parse(String jsonBody) {
        try {
            PollResponse response;
            JSONObject json = new JSONObject(jsonBody);
            double nextPollSeconds = json.getDouble("nextPollSeconds");
            // An absent key and an explicit JSON null both yield false instead of throwing; the
            // next line treats its flag the same way.
            boolean hasSupport = json.has("hasSupportInteraction") && !json.isNull("hasSupportInteraction") ? json.getBoolean("hasSupportInteraction") : false;
            boolean hasDeviceSupport = json.has("hasDeviceSupportInteraction") && !json.isNull("hasDeviceSupportInteraction") ? json.getBoolean("hasDeviceSupportInteraction") : false;
            int unreadCount = json.getInt("unreadMessageCount");
            int unansweredCount = json.getInt("unansweredMessageCount");
            long responseTimestampMs = json.getLong("responseTimestampMs");
            JSONArray notificationArray = json.getJSONArray("notifications");
            ArrayList notifications = new ArrayList();
            // Each item has its own try, so one bad notification drops only itself and not the
            // whole response.
            for (int i = 0; i < notificationArray.length(); i++) {
                try {
                    JSONObject notificationJson = notificationArray.getJSONObject(i);
                    String id = notificationJson.getString("");
                    String title = notificationJson.getString("title");
                    String text = notificationJson.getString("text");
                    String playerId = null;
                    // An optional field that is absent or null stays null in the entry, and
                    // closeAfterSeconds and action below follow the same rule.
                    boolean hasPlayerId = notificationJson.has("playerId") && !notificationJson.isNull("playerId");
                    if (hasPlayerId) {
                        playerId = notificationJson.getString("playerId");
                    }
                    Integer closeAfterSeconds = null;
                    if (notificationJson.has("closeAfterSeconds") && !notificationJson.isNull("closeAfterSeconds")) {
                        closeAfterSeconds = notificationJson.getInt("closeAfterSeconds");
                    }
                    OpenPageAction action = null;
                    if (notificationJson.has("action") && !notificationJson.isNull("action")) {
                        JSONObject actionJson = notificationJson.getJSONObject("action");
                        // An error from Utils.parseAction is caught by the per-item handler and
                        // discards only this notification.
                        action = Utils.parseAction(actionJson);
                    }
                    NotificationPayload entry = new NotificationPayload();
                    entry.id = id;
                    entry.title = title;
                    entry.body = text;
                    entry.playerId = playerId;
                    entry.timeoutSeconds = closeAfterSeconds;
                    entry.action = action;
                    notifications.add(entry);
                } catch (Exception error) {
                    ElmerenSdk.logWarning("Skipping invalid notification: " + error.getMessage());
                }
            }
            // The response is built only after every field has been read, so a failure never
            // returns a partly filled object.
            response = new PollResponse();
            response.nextPollSeconds = nextPollSeconds;
            response.notifications = notifications;
            response.hasSupport = hasSupport;
            response.hasDeviceSupport = hasDeviceSupport;
            response.unreadCount = unreadCount;
            response.unansweredCount = unansweredCount;
            response.responseTimestampMs = responseTimestampMs;
            return response;
        } catch (Throwable thrown) {
            // sneakyThrow throws and never returns, so this throw is never reached; it only lets
            // the method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, such as a checked
        // JSONException, propagates unchanged and undeclared.
        throw (T) thrown;
    }
}
