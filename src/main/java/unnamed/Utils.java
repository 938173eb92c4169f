package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a notification's values, which arrive as Strings in push data and as numbers in extras. */
public final class Utils {
    private Utils() {
    }

    /** A number or numeric text; anything else gives null. */
    public static Integer parseInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value instanceof String ? Integer.valueOf((String) value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value instanceof String ? Long.valueOf((String) value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** {"type":"OPEN_PAGE","path":...,"playerId":...}, the form NotificationDispatcher writes; other types throw. */
    public static OpenPageAction parseAction(JSONObject json) throws JSONException {
        if (!"OPEN_PAGE".equals(json.getString("type"))) {
            throw new JSONException("Unknown notification action type: " + json.getString("type"));
        }
        OpenPageAction action = new OpenPageAction();
        action.primary = json.getString("path");
        action.secondary = json.isNull("playerId") ? null : json.optString("playerId", null);
        return action;
    }
}
