/*
 * Finds or creates the ActivityLifecycleTracker kept in the registry under a key computed from the
 * registry and the config. It gives that tracker a fresh ConfigSnapshot as both its current and
 * last config, hands a TrackerTask for it to Scheduler3, and then attaches the callback and
 * observer. A new tracker starts with every lifecycle flag false.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask extends AbstractTask {
    public final TrackerRegistry cache;
    public final JSONObject config;
    public final PlainData context;
    public final TrackerCallback callback;
    public final TrackerObserver observer;

    public ConfigUpdateTask(TrackerRegistry cache, JSONObject config,
                            PlainData context, TrackerCallback callback,
                            TrackerObserver observer) {
        this.cache = cache;
        this.config = config;
        this.context = context;
        this.callback = callback;
        this.observer = observer;
    }

    @Override
    public final void run() {
        // Equal keys reuse one tracker, so repeated updates for the same config replace its state
        // rather than adding entries.
        String key = TrackerRegistry.computeKey(cache, config);
        HashMap entries = cache.entries;
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) entries.get(key);

        if (tracker == null) {
            tracker = new ActivityLifecycleTracker(context);
            tracker.created = false;
            tracker.started = false;
            tracker.paused = false;
            tracker.isEnabled = false;
            ConfigSnapshot snapshot = new ConfigSnapshot(config);
            tracker.config = snapshot;
            tracker.lastConfig = snapshot;
            Scheduler3.execute(new TrackerTask(tracker));
            // The new tracker is stored only after its task has been handed to Scheduler3.
            entries.put(key, tracker);
        } else {
            // An existing tracker keeps its lifecycle flags; only context, configs and listeners
            // change.
            tracker.context = context;
            ConfigSnapshot snapshot = new ConfigSnapshot(config);
            tracker.config = snapshot;
            tracker.lastConfig = snapshot;
            Scheduler3.execute(new TrackerTask(tracker));
        }

        // Assigned in both branches, after the TrackerTask is handed to Scheduler3.
        tracker.callback = callback;
        tracker.observer = observer;
    }
}
