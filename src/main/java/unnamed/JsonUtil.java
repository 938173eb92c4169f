/*
 * Helpers for org.json trees: shallow merging, deep copying, recursive truncation of long strings,
 * a four-field metrics object and conversion of an array to a list. truncateStrings and
 * truncateJsonStrings recurse into each other, changing objects and arrays in place, and only
 * string leaves produce a return value. Most org.json failures are swallowed or logged under
 * logTag, so callers get a best-effort result; truncateStrings is the one that can still throw
 * JSONException.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtil {

    public static final String logTag = StringFog.decrypt("", "");

    /**
     * Shallow merge: each top-level key of jsonToMerge overwrites the same key in intoJson, so
     * nested objects are replaced, not combined, and the inserted values are the same instances
     * held by jsonToMerge. A null on either side makes this a no-op.
     */
    public static void mergeJson(JSONObject intoJson, JSONObject jsonToMerge, boolean removeRemoveKey) {
        if (intoJson == null || jsonToMerge == null) {
            return;
        }
        Iterator<String> keys = jsonToMerge.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A key whose put fails is skipped and the loop carries on with the remaining
                // keys.
                intoJson.put(key, jsonToMerge.opt(key));
            } catch (JSONException ignore) {
            }
        }
        // Removal runs after the merge, so REMOVE_KEY is dropped even when it arrived from
        // jsonToMerge.
        if (removeRemoveKey) {
            intoJson.remove(JsonKeys.REMOVE_KEY);
        }
    }

    /**
     * Returns the possibly shortened string for a String input and null for objects, arrays or any
     * other type, which are handled in place instead. Example with limit 5: "abcdefgh" keeps
     * "abcde" and is passed through StringUtil.finish, while "abc" comes back unchanged.
     */
    public static String truncateStrings(int truncateBiggerThan, Object jsonValue) throws JSONException {
        if (jsonValue instanceof JSONObject) {
            truncateJsonStrings((JSONObject) jsonValue, truncateBiggerThan, null);
        } else if (jsonValue instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) jsonValue;
            for (int i = 0; i < jsonArray.length(); i++) {
                // Null means the element was a nested container or a non-string, already handled
                // in place, so only string elements are written back.
                String truncated = truncateStrings(truncateBiggerThan, jsonArray.opt(i));
                if (truncated != null) {
                    jsonArray.put(i, truncated);
                }
            }
        } else if (jsonValue instanceof String) {
            String strValue = (String) jsonValue;
            if (strValue.length() > truncateBiggerThan) {
                StringBuilder stringBuilderOfLimit = new StringBuilder();
                stringBuilderOfLimit.append(strValue.substring(0, truncateBiggerThan));
                return StringUtil.finish(stringBuilderOfLimit, "", "");
            }
            return strValue;
        }
        return null;
    }

    /**
     * fieldsToSpecialLimit maps a key to its own limit, overriding truncateBiggerThan for that
     * key; the map is not passed to nested objects, but the chosen limit is, so everything under
     * that key uses it.
     */
    public static void truncateJsonStrings(JSONObject jsonObject, int truncateBiggerThan, HashMap fieldsToSpecialLimit) {
        try {
            // names() is null for an empty object, hence the early return.
            JSONArray names = jsonObject.names();
            if (names == null) {
                return;
            }
            for (int i = 0; i < names.length(); i++) {
                String key = names.optString(i);
                Integer specialLimit = null;
                if (fieldsToSpecialLimit != null) {
                    specialLimit = (Integer) fieldsToSpecialLimit.get(key);
                }
                String truncated = truncateStrings(specialLimit != null ? specialLimit : truncateBiggerThan, jsonObject.opt(key));
                if (truncated != null) {
                    // an empty result removes the key
                    if (truncated.equals("")) {
                        truncated = null;
                    }
                    jsonObject.put(key, truncated);
                }
            }
        } catch (JSONException e) {
            // An exception ends the walk at the failing key; keys processed before it stay
            // truncated.
            Logger.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * Deep copy by serializing and reparsing, so the result shares no nested objects with source.
     * A null source or a parse failure yields an empty object, never null.
     */
    public static JSONObject copyJson(JSONObject source, boolean removeRemoveKey) {
        if (source != null) {
            try {
                JSONObject dest = new JSONObject(source.toString());
                if (removeRemoveKey) {
                    dest.remove(JsonKeys.REMOVE_KEY);
                }
                return dest;
            } catch (JSONException ignored) {
            }
        }
        return new JSONObject();
    }

    /**
     * Any latency of -1 or lower writes -1 for every field instead of the passed attempt counts
     * and times.
     */
    public static JSONObject buildMetricsJson(long latency, int startWebViewAttempt, int endWebViewAttempt, long beforeRenderTime) {
        JSONObject attemptsJson = new JSONObject();
        try {
            if (latency > -1) {
                attemptsJson.put(StringFog.decrypt("", ""), startWebViewAttempt);
                attemptsJson.put(StringFog.decrypt("", ""), endWebViewAttempt);
                attemptsJson.put(StringFog.decrypt("", ""), latency);
                attemptsJson.put(StringFog.decrypt("", ""), beforeRenderTime);
            } else {
                attemptsJson.put(StringFog.decrypt("", ""), -1);
                attemptsJson.put(StringFog.decrypt("", ""), -1);
                attemptsJson.put(StringFog.decrypt("", ""), -1);
                attemptsJson.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException e) {
            Logger.logError(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
        return attemptsJson;
    }

    /**
     * Copies elements in order, dropping any that opt reports as null; JSONObject.NULL entries are
     * not Java null and are kept.
     */
    public static ArrayList toNonNullList(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object optJSON = jsonArray.opt(i);
            if (optJSON != null) {
                arrayList.add(optJSON);
            }
        }
        return arrayList;
    }
}
