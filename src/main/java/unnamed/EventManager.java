/*
 * Collects analytics events for one event type, keeps them in a shared persistent store and sends
 * them in capped batches through EventDispatcher. initializeState must run first: it builds the
 * config, starts the event thread, gives it a Handler and calls onInitialized. initialize(Context)
 * dereferences that thread, reloads the formatter, URL and id lists from preferences, and binds
 * the process-wide EventStore. scheduleEvent posts tasks to the event thread, and sendEvents
 * merges stored and pending events, adds shared properties, may encrypt, and dispatches. Access to
 * pendingEvents and the store is guarded by lock, and each save* method updates a field and
 * persists it under a per-type preference key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventManager {

    /**
     * Passed with the formatter type to EventConfigFactory.create whenever the config is rebuilt.
     */
    public int adUnit;
    /**
     * Key that partitions EventStore data and the per-type preference keys.
     */
    public String eventType;
    public Context context;
    public EventThread eventThread;
    /**
     * Taken from the shared lazy session tracker in initializeState.
     */
    public SessionTracker eventSettings;

    /**
     * Reset to false each time sendEvents starts.
     */
    public boolean sending = false;
    /**
     * When true, sendEvents encrypts the payload with encryptionKey and Base64-encodes the result.
     */
    public boolean encrypted = false;
    public int encryptionKey = -1;
    /**
     * scheduleEvent drops events instead of posting them while this is false.
     */
    public boolean dispatchEnabled = true;
    /**
     * Together with eventsDataLogged, gates the one-time verbose dump of a payload.
     */
    public boolean loggingEnabled;

    /**
     * Rebuilt only when missing or when its formatter type differs from the requested one; it also
     * carries customUrl and builds payloads.
     */
    public EventBuffer4 eventConfig;
    public String eventFormatterType;
    public EventStore eventStore;
    public int maxEventsInBuffer = 100;
    /**
     * Cap on events per send; events beyond it are written back to the store.
     */
    public int maxEventsToSend = 5000;
    public int workerCount = 1;
    /**
     * Zeroed when a batch is taken, recomputed in addPendingEvents as stored plus in-memory
     * events.
     */
    public int pendingCount;

    // Whitelist and blacklist
    public int[] optInEvents;
    /**
     * Opt-out and opt-in lists are loaded in initialize and replaced by the save methods; contains
     * treats null or empty as matching nothing.
     */
    public int[] optOutEvents;

    /**
     * Loaded from preferences like the other id lists.
     */
    public int[] triggerEvents;
    /**
     * Starts as a new empty set in initializeState.
     */
    public HashSet sentEventIds;
    /**
     * Merged into batch properties only under keys not already present.
     */
    public final HashMap extraProperties = new HashMap();
    public final HashMap sessionProperties = new HashMap();
    /**
     * Monitor for the store save, load and clear calls in storePendingEvents, sendEvents and
     * addPendingEvents.
     */
    public final Object lock = new Object();
    /**
     * Empty by default, so "abt" is left out of the properties until a group is set.
     */
    public String abTestGroup = "";
    /**
     * Null until initializeState creates it.
     */
    public ArrayList pendingEvents;
    /**
     * Source of segmentId and of the extra keys that addSegmentData copies.
     */
    public ElementaryStreamListener segment;
    /**
     * Static, so the verbose payload dump happens at most once per process across all managers.
     */
    public static boolean eventsDataLogged;
    public int[] nonConnectivityEvents;

    public abstract boolean shouldTrack(EventItem event);

    public abstract void onInitialized();

    /**
     * Synchronized on this, the same monitor scheduleEvent uses, so re-initialization and
     * scheduling do not interleave.
     */
    public final synchronized void initialize(Context context) {
        String formatterType = EventPreferences.getFormatterType(context, this.eventType, this.eventFormatterType);
        this.eventFormatterType = formatterType;
        EventBuffer4 config = this.eventConfig;
        // Keeps the existing config when its formatter already matches, but its customUrl is then
        // overwritten from preferences either way.
        if (config == null || !config.getFormatterType().equals(formatterType)) {
            this.eventConfig = EventConfigFactory.create(this.adUnit, formatterType);
        }

        this.eventConfig.customUrl = EventPreferences.getEventsUrl(context, this.eventType);
        EventStore previousStore = EventStore.instance;
        EventStore store;
        // Creation under the class lock means every manager shares one EventStore even when
        // several initialize at once.
        synchronized (EventStore.class) {
            if (EventStore.instance == null) {
                EventStore.instance = new EventStore(context);
            }
            store = EventStore.instance;
        }
        this.eventStore = store;
        EventThread thread = this.eventThread;
        // If the thread's handler has not been assigned yet, the null check skips the post rather
        // than failing.
        EventRunnable runnable = new EventRunnable(this, 0);
        Handler handler = thread.handler;
        if (handler != null) {
            handler.post(runnable);
        }

        // Filter lists are re-read on every call, replacing anything set earlier in memory.
        this.optOutEvents = EventPreferences.getOptOutEvents(context, this.eventType);
        this.optInEvents = EventPreferences.getOptInEvents(context, this.eventType);
        this.triggerEvents = EventPreferences.getTriggerEvents(context, this.eventType);
        this.nonConnectivityEvents = EventPreferences.getNonConnectivityEvents(context, this.eventType);
        this.context = context;
    }

    public abstract int getEventPriority(EventItem event);

    /**
     * Returns false only for ids 40, 41, 50, 51 and 52; for example id 14 gives true.
     */
    public boolean isRegularEvent(EventItem event) {
        int eventId = event.eventId;
        EventRegistry registry = EventRegistry.FIRST_INSTANCE;
        return eventId != 40 && eventId != 41 && eventId != 50 && eventId != 51 && eventId != 52;
    }

    /**
     * Must precede initialize and scheduleEvent, which both use eventThread and its handler.
     */
    public final void initializeState() {
        this.pendingEvents = new ArrayList();
        this.pendingCount = 0;
        String formatterType = this.eventFormatterType;
        this.eventConfig = EventConfigFactory.create(this.adUnit, formatterType);
        // Thread name joins eventType with "EventThread".
        this.eventThread = new EventThread(StringHelper.buildThreadName(new StringBuilder(), this.eventType, "EventThread"), 0);
        this.eventThread.start();
        EventThread thread = this.eventThread;
        // The handler is created after start() so it can be bound to the running thread's looper.
        thread.handler = new Handler(thread.getLooper());
        ServiceRegistry registry = ServiceLocator.registry;
        this.eventSettings = (SessionTracker) RoomTransactionRunner.getSharedInstance().sessionTrackerLazy.getValue();
        this.sentEventIds = new HashSet();
        // Called last so subclass code sees the config, thread, tracker and sets already in place.
        this.onInitialized();
    }

    /**
     * Excludes the same ids as isRegularEvent plus 14, 114, 140, 514, 515 and 516; id 14 thus
     * gives false here but true there.
     */
    public boolean isNonRestrictedEvent(EventItem event) {
        int eventId = event.eventId;
        EventRegistry registry = EventRegistry.FIRST_INSTANCE;
        return eventId != 14 && eventId != 114 && eventId != 514 && eventId != 515 && eventId != 516 && eventId != 140 && eventId != 40 && eventId != 41 && eventId != 50 && eventId != 51 && eventId != 52;
    }

    // Cuts the value of the given data key to at most 1024 characters.
    public static void addTruncatedProperty(EventManager manager, EventItem event, String key) {
        JSONObject data = event.data;
        if (data != null && data.has(key)) {
            try {
                // optString returns null if the value is missing; null, empty and short values go
                // back unchanged, while a 1500-character value becomes its first 1024 characters.
                String value = data.optString(key, (String) null);
                String truncated;
                if (!TextUtils.isEmpty(value) && value.length() > 1024) {
                    truncated = value.substring(0, 1024);
                } else {
                    truncated = value;
                }

                // Writes the result back under the same key, so the original long value is
                // replaced.
                event.setProperty(key, truncated);
            } catch (Exception e) {
                Logger2.instance.logException(e);
                AdLogger.INTERNAL.log(e.toString());
            }
        }
    }

    /**
     * Adds segmentId when non-empty, then copies every key of segmentData, overwriting same-named
     * properties; a JSONException stops the copy partway and is only logged.
     */
    public final void addSegmentData(JSONObject properties) {
        try {
            ElementaryStreamListener currentSegment = this.segment;
            if (currentSegment != null) {
                String segmentId = (String) currentSegment.segmentId;
                if (!TextUtils.isEmpty(segmentId)) {
                    properties.put("segmentId", segmentId);
                }

                JSONObject segmentData = (JSONObject) this.segment.segmentData;
                Iterator<String> keys = segmentData.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    properties.put(key, segmentData.get(key));
                }
            }
        } catch (JSONException e) {
            Logger2.instance.logException(e);
            AdLogger.INTERNAL.log(e.toString());
        }
    }

    /**
     * Linear scan; null or empty arrays return false for any value.
     */
    public static boolean contains(int value, int[] values) {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; ++i) {
                if (value == values[i]) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each result covers two bands with exclusive upper bounds: 1500 or 91500 give 3, 2000 or
     * 92999 give 2, 3999 gives 8, 4000 gives 4, and 5000 or 999 give -1.
     */
    public static int mapAdUnitType(int adUnitId) {
        if (adUnitId >= 1000 && adUnitId < 2000 || adUnitId >= 91000 && adUnitId < 92000) {
            return 3;
        } else if (adUnitId >= 2000 && adUnitId < 3000 || adUnitId >= 92000 && adUnitId < 93000) {
            return 2;
        } else if (adUnitId >= 3000 && adUnitId < 4000 || adUnitId >= 93000 && adUnitId < 94000) {
            return 8;
        } else {
            return adUnitId >= 4000 && adUnitId < 5000 || adUnitId >= 94000 && adUnitId < 95000 ? 4 : -1;
        }
    }

    /**
     * The event is handed to an EventTask on the event thread, so the caller's thread does no
     * event work; with dispatch disabled the event is silently dropped.
     */
    public final void scheduleEvent(EventItem event) {
        synchronized (this) {
            synchronized (this) {
                if (this.dispatchEnabled) {
                    EventThread thread = this.eventThread;
                    EventTask task = new EventTask(this, event, false, 4);
                    Handler handler = thread.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                }
            }
        }
    }

    // Moves the in-memory pending events into the persistent store.
    public static void storePendingEvents(EventManager manager) {
        // Done under lock, so the store write and the clear of the in-memory list happen as one
        // step relative to other lock holders.
        synchronized (manager.lock) {
            manager.eventStore.save(manager.pendingEvents, manager.eventType);
            manager.pendingEvents.clear();
        }
    }

    // Sends up to maxEventsToSend stored and pending events; the rest is stored again.
    public static void sendEvents(EventManager manager) {
        try {
            manager.sending = false;
            ArrayList events = new ArrayList();

            try {
                ArrayList storedEvents;
                synchronized (manager.lock) {
                    // Loading and clearing together under lock moves the stored events into
                    // memory; only the overflow is written back below.
                    storedEvents = manager.eventStore.load(manager.eventType);
                    manager.eventStore.clear(manager.eventType);
                }

                int limit = manager.maxEventsToSend;
                // Stored events come first, so they are sent before newer pending ones: with a
                // limit of 5000, 3000 stored and 2500 pending give 5500, the first 5000 are sent
                // and the last 500 pending events are saved back.
                List combined = CollectionsKt.plus(storedEvents, manager.pendingEvents);
                // Within the limit, an empty list is saved.
                manager.eventStore.save(combined.size() <= limit
                        ? CollectionsKt.emptyList() : combined.subList(limit, combined.size()), manager.eventType);
                int size = combined.size();
                events.addAll(combined.subList(0, size <= limit ? size : limit));
            } catch (Throwable e) {
                Logger2.instance.logException(e);
                AdLogger.INTERNAL.log("CombinedEventList exception: " + e.getMessage());
                events.clear();
                events.addAll(manager.pendingEvents);
            }

            // With nothing to send no request is built and pendingCount is left as is.
            if (events.size() > 0) {
                // Pending events are cleared before the payload is built, since the batch list now
                // holds them.
                manager.pendingEvents.clear();
                manager.pendingCount = 0;
                // Every addition below goes into this object, which then becomes the payload's
                // general properties.
                JSONObject properties = GlobalProperties.getInstance().getProperties();

                try {
                    manager.addSegmentData(properties);
                    String abTest = manager.abTestGroup;
                    if (!TextUtils.isEmpty(abTest)) {
                        properties.put("abt", abTest);
                    }

                    String mediationType = Analytics.info.mediationType;
                    if (!TextUtils.isEmpty(mediationType)) {
                        properties.put("mt", mediationType);
                    }

                    HashMap extras = manager.extraProperties;
                    // Extras only fill gaps; they never override a property already set above.
                    if (!extras.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                            if (!properties.has((String) entry.getKey())) {
                                properties.put((String) entry.getKey(), entry.getValue());
                            }
                        }
                    }

                    // Only these five device-info keys are copied; keys missing from the device
                    // info are skipped.
                    List defaultKeys = CollectionsKt.listOf(new String[]{"asid", "idfi", "mem", "mThreshold", "osArch"});
                    ArrayList keyList = new ArrayList(defaultKeys);
                    Context appContext = ContextProvider.getInstance().getContext();
                    JSONObject deviceInfo = AdRequestBuilder.instance.buildDeviceInfo(appContext);
                    String[] keyArray = new String[keyList.size()];
                    deviceInfo.remove("adunit_data");
                    String[] keys = (String[]) keyList.toArray(keyArray);
                    JSONObject selected = new JSONObject();
                    for (String key : keys) {
                        if (deviceInfo.has(key)) {
                            selected.put(key, deviceInfo.opt(key));
                        }
                    }

                    Iterator<String> iterator = selected.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Device values overwrite any same-named property added earlier.
                        properties.put(key, selected.get(key));
                    }
                } catch (Throwable e) {
                    Logger2.instance.logException(e);
                    AdLogger.INTERNAL.log("Exception while building the event general properties: " + e.getMessage());
                }

                // An empty payload is logged and no request is sent.
                String payload = manager.eventConfig.buildPayload(events, properties);
                if (TextUtils.isEmpty(payload)) {
                    AdLogger.INTERNAL.log("Failed to parse events.");
                } else {
                    // Dumps the payload only if some event in the batch has id 14, and then sets
                    // the flag so it never happens again.
                    if (!eventsDataLogged && manager.loggingEnabled) {
                        EventRegistry registry = EventRegistry.FIRST_INSTANCE;
                        int size = events.size();
                        for (int i = 0; i < size; i++) {
                            if (((EventItem) events.get(i)).eventId == 14) {
                                AdLogger.INTERNAL.logVerbose("events data: " + payload);
                                eventsDataLogged = true;
                                break;
                            }
                        }
                    }

                    if (manager.encrypted) {
                        try {
                            // Flag 0 is Base64.DEFAULT; if encryption throws, the exception is
                            // logged and the payload keeps its previous value.
                            payload = Base64.encodeToString(EventEncryptor.encrypt(manager.encryptionKey, payload), 0);
                        } catch (Exception e) {
                            Logger2.instance.logException(e);
                        }
                    }

                    SourceHolder callback = new SourceHolder(manager);
                    EventBuffer4 config = manager.eventConfig;
                    String url;
                    // A non-empty customUrl from preferences or saveEventsUrl wins; otherwise the
                    // default URL is chosen by config.adUnit, with 0 selecting one and every other
                    // value the other.
                    if (TextUtils.isEmpty(config.customUrl)) {
                        switch (config.adUnit) {
                            case 0:
                                url = "https://sdk.example/mediation?adUnit=2";
                                break;
                            default:
                                url = "https://sdk.example/mediation?adUnit=3";
                                break;
                        }
                    } else {
                        url = config.customUrl;
                    }

                    // The request carries the batch itself alongside the payload, with a
                    // SourceHolder around this manager as its callback.
                    EventSendRequest request = new EventSendRequest();
                    request.callback = callback;
                    request.payload = payload;
                    request.url = url;
                    request.events = events;
                    EventDispatcher.dispatch(request);
                }
            }
        } catch (Throwable e) {
            Logger2.instance.logException(e);
            AdLogger.INTERNAL.log("Send event exception: " + e.getMessage());
        }
    }

    /**
     * A null list is ignored; otherwise the events are saved and pendingCount becomes the store's
     * count for this type plus the in-memory pending list.
     */
    public void addPendingEvents(ArrayList events) {
        if (events != null) {
            synchronized (this.lock) {
                this.eventStore.save(events, this.eventType);
                this.pendingCount = this.eventStore.load(this.eventType).size() + this.pendingEvents.size();
            }
        }
    }

    /**
     * Empty URLs are ignored; a valid one updates the live config first, then persists it.
     */
    public final void saveEventsUrl(Context context, String eventsUrl) {
        if (!TextUtils.isEmpty(eventsUrl)) {
            EventBuffer4 config = this.eventConfig;
            if (config != null) {
                config.customUrl = eventsUrl;
            }

            String type = this.eventType;
            AtomicBoolean initialized = EventPreferences.initialized;
            // All save methods lock on EventPreferences.class, so their preference writes are
            // serialized with one another; apply() writes to disk asynchronously.
            synchronized (EventPreferences.class) {
                try {
                    SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                    editor.putString(EventPreferences.eventsUrlKey(type), eventsUrl);
                    editor.apply();
                } catch (Exception e) {
                    Logger2.instance.logException(e);
                    LoggerManager.getInstance().logException(7,
                            "IronSourceUtils:saveDefaultEventsURL(eventType: " + type
                            + ", eventsUrl:" + eventsUrl + ")", e);
                }
            }
        }
    }

    /**
     * Empty formats are ignored; the field is updated and persisted before the config is checked.
     */
    public final void saveEventsFormatterType(String format, Context context) {
        if (!TextUtils.isEmpty(format)) {
            eventFormatterType = format;
            String type = this.eventType;
            AtomicBoolean initialized = EventPreferences.initialized;
            synchronized (EventPreferences.class) {
                try {
                    SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                    editor.putString(EventPreferences.formatterTypeKey(type), format);
                    editor.apply();
                } catch (Exception e) {
                    Logger2.instance.logException(e);
                    LoggerManager.getInstance().logException(7,
                            "IronSourceUtils:saveDefaultEventsFormatterType(eventType: " + type
                            + ", formatterType:" + format + ")", e);
                }
            }
            // The config is rebuilt only when its formatter differs, as in initialize.
            if (this.eventConfig == null || !this.eventConfig.getFormatterType().equals(format)) {
                this.eventConfig = EventConfigFactory.create(this.adUnit, format);
            }
        }
    }

    /**
     * The in-memory list changes even if persisting fails; a null array is stored as a null
     * string, which SharedPreferences treats as removing the key.
     */
    public final void saveOptOutEvents(int[] events, Context context) {
        this.optOutEvents = events;
        String type = this.eventType;
        AtomicBoolean initialized = EventPreferences.initialized;
        synchronized (EventPreferences.class) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                editor.putString(EventPreferences.optOutEventsKey(type), joinEvents(events));
                editor.apply();
            } catch (Exception e) {
                Logger2.instance.logException(e);
                LoggerManager.getInstance().logException(7,
                        "IronSourceUtils:saveDefaultOptOutEvents(eventType: " + type
                        + ", optOutEvents:" + events + ")", e);
            }
        }
    }

    /**
     * Same flow as saveOptOutEvents, under the opt-in key.
     */
    public final void saveOptInEvents(int[] events, Context context) {
        this.optInEvents = events;
        String type = this.eventType;
        AtomicBoolean initialized = EventPreferences.initialized;
        synchronized (EventPreferences.class) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                editor.putString(EventPreferences.optInEventsKey(type), joinEvents(events));
                editor.apply();
            } catch (Exception e) {
                Logger2.instance.logException(e);
                LoggerManager.getInstance().logException(7,
                        "IronSourceUtils:saveDefaultOptInEvents(eventType: " + type
                        + ", optInEvents:" + events + ")", e);
            }
        }
    }

    /**
     * Same flow as saveOptOutEvents, under the trigger-events key.
     */
    public final void saveTriggerEvents(int[] triggerEvents, Context context) {
        this.triggerEvents = triggerEvents;
        String type = this.eventType;
        AtomicBoolean initialized = EventPreferences.initialized;
        synchronized (EventPreferences.class) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                editor.putString(EventPreferences.triggerEventsKey(type), joinEvents(triggerEvents));
                editor.apply();
            } catch (Exception e) {
                Logger2.instance.logException(e);
                LoggerManager.getInstance().logException(7,
                        "IronSourceUtils:saveDefaultTriggerEvents(eventType: " + type
                        + ", triggerEvents:" + triggerEvents + ")", e);
            }
        }
    }

    /**
     * Same flow as saveOptOutEvents, under the non-connectivity key.
     */
    public final void saveNonConnectivityEvents(int[] nonConnectivityEvents, Context context) {
        this.nonConnectivityEvents = nonConnectivityEvents;
        String type = this.eventType;
        AtomicBoolean initialized = EventPreferences.initialized;
        synchronized (EventPreferences.class) {
            try {
                SharedPreferences.Editor editor = context.getSharedPreferences("Mediation_Shared_Preferences", 0).edit();
                editor.putString(EventPreferences.nonConnectivityEventsKey(type), joinEvents(nonConnectivityEvents));
                editor.apply();
            } catch (Exception e) {
                Logger2.instance.logException(e);
                LoggerManager.getInstance().logException(7,
                        "IronSourceUtils:saveDefaultNonConnectivityEvents(eventType: " + type
                        + ", nonConnectivityEvents:" + nonConnectivityEvents + ")", e);
            }
        }
    }

    // Writes each id followed by a comma; null stays null.
    private static String joinEvents(int[] events) {
        // For example {3, 7} gives "3,7," with a trailing comma, and an empty array gives an empty
        // string.
        if (events == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < events.length; i++) {
            builder.append(events[i]);
            builder.append(",");
        }
        return builder.toString();
    }
}
