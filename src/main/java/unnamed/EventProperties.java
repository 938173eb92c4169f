/*
 * Holds a process-wide JSON object of general event properties behind a lazily created singleton,
 * with reads and writes synchronized on that instance. putProperty logs failures instead of
 * throwing. Readers get either the live object or a deep copy, depending on a settings flag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventProperties {
    public static EventProperties instance;
    public final JSONObject properties;

    public EventProperties() {
        this.properties = new JSONObject();
    }

    public EventProperties(JSONObject json, int mode) {
        // Mode 2 keeps the given object as is (even null); any other mode falls back to an empty object.
        switch (mode) {
            case 2:
                this.properties = json;
                return;
            default:
                this.properties = json == null ? new JSONObject() : json;
                return;
        }
    }

    public static synchronized EventProperties getInstance() {
        EventProperties result;
        // The class-level lock makes the null check and the creation atomic, so concurrent first
        // calls share one instance.
        synchronized (EventProperties.class) {
            if (instance == null) {
                instance = new EventProperties();
            }
            result = instance;
        }
        return result;
    }

    public synchronized void putProperty(String str, Object obj) {
        try {
            this.properties.put(str, obj);
        } catch (Exception e) {
            Logger2.instance.logError(e);
        }
    }

    public synchronized JSONObject getProperties() throws JSONException {
        EventRuntimeState runtimeState = EventRuntime.current;
        if (LoadTracker.getSharedInstance().getConfig().getSettings().optBoolean("shouldCopyEventGeneralProperties", false)) {
            // Round-tripping through toString yields an independent copy that callers can change
            // without affecting the shared object.
            return new JSONObject(this.properties.toString());
        }
        return this.properties;
    }
}
