/*
 * Holds the SDK's whole runtime state in static fields and exposes it through static calls.
 * initialize must run first: it derives the API domain, loads or creates a stored device id,
 * applies breadcrumb limits, builds the session tracker and both pollers, and registers for
 * network updates. setIsInForeground and onNetworkConnectivityChanged pass each state change to
 * the settings poller, event poller, session tracker and push token manager. refreshSession turns
 * the current player id into startSession or resetSession calls. Breadcrumbs live in a deque kept
 * within age, count and byte limits under breadcrumbLock. getMetadata builds the JSON of tags,
 * fields and device details.
 */
package com.elmeren.sdk.android;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Breadcrumb;
import unnamed.ConnectivityCallback;
import unnamed.NotificationPayload;
import unnamed.WarmupTask;
import unnamed.NotificationDispatcher;
import unnamed.NotificationBuilderCompat;
import unnamed.SettingsPoller;
import unnamed.ElmerenTask;
import unnamed.LogLevel;
import unnamed.Utils;
import unnamed.PollTask;
import unnamed.SupportViewCloseTask;
import unnamed.ElmerenSessionTracker;
import unnamed.EventPoller;
import unnamed.SdkEventTask;

/**
 * Every member is static, so all callers share one process-wide SDK state; nothing here is
 * instance-scoped, and most collections and flags are read and written without a common lock.
 */
@SuppressWarnings({
    "EmptyCatchBlock",
    "PMD.UseUtilityClass",
    "PMD.ConfusingTernary",
    "PMD.CyclomaticComplexity",
    "PMD.ExcessiveMethodLength",
    "PMD.ExcessivePublicCount",
    "PMD.LawOfDemeter",
    "PMD.TooManyMethods",
})
public class ElmerenSdk {
    // MARK: - Public static consts

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Returns true unconditionally; no device or API-level check is made here.
    public static boolean isSupported() {
        return true;
    }

    // MARK: - Public static members

    public static void initialize(Context context, String appKey, String appId) {
        // Passing null options means the API domain is always derived from appId on this path.
        initialize(context, appKey, appId, null);
    }

    // Runs at most once per process: after a successful run, initialized is true and later calls
    // return immediately, even with different keys. If no domain can be found, it returns before
    // touching any state and leaves initialized false, so a later call may try again. Example:
    // appId "acme.example.com" with no apiDomain option splits into "acme", "example", "com" and
    // becomes "acme.sdk.example.com".
    public static void initialize(
        Context context,
        String appKey,
        String appId,
        @Nullable InitializeOptions opts
    ) {
        if (initialized) {
            return;
        }

        // An explicit domain from the options wins, but an empty string counts as missing and
        // falls through to derivation.
        String apiDomain = opts != null ? opts.getApiDomain() : null;

        // Without an explicit apiDomain, derive it from the appId by inserting ".sdk" after the
        // first segment.
        if (apiDomain == null || apiDomain.isEmpty()) {
            if (appId != null && appId.contains(".")) {
                // The dot is escaped because split takes a regular expression; an unescaped "."
                // would match every character and leave no segments.
                String[] segments = appId.split("\\.");
                StringBuilder domainBuilder = new StringBuilder();

                for (int i = 0; i < segments.length; i += 1) {
                    if (i == 0) {
                        domainBuilder.append(segments[i]).append(".sdk");
                    } else {
                        domainBuilder.append(".").append(segments[i]);
                    }
                }

                apiDomain = domainBuilder.toString();
            } else {
                // An appId without a dot (or a null appId) gives no domain, which makes the check
                // below return early.
                apiDomain = null;
            }
        }

        // Returning here skips every assignment below, so appKey, appContext and the pollers stay
        // as they were.
        if (apiDomain == null) {
            return;
        }

        // The application context is stored rather than the caller's context, so the static field
        // does not hold on to an Activity.
        appContext = context.getApplicationContext();
        ElmerenSdk.appKey = appKey;
        ElmerenSdk.appId = appId;
        ElmerenSdk.apiDomain = apiDomain;

        String currentDeviceId = null;

        // The device id is created once and kept in private preferences, so it survives restarts.
        // Any failure, such as a missing resource string, is swallowed and leaves the id null,
        // which is then passed to the tracker, poller and push token manager as is.
        try {
            String preferenceFileKey = context.getString(R.string.preference_file_key);
            SharedPreferences preferences =
                context.getSharedPreferences(preferenceFileKey, Context.MODE_PRIVATE);

            if (preferences != null) {
                String deviceIdKey = context.getString(R.string.device_id_pref_key);
                String storedDeviceId = preferences.getString(deviceIdKey, null);

                if (storedDeviceId == null) {
                    storedDeviceId = UUID.randomUUID().toString();

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(deviceIdKey, storedDeviceId);

                    // apply writes in the background; if it throws, commit is tried as a
                    // synchronous fallback so the new id is still stored.
                    try {
                        editor.apply();
                    } catch (Throwable e) {
                        editor.commit();
                    }
                }

                currentDeviceId = storedDeviceId;
            }
        } catch (Throwable e) {
            // Ignore
        }

        // Assigned only after the preference step, so deviceId is either a stored UUID or null,
        // never a half-written value.
        deviceId = currentDeviceId;

        SdkConfigStore initialConfigStore = new SdkConfigStore(appContext);

        // The limits are written under SdkConfigStore.lock because pruneBreadcrumbs reads them
        // under the same lock. Defaults are 512000 bytes, 1000 items and 43200 seconds (12 hours).
        // Stored negatives clamp to 0; a count or byte limit of 0 makes every later prune empty
        // the deque.
        synchronized (SdkConfigStore.lock) {
            int currentMaxSize = initialConfigStore.getInt("breadcrumbsMaxSizeInBytes", 512000);
            SdkConfigStore.breadcrumbsMaxSizeInBytes = Math.max(0, currentMaxSize);
            int currentMaxCount = initialConfigStore.getInt("breadcrumbsMaxItemCount", 1000);
            SdkConfigStore.breadcrumbsMaxItemCount = Math.max(0, currentMaxCount);
            Double currentMaxAge = initialConfigStore.getDouble("breadcrumbsMaxAgeInSeconds");

            if (currentMaxAge == null) {
                currentMaxAge = 43200d;
            }

            SdkConfigStore.breadcrumbsMaxAgeInSeconds = Math.max(0d, currentMaxAge);
        }

        // Breadcrumbs added before initialize were pruned with the old limits; pruning now applies
        // the values just loaded.
        pruneBreadcrumbsForCurrentLimits();

        // Either value is null when nothing was stored, and it is handed to the session tracker
        // unchanged.
        Double currentRecordRetentionLimit =
            initialConfigStore.getDouble("recordRetentionAfterSecs");
        Double currentResetSessionAfterSeconds =
            initialConfigStore.getDouble("resetSessionAfterSecs");
        // Built before the settings poller because that poller takes the tracker as an argument.
        ElmerenSessionTracker currentSessionTracker = new ElmerenSessionTracker(
            appKey,
            apiDomain,
            currentDeviceId,
            currentRecordRetentionLimit,
            currentResetSessionAfterSeconds
        );
        
        settingsPoller = new SettingsPoller(
            appKey,
            apiDomain,
            initialConfigStore,
            currentSessionTracker
        );

        eventPoller = new EventPoller(
            appKey,
            apiDomain,
            currentDeviceId,
            initialConfigStore
        );

        // The static field is set only after both pollers exist, so lifecycle callbacks that check
        // it never see a tracker without its pollers.
        sessionTracker = currentSessionTracker;

        // Without options the previous orientation value stays in place rather than being cleared.
        if (opts != null) {
            orientation = opts.getOrientation();
        }

        // registerPushToken can create the manager before initialize, when appKey and apiDomain
        // are still unset; configuring it here supplies them. The field is copied to a local so
        // the null check and the call use the same object.
        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        if (pushTokenManager != null) {
            pushTokenManager.configure(appKey, apiDomain, currentDeviceId);
        }

        // Notification channels exist only from API 26; older versions skip this block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationBuilderCompat.createChannel();
            NotificationBuilderCompat.configureChannel(channel);
            NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Set before the callback is registered because registerNetworkCallback returns early
        // while initialized is false.
        initialized = true;

        //
        // Track connectivity changes and the current network type
        //
        connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Created once, since the initialized guard at the top stops later runs from reaching this
        // line.
        networkCallback = new ConnectivityCallback();
        // Registration also calls updateNetworkState, which sends the current connectivity to
        // every component built above.
        registerNetworkCallback();
    }

    // The register or unregister step runs on every call, even when the value is unchanged; only
    // the component updates after it depend on a real change. Going to the background also drops
    // any pending notification action and stops network callbacks until the next foreground call.
    public static void setIsInForeground(boolean isInForeground) {
        boolean hasChanged = ElmerenSdk.isInForeground != isInForeground;
        ElmerenSdk.isInForeground = isInForeground;

        if (isInForeground) {
            registerNetworkCallback();
        } else {
            // After this, hasPendingNotificationAction returns false until a new action is set.
            NotificationDispatcher.pendingAction.set(null);

            if (initialized && connectivityManager != null && networkCallback != null) {
                // The registered flag keeps the callback from being unregistered twice;
                // ConnectivityManager rejects an unregister of a callback it does not hold with
                // IllegalArgumentException.
                if (networkCallbackRegistered) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                    networkCallbackRegistered = false;
                }
            }
        }

        // hasChanged was taken before the field was overwritten, so a repeated call with the same
        // value stops here.
        if (!hasChanged) {
            return;
        }

        logInfo("isInForeground changed: " + isInForeground);

        // In the foreground the settings poll is scheduled; in the background a scheduled poll
        // task is removed from the poller's handler and the scheduled flag cleared, so it cannot
        // fire while backgrounded.
        if (settingsPoller != null) {
            settingsPoller.appIsInForeground = isInForeground;

            if (isInForeground) {
                settingsPoller.schedulePoll();
            } else if (settingsPoller.isScheduled
                && (!isInForeground
                    || !settingsPoller.hasNetworkConnectivity
                    || settingsPoller.stopped)) {
                settingsPoller.isScheduled = false;
                ((Handler) settingsPoller.handler)
                    .removeCallbacks((PollTask) settingsPoller.pollTask);
            }
        }

        if (eventPoller != null) {
            eventPoller.isInForeground = isInForeground;

            if (isInForeground) {
                eventPoller.start(false);
            } else {
                eventPoller.stopPolling();
            }
        }

        // The tracker restarts only when it is not already tracking, a session is active, the
        // network is up and session resets are not blocked; the background always pauses it.
        if (sessionTracker != null) {
            sessionTracker.isInForeground = isInForeground;

            if (isInForeground) {
                if (!sessionTracker.isTracking
                    && sessionTracker.sessionActive
                    && isInForeground
                    && sessionTracker.hasNetworkConnectivity
                    && !sessionResetBlocked) {
                    sessionTracker.startSession();
                }
            } else {
                sessionTracker.pauseSession();
            }
        }

        // Manager fields change under its monitor, the same lock registerPushToken and
        // startSession hold when they touch the token.
        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        if (pushTokenManager != null) {
            synchronized (pushTokenManager) {
                pushTokenManager.isInForeground = isInForeground;

                if (isInForeground) {
                    pushTokenManager.uploadIfNeeded();
                }
            }
        }

        // Returning to the foreground re-arms the token expiry checker; the background removes it
        // so no expiry callback is posted while the app is away.
        if (isInForeground) {
            scheduleEventPolling();
        } else {
            mainHandler.removeCallbacks(tokenExpiryChecker);
        }
    }

    public static void setLanguage(@Nullable String currentLanguage) {
        language = currentLanguage;
    }

    // Copies the argument, so later changes to the caller's map do not leak in; it replaces every
    // field, including ones added with addField. A null map throws NullPointerException.
    public static void setFields(Map<String, Object> newFields) {
        fields = new HashMap<>(newFields);
    }

    // Replaces all tags with a copy of the given set; same copying rule as setFields.
    public static void setTags(Set<String> newTags) {
        tags = new HashSet<>(newTags);
    }

    // Expects a dot-separated token whose second segment is base64url-encoded JSON. From it,
    // metadata.player.id becomes signedPlayerId and a finite exp becomes signedMetadataExpiration.
    // Both are cleared first, so a malformed or null token leaves no stale player id or expiration
    // behind. refreshSession then starts, switches or ends the session to match.
    public static void setSignedMetadataToken(@Nullable String token) {
        signedMetadataToken = token;
        signedPlayerId = null;
        signedMetadataExpiration = null;

        JSONObject decodedToken = null;

        if (token != null && !token.isEmpty()) {
            String[] components = token.split("\\.");

            // A token with fewer than two segments is stored but yields no player id or
            // expiration.
            if (components.length >= 2) {
                try {
                    byte[] payloadData = Base64.decode(components[1], Base64.URL_SAFE);
                    String payload = new String(payloadData, StandardCharsets.UTF_8);
                    decodedToken = new JSONObject(payload);
                } catch (Exception e) {
                    // Invalid token format - decodedToken remains null
                }
            }
        }

        if (decodedToken != null) {
            JSONObject metadata = decodedToken.optJSONObject("metadata");

            if (metadata != null) {
                JSONObject player = metadata.optJSONObject("player");

                if (player != null) {
                    String playerId = player.optString("id", "");
                    // An empty id counts as absent, so refreshSession falls back to the id on the
                    // player object.
                    signedPlayerId = !playerId.isEmpty() ? playerId : null;
                }
            }

            if (decodedToken.has("exp")) {
                // optDouble returns the NaN default when exp cannot be read as a number, e.g.
                // "exp": "soon"; such values, like infinities, are not stored.
                double expiration = decodedToken.optDouble("exp", Double.NaN);

                if (!Double.isNaN(expiration) && !Double.isInfinite(expiration)) {
                    signedMetadataExpiration = expiration;
                }
            }
        }

        // The session is refreshed before the checker is re-armed; scheduleEventPolling then posts
        // it only if the token, foreground state and expiration all allow it.
        refreshSession();
        mainHandler.removeCallbacks(tokenExpiryChecker);

        if (token != null && !token.isEmpty()) {
            scheduleEventPolling();
        }
    }

    // Passing null logs the player out unless a signed token still supplies a player id, since
    // refreshSession prefers signedPlayerId.
    public static void setPlayer(@Nullable ElmerenPlayer newValue) {
        player = newValue;
        refreshSession();
    }

    public static void setYoungPlayer(boolean value) {
        youngPlayer = value;
    }

    public static void setPrivacyMode(boolean value) {
        privacyMode = value;
    }

    // Reports the flag set by setYoungPlayer; getMetadata uses it to add _youngPlayer and
    // _privacyMode and to leave out the carrier name.
    public static boolean isYoungPlayer() {
        return youngPlayer;
    }

    public static boolean isPrivacyMode() {
        return privacyMode;
    }

    // Returns a copy, so callers cannot change the SDK's fields through the result.
    public static Map<String, Object> getFields() {
        return new HashMap<>(fields);
    }

    // Merges into the existing built-in map and never removes keys; in getMetadata these override
    // both global and per-call fields.
    public static void setBuiltinFields(Map<String, Object> builtinFields) {
        ElmerenSdk.builtinFields.putAll(builtinFields);
    }

    // This and the following field and tag mutators change the live collections directly, with no
    // lock, so calls from several threads must be serialized by the caller.
    public static void addField(String key, Object value) {
        fields.put(key, value);
    }

    public static void addFields(Map<String, Object> newFields) {
        fields.putAll(newFields);
    }

    public static void removeField(String key) {
        fields.remove(key);
    }

    public static void removeFields(Set<String> removedFields) {
        for (String field : removedFields) {
            fields.remove(field);
        }
    }

    public static void removeAllFields() {
        fields.clear();
    }

    public static Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public static void addTag(String tag) {
        tags.add(tag);
    }

    public static void addTags(Set<String> newTags) {
        tags.addAll(newTags);
    }

    public static void removeTag(String tag) {
        tags.remove(tag);
    }

    public static void removeTags(Set<String> removedTags) {
        tags.removeAll(removedTags);
    }

    public static void removeAllTags() {
        tags.clear();
    }

    // Counts change through updateMessageCounts, which applies them on the main thread, and
    // resetSession, which sets them to zero.
    public static int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public static int getUnansweredMessageCount() {
        return unansweredMessageCount;
    }

    // Only a support activity that is still alive is closed, and the close work runs on its UI
    // thread. When the activity has been collected, the weak reference is cleared, but the
    // AtomicReference keeps pointing at that empty reference.
    public static void close() {
        AtomicReference<WeakReference<SupportViewActivity>> activeActivityRef;
        activeActivityRef = ElmerenSdk.supportViewRef;
        WeakReference<SupportViewActivity> supportActivityRef = activeActivityRef.get();
        SupportViewActivity supportActivity = supportActivityRef != null
            ? supportActivityRef.get()
            : null;

        if (supportActivity == null) {
            if (supportActivityRef != null) {
                supportActivityRef.clear();
            }

            return;
        }

        supportActivity.runOnUiThread(new SupportViewCloseTask(supportActivity, 1));
    }

    // Clears player identity, token data, tags, fields and breadcrumbs, but keeps initialization,
    // the event listener, logging and notification switches. The session is reset only if one is
    // active, which also zeroes the message counts.
    public static void reset() {
        youngPlayer = false;
        privacyMode = false;
        language = null;
        signedMetadataToken = null;
        signedPlayerId = null;
        signedMetadataExpiration = null;
        mainHandler.removeCallbacks(tokenExpiryChecker);
        player = null;
        tags.clear();
        fields.clear();
        clearBreadcrumbs();

        if (sessionActive) {
            resetSession();
        }
    }

    // null is accepted and removes the listener; the notify methods then do nothing.
    public static void setEventListener(@Nullable ElmerenEventListener listener) {
        logInfo("Registering event listener");
        eventListener = listener;
    }

    // Always triggers an upload, even when the token is unchanged.
    public static void onHasDeviceSupportInteraction() {
        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        if (pushTokenManager != null) {
            pushTokenManager.upload();
        }
    }

    public static void onHasSupportInteraction() {
    }

    // Does nothing before initialize, since sessionTracker is null until then.
    public static void recordRetention() {
        ElmerenSessionTracker sessionTracker = ElmerenSdk.sessionTracker;

        if (sessionTracker != null) {
            sessionTracker.recordRetention();
        }
    }

    public static void openSupport(Context context) {
        openSupport(context, null);
    }

    public static void openSupport(Context context, @Nullable ElmerenConfig config) {
        // Opens the help-center page; openResource builds its path the same way, e.g. "faq"
        // becomes "/resources/faq".
        openPage(context, "/help-center", config);
    }

    public static void openResource(Context context, String path) {
        openResource(context, path, null);
    }

    @SuppressWarnings("PMD.ExcessiveParameterList")
    public static void openResource(
        Context context,
        String path,
        @Nullable ElmerenConfig config
    ) {
        openPage(context, "/resources/" + path, config);
    }

    public static void openPage(
        Context context,
        String path,
        @Nullable ElmerenConfig config
    ) {
        // A null context is ignored; the page work is posted to the main handler, so this can be
        // called from any thread.
        if (context == null) {
            return;
        }

        mainHandler.post(
            new ElmerenTask(
                18,
                path,
                config,
                context
            )
        );
    }

    public static void enableLogging() {
        // Affects only debug, info and warning output; log lets errors through regardless.
        loggingEnabled = true;
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    // Acts only on a change from disabled to enabled. A notification parked while notifications
    // were off is taken out exactly once and shown. Calling this twice shows nothing the second
    // time.
    public static void enableNotifications() {
        boolean wasEnabled = notificationsEnabled;
        notificationsEnabled = true;

        if (wasEnabled) {
            return;
        }

        Context context = appContext;

        if (context == null) {
            logWarning("Context is null, cannot show notification");
            return;
        }

        NotificationPayload pendingNotification =
            NotificationDispatcher.pendingNotification.getAndSet(null);

        if (pendingNotification == null) {
            logDebug("No pending notification to show");
            return;
        }

        // Parking recorded its id as received; clear it so the duplicate check lets it through.
        NotificationDispatcher.lastReceivedId.compareAndSet(pendingNotification.id, null);
        NotificationDispatcher.showNotification(context, pendingNotification);
    }

    public static void disableNotifications() {
        notificationsEnabled = false;
    }

    public static String getSdkVersion() {
        // The same string is sent as _sdkVersion in getMetadata.
        return "1.4.0";
    }

    public static void registerPushToken(String token, PushTokenType pushTokenType) {
        // Converts the enum to its string value and takes the same path as the string overload.
        registerPushToken(token, pushTokenType.stringValue());
    }

    // Asks only on API 33 and later, where POST_NOTIFICATIONS is a runtime permission. It also
    // stays silent when the permission is already granted or when the system says a rationale
    // should be shown first. The request itself is posted to the main thread.
    public static void requestNotificationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            logInfo("No need to ask for notification permission on pre-Android 13");
            return;
        }

        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {
            logInfo("Notification permission already granted");
            return;
        }

        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            logInfo("Not asking notification permission, should show rationale");
            return;
        }

        logInfo("Asking for notification permission");

        mainHandler.post(new SdkEventTask(1, activity));
    }

    // Null until initialize runs; registerNetworkCallback and updateNetworkState both return early
    // while it is null.
    @SuppressWarnings({
        "StaticFieldLeak",
        "PMD.LoggerIsNotStaticFinal",
    })
    public static ConnectivityManager connectivityManager;
    @SuppressWarnings({
        "StaticFieldLeak",
        "PMD.LoggerIsNotStaticFinal",
    })
    public static ConnectivityCallback networkCallback;
    // Read by getMetadata and changed by the field and tag methods above, none of which
    // synchronize.
    public static HashSet<String> tags = new HashSet<>();
    public static HashMap<String, Object> fields = new HashMap<>();
    // Final and only ever added to, through setBuiltinFields.
    public static final HashMap<String, Object> builtinFields = new HashMap<>();
    @SuppressWarnings("PMD.LoggerIsNotStaticFinal")
    public static String appKey;
    public static String appId;
    public static String apiDomain;
    public static String deviceId;
    // Guards breadcrumbs and breadcrumbsBytes together; every change to either happens while
    // holding it.
    public static final Object breadcrumbLock = new Object();
    public static final ArrayDeque<Breadcrumb> breadcrumbs = new ArrayDeque<>();
    // Always equal to the sum of sizeBytes over the deque: additions add to it,
    // removeOldestBreadcrumb subtracts, and clearBreadcrumbs zeroes it with the deque.
    public static int breadcrumbsBytes = 0;
    // Set by startSession and cleared by resetSession; refreshSession compares it with the current
    // player id to pick between them.
    public static boolean sessionActive = false;
    // When true, foreground and connectivity changes do not restart the session tracker.
    public static boolean sessionResetBlocked = false;
    // The effective player id from the last refreshSession; a differing id on the next refresh
    // while a session is active triggers a reset and restart.
    public static String loggedInPlayerId;
    @SuppressWarnings({
        "StaticFieldLeak",
        "PMD.LoggerIsNotStaticFinal",
    })
    public static Context appContext;
    public static ElmerenPlayer player;
    public static int unreadMessageCount = 0;
    public static int unansweredMessageCount = 0;
    // Zeroed together with both counts by resetSession.
    public static long messageCountTimestamp = 0;
    public static String signedMetadataToken;
    public static String signedPlayerId;
    // Seconds since the epoch, taken from the token's exp claim; null when missing or not finite.
    public static Double signedMetadataExpiration;
    public static String language;
    public static ElmerenEventListener eventListener;
    public static boolean notificationsEnabled = false;
    public static boolean youngPlayer = false;
    public static boolean privacyMode = false;
    @SuppressWarnings("PMD.LoggerIsNotStaticFinal")
    public static boolean initialized = false;
    @SuppressWarnings("PMD.LoggerIsNotStaticFinal")
    public static boolean isInForeground = true;
    public static SettingsPoller settingsPoller;
    public static EventPoller eventPoller;
    public static PushTokenManager pushTokenManager;
    // Keeps register and unregister calls in pairs across foreground changes.
    public static boolean networkCallbackRegistered = false;
    // One of "wifi", "cellular", "ethernet", "other" or "unknown", or null with no active network;
    // sent as _networkType.
    @Nullable
    public static String networkType = null;
    public static boolean loggingEnabled = false;
    @Nullable
    @SuppressWarnings({
        "PMD.LoggerIsNotStaticFinal",
        "NullAway",
    })
    public static Integer orientation;
    public static String pushToken;
    public static String pushTokenType;
    // Weak, so the SDK never keeps a destroyed support activity alive.
    public static final AtomicReference<WeakReference<SupportViewActivity>> supportViewRef =
        new AtomicReference<>();
    // Taken at most once through takePendingSupportViewConfiguration.
    public static final AtomicReference<SupportViewConfiguration> pendingSupportConfiguration =
        new AtomicReference<>();
    public static ElmerenSessionTracker sessionTracker;
    // Posted with a 60-second delay by scheduleEventPolling and removed by reset,
    // setSignedMetadataToken and backgrounding.
    public static final WarmupTask tokenExpiryChecker = new WarmupTask(3);

    @SuppressWarnings({"PMD.LawOfDemeter", "PMD.ExcessiveMethodLength"})
    public static void refreshSession() {
        boolean previousSessionActive = sessionActive;
        String previousPlayerId = loggedInPlayerId;

        String currentPlayerId =
            (player != null && player.getId() != null && !player.getId().isEmpty())
                ? player.getId()
                : null;

        if (signedPlayerId != null) {
            currentPlayerId = signedPlayerId;
        }

        boolean isLoggedIn = currentPlayerId != null;
        boolean playerChanged =
            previousSessionActive
                && isLoggedIn
                && !currentPlayerId.equals(previousPlayerId);

        // Set before any branch so startSession reads and stores the new id.
        loggedInPlayerId = currentPlayerId;

        if (playerChanged) {
            // Player changed - close session, then start new one
            resetSession();

            // Re-set loggedInPlayerId after resetSession
            loggedInPlayerId = currentPlayerId;

            startSession();
        } else if (isLoggedIn && !previousSessionActive) {
            startSession();
        } else if (!isLoggedIn && previousSessionActive) {
            resetSession();
        }
    }

    // Size is counted in UTF-8 bytes, e.g. "héllo" is 6 bytes. Pruning runs at once with the same
    // timestamp. A single message larger than the byte limit empties the whole deque, including
    // itself, because the size loop removes from the front until the total fits.
    public static void addBreadcrumb(String message) {
        long now = currentTimeMs();

        synchronized (breadcrumbLock) {
            int sizeBytes = message.getBytes(StandardCharsets.UTF_8).length;
            breadcrumbs.addLast(new Breadcrumb(message, now, sizeBytes));
            breadcrumbsBytes += sizeBytes;
            pruneBreadcrumbs(now);
        }
    }

    // Every message in the batch shares one timestamp and pruning runs once at the end, so a batch
    // longer than the item limit keeps only its last maxItemCount entries.
    public static void addBreadcrumbs(List<String> messages) {
        long now = currentTimeMs();

        synchronized (breadcrumbLock) {
            for (String message : messages) {
                int sizeBytes = message.getBytes(StandardCharsets.UTF_8).length;
                breadcrumbs.addLast(new Breadcrumb(message, now, sizeBytes));
                breadcrumbsBytes += sizeBytes;
            }

            pruneBreadcrumbs(now);
        }
    }

    public static void clearBreadcrumbs() {
        synchronized (breadcrumbLock) {
            breadcrumbs.clear();
            breadcrumbsBytes = 0;
        }
    }

    // generationDate is in milliseconds and is also the prune reference. Each entry becomes a
    // two-item array [message, timestamp] in oldest-first order, e.g. [["opened",T]]. Returns null
    // rather than "[]" when nothing is left after pruning.
    @Nullable
    public static String getBreadcrumbsJson(long generationDate) {
        JSONArray jsonArray = new JSONArray();

        synchronized (breadcrumbLock) {
            pruneBreadcrumbs(generationDate);

            for (Breadcrumb breadcrumb : breadcrumbs) {
                JSONArray breadcrumbArray = new JSONArray();
                breadcrumbArray.put(breadcrumb.message);
                breadcrumbArray.put(breadcrumb.timestamp);
                jsonArray.put(breadcrumbArray);
            }
        }

        if (jsonArray.length() <= 0) {
            return null;
        }

        return jsonArray.toString();
    }

    @Nullable
    public static SupportViewConfiguration takePendingSupportViewConfiguration() {
        // getAndSet hands out the configuration once; a second call returns null until a new one
        // is stored.
        return pendingSupportConfiguration.getAndSet(null);
    }

    @SuppressWarnings({
        "PMD.ExcessiveParameterList",
        "nullness",
    })
    public static void handleNotification(boolean wasTapped, Map<String, String> data) {
        // Check if this is a Elmeren notification
        if (!isElmerenNotification(data)) {
            return;
        }

        // Decode notification
        NotificationPayload notification = new NotificationPayload();

        if (data.containsKey("id")) {
            notification.id = data.get("id");
        }

        if (data.containsKey("title")) {
            notification.title = data.get("title");
        }

        if (data.containsKey("body")) {
            notification.body = data.get("body");
        }

        if (data.containsKey("playerId")) {
            notification.playerId = data.get("playerId");
        }

        // Counts and the send time are parsed from strings through Utils; the results go to
        // updateMessageCounts, which skips the update when either count is null.
        notification.unreadMessageCount = Utils.parseInt(data.get("unreadMessageCount"));
        notification.unansweredMessageCount = Utils.parseInt(data.get("unansweredMessageCount"));
        notification.sentAtMs = Utils.parseLong(data.get("sentAtMs"));

        // isElmerenNotification checked only that the keys exist, so a key mapped to null still
        // ends up here.
        if (notification.id == null || notification.title == null || notification.body == null) {
            logWarning("Notification is missing id, title, or body");
            notification = null;
        } else if (data.containsKey("action")) {
            try {
                String actionJson = data.get("action");

                if (actionJson != null) {
                    JSONObject actionObject = new JSONObject(actionJson);
                    notification.action = Utils.parseAction(actionObject);
                }
            } catch (Exception e) {
                logWarning("Failed to parse notification action: " + e.getMessage());
                // Continue with the notification even if action parsing fails
            }
        }

        if (notification == null) {
            logWarning("Failed to parse notification from notification data");
            return;
        } else if (!NotificationDispatcher.isForCurrentPlayer(notification)) {
            return;
        }

        handleRemotePushNotification(notification);

        if (!wasTapped) {
            NotificationDispatcher.showNotification(appContext, notification);
        }
    }

    // Applies the pushed counts with isRemote true, so stale pushes are ignored, and records the
    // id as handled. It then moves the next event poll earlier: to 60 seconds after the last poll
    // start, or to now if no poll has started. Example: a poll started at T and one scheduled for
    // T+300 s is moved to T+60 s.
    public static void handleRemotePushNotification(@Nullable NotificationPayload notification) {
        if (notification == null) {
            return;
        }

        updateMessageCounts(
            notification.unreadMessageCount,
            notification.unansweredMessageCount,
            notification.sentAtMs,
            true
        );

        NotificationDispatcher.lastHandledId.set(notification.id);

        EventPoller eventPoller = ElmerenSdk.eventPoller;

        if (eventPoller != null) {
            Date currentDate = new Date();
            Date nextPollDate = currentDate;

            if (eventPoller.lastPollStartDate != null) {
                nextPollDate = new Date(eventPoller.lastPollStartDate.getTime() + 60000);
            }

            Date currentEventPollerNextPollDate = eventPoller.nextPollDate;

            // The date only moves earlier; a poll already due sooner than the computed time is
            // left alone.
            if (currentEventPollerNextPollDate == null
                || currentEventPollerNextPollDate.after(nextPollDate)) {
                eventPoller.nextPollDate = nextPollDate;
                // Stored in seconds with a fraction, e.g. 1500 ms becomes 1.5.
                eventPoller.configStore.putDouble(
                    "eventPollerNextPollAt",
                    nextPollDate.getTime() / 1000d
                );
            }

            // A stopped poller is started; a due poll runs now; otherwise a poll is scheduled for
            // the remaining gap, e.g. 45000 ms ahead becomes 45.0 seconds.
            if (eventPoller.canPoll()) {
                if (!eventPoller.isRunning) {
                    eventPoller.startPolling();
                } else if (!currentDate.before(eventPoller.nextPollDate)) {
                    eventPoller.pollNow();
                } else {
                    eventPoller.scheduleEventPoll(
                        (eventPoller.nextPollDate.getTime() - currentDate.getTime()) / 1000d,
                        true
                    );
                }
            }
        }
    }

    // Used after the limits change; it takes breadcrumbLock itself, unlike pruneBreadcrumbs, which
    // expects the caller to hold it.
    public static void pruneBreadcrumbsForCurrentLimits() {
        synchronized (breadcrumbLock) {
            long now = currentTimeMs();
            pruneBreadcrumbs(now);
        }
    }

    public static long currentTimeMs() {
        // The single clock source for breadcrumb timestamps and prune cutoffs.
        return System.currentTimeMillis();
    }

    @SuppressWarnings("JdkObsolete")
    public static boolean hasPendingNotificationAction() {
        // Backgrounding clears the pending action, so this is false after
        // setIsInForeground(false).
        return NotificationDispatcher.pendingAction.get() != null;
    }

    public static boolean handlePendingNotificationAction(Context context) {
        return handlePendingNotificationAction(context, null);
    }

    public static boolean handlePendingNotificationAction(
        Context context,
        @Nullable ElmerenConfig config
    ) {
        return NotificationDispatcher.handlePendingAction(context, config);
    }

    // Marks the session active, then compares loggedInPlayerId with the persisted
    // lastLoggedInPlayerId and stores the new one. It re-enables and restarts the event poller,
    // clears the tracker's session state and starts it again, and uploads the push token. When the
    // player differs from the stored one, the cached record for the token is removed first.
    public static void startSession() {
        sessionActive = true;
        boolean didLoginPlayerChange = false;

        if (loggedInPlayerId != null && appContext != null) {
            SdkConfigStore sdkConfigStore = new SdkConfigStore(appContext);
            String key = "lastLoggedInPlayerId";
            // With no prefixed key, lastSession stays empty and the check below treats the login
            // as a change.
            String prefixedKey = SdkConfigStore.prefixedKey(key);
            String lastSession = "";

            if (prefixedKey != null) {
                lastSession = sdkConfigStore.preferences.getString(prefixedKey, "");
            }

            sdkConfigStore.putString(key, loggedInPlayerId);

            // An empty stored id counts as a change, so the first login ever also clears the
            // cached token record.
            if (lastSession.isEmpty() || !lastSession.equals(loggedInPlayerId)) {
                didLoginPlayerChange = true;
            }
        }

        if (eventPoller != null) {
            eventPoller.interactionEnabled = true;
            eventPoller.restoreNextPollDate();
            eventPoller.start(false);
        }

        if (sessionTracker != null) {
            sessionTracker.sessionActive = true;
            sessionTracker.sessionDurationSeconds = 0.0;
            sessionTracker.sessionId = null;
            sessionTracker.sessionStartDate = null;
            sessionTracker.lastActivityDate = null;
            // The pending tracker task is removed before the restart so it cannot run against the
            // session state just cleared.
            sessionTracker.handler.removeCallbacks(sessionTracker.pendingTask);
            sessionTracker.startSession();
        }

        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        if (pushTokenManager != null) {
            synchronized (pushTokenManager) {
                // Removing the cache entry makes the next upload treat the token as unsent for the
                // new player.
                if (didLoginPlayerChange) {
                    // Forget the stored record of the token so it is uploaded again
                    String cachedToken = pushTokenManager.pushToken;

                    if (cachedToken != null) {
                        String cacheKey = PushTokenManager.tokenCacheKey(cachedToken);
                        SharedPreferences preferences = pushTokenManager.getPreferences();

                        if (cacheKey != null && preferences != null) {
                            preferences.edit().remove(cacheKey).apply();
                        }
                    }

                    pushTokenManager.upload();
                } else {
                    pushTokenManager.upload();
                }
            }
        }
    }

    public static void notifySupportViewDestroyed() {
        // Logs "SDK closed" and posts the follow-up work to the main thread.
        logInfo("SDK closed");

        mainHandler.post(
            new SdkEventTask(27)
        );
    }

    // With no active network, networkType becomes null and the SDK is marked offline. A network
    // whose capabilities cannot be read is "unknown" but treated as online. Otherwise, online
    // means the INTERNET capability is present. Transport is checked in order wifi, cellular,
    // ethernet, so a network with both wifi and cellular reports "wifi".
    public static void updateNetworkState() {
        if (connectivityManager == null) {
            return;
        }

        Network network = connectivityManager.getActiveNetwork();

        if (network == null) {
            networkType = null;
            onNetworkConnectivityChanged(false);

            return;
        }

        NetworkCapabilities networkCapabilities =
            connectivityManager.getNetworkCapabilities(network);

        if (networkCapabilities == null) {
            networkType = "unknown";
            onNetworkConnectivityChanged(true);

            return;
        }

        boolean hasInternet = networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        );

        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = "wifi";
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = "cellular";
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            networkType = "ethernet";
        } else {
            networkType = "other";
        }

        onNetworkConnectivityChanged(hasInternet);
    }

    public static void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public static void log(
        LogLevel level,
        String message,
        @Nullable Throwable error
    ) {
        // Errors always reach Logcat; every other level is dropped unless enableLogging was
        // called.
        if (!loggingEnabled && level != LogLevel.ERROR) {
            return;
        }

        // All levels log under the tag "ElmerenSdk"; the throwable, when given, is passed so its
        // stack trace is printed.
        switch (level) {
            case DEBUG:
                if (error != null) {
                    Log.d("ElmerenSdk", message, error);
                } else {
                    Log.d("ElmerenSdk", message);
                }

                break;
            case ERROR:
                if (error != null) {
                    Log.e("ElmerenSdk", message, error);
                } else {
                    Log.e("ElmerenSdk", message);
                }

                break;
            case INFO:
                if (error != null) {
                    Log.i("ElmerenSdk", message, error);
                } else {
                    Log.i("ElmerenSdk", message);
                }

                break;
            case WARNING:
                if (error != null) {
                    Log.w("ElmerenSdk", message, error);
                } else {
                    Log.w("ElmerenSdk", message);
                }

                break;
            default:
                break;
        }
    }

    public static void logDebug(String message) {
        log(LogLevel.DEBUG, message);
    }

    @SuppressWarnings("unused")
    public static void logError(String message) {
        log(LogLevel.ERROR, message);
    }

    public static void logInfo(String message) {
        log(LogLevel.INFO, message);
    }

    public static void logWarning(String message) {
        log(LogLevel.WARNING, message);
    }

    public static void logError(String message, Throwable error) {
        log(LogLevel.ERROR, message, error);
    }

    // The listener is copied to a local so a concurrent setEventListener(null) cannot cause a null
    // call. An exception from the listener is caught and logged as an error rather than reaching
    // the caller.
    public static void notifyEventListenerOnUpdateUnreadMessageCount(int unreadMessageCount) {
        ElmerenEventListener listener = eventListener;

        if (listener == null) {
            return;
        }

        try {
            listener.onUpdateUnreadMessageCount(unreadMessageCount);
        } catch (Throwable e) {
            logError("Event listener threw during onUpdateUnreadMessageCount", e);
        }
    }

    public static void notifyEventListenerOnUpdateUnansweredMessageCount(int unansweredMessageCount) {
        ElmerenEventListener listener = eventListener;

        if (listener == null) {
            return;
        }

        try {
            listener.onUpdateUnansweredMessageCount(unansweredMessageCount);
        } catch (Throwable e) {
            logError("Event listener threw during onUpdateUnansweredMessageCount", e);
        }
    }

    // secondsLeft is the floor of exp minus the current time in seconds, e.g. exp 1000.0 at 940.5
    // gives 59, and at 1010.2 gives -11, so expired tokens report negative values. Returning false
    // when no expiration is known makes scheduleEventPolling stop re-arming the checker.
    public static boolean notifyEventListenerOnUpdateSignedMetadataTokenExpiration() {
        Integer secondsLeft = signedMetadataExpiration != null
            ? (int) Math.floor(signedMetadataExpiration - (System.currentTimeMillis() / 1000d))
            : null;

        if (secondsLeft == null) {
            return false;
        }

        ElmerenEventListener listener = eventListener;

        if (listener == null) {
            // We must still return true, so the tokenExpiryChecker continues to fire.
            return true;
        }

        try {
            listener.onUpdateSignedMetadataTokenExpiration(secondsLeft);
        } catch (Throwable e) {
            logError("Event listener threw during onUpdateSignedMetadataTokenExpiration", e);
        }

        return true;
    }

    public static void notifyEventListenerOnOpen() {
        ElmerenEventListener listener = eventListener;

        if (listener == null) {
            return;
        }

        try {
            listener.onOpen();
        } catch (Throwable e) {
            logError("Event listener threw during onOpen", e);
        }
    }

    public static void notifyEventListenerOnClose() {
        ElmerenEventListener listener = eventListener;

        if (listener == null) {
            return;
        }

        try {
            listener.onClose();
        } catch (Throwable e) {
            logError("Event listener threw during onClose", e);
        }
    }

    public static String getSignedMetadataToken() {
        return signedMetadataToken;
    }

    @Nullable
    public static ElmerenPlayer getPlayer() {
        return player;
    }

    @Nullable
    public static String getLanguage() {
        return language;
    }

    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    public static JSONObject getMetadata(@Nullable ElmerenConfig config) {
        JSONObject json = new JSONObject();

        HashSet<String> localTags = new HashSet<>(tags);

        if (config != null && config.getTags() != null) {
            localTags.addAll(config.getTags());
        }

        HashMap<String, Object> localFields = new HashMap<>(fields);

        if (config != null && config.getFields() != null) {
            localFields.putAll(config.getFields());
        }

        // Built-in fields take precedence over config fields.
        localFields.putAll(builtinFields);

        try {
            String localSignedMetadataToken = signedMetadataToken;

            if (localSignedMetadataToken != null) {
                json.put("signed", localSignedMetadataToken);
            }

            JSONObject unsignedMetadata = new JSONObject();
            
            // put with a null value removes the key in org.json, so player fields that are null
            // simply do not appear.
            if (player != null) {
                JSONObject playerJSON = new JSONObject();
                playerJSON.put("id", player.getId());
                playerJSON.put("email", player.getEmail());
                playerJSON.put("name", player.getName());
                playerJSON.put("tier", player.getTier());

                unsignedMetadata.put("player", playerJSON);
            }

            JSONArray tagsJSON = new JSONArray();

            // Tag order follows HashSet iteration, not insertion order.
            for (String tag : localTags) {
                tagsJSON.put(tag);
            }

            unsignedMetadata.put("tags", tagsJSON);

            JSONObject metadataFieldsJSON = null;

            // Convert your map to a JSONObject
            metadataFieldsJSON = new JSONObject(localFields);

            // Add Elmeren-specific fields to the metadata JSON.
            metadataFieldsJSON.put("_platform", "android");
            metadataFieldsJSON.put("_sdkVersion", ElmerenSdk.getSdkVersion());
            metadataFieldsJSON.put("_androidApiVersion", Build.VERSION.SDK_INT);

            String model = android.os.Build.MODEL;

            if (model != null) {
                metadataFieldsJSON.put("_model", model);
            }

            String osVersion = android.os.Build.VERSION.RELEASE;

            if (osVersion != null) {
                metadataFieldsJSON.put("_osVersion", osVersion);
            }

            String appVersion = null;

            try {
                PackageManager pm = appContext.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (Throwable ignored) {
                // Ignore errors while getting app version
            }

            if (appVersion != null) {
                metadataFieldsJSON.put("_appVersion", appVersion);
            }

            String buildNumber = null;

            try {
                PackageManager pm = appContext.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);

                // From API 28 the long version code is used; older versions read the int field.
                // Either way it is sent as a string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    long versionCode = packageInfo.getLongVersionCode();
                    buildNumber = String.valueOf(versionCode);
                } else {
                    @SuppressWarnings("deprecation")
                    int versionCode = packageInfo.versionCode;
                    buildNumber = String.valueOf(versionCode);
                }
            } catch (Throwable ignored) {
                // Ignore errors while getting build number
            }

            if (buildNumber != null) {
                metadataFieldsJSON.put("_buildNumber", buildNumber);
            }

            String batteryState = "unknown";

            try {
                // A null receiver returns the last sticky battery intent without registering
                // anything.
                Intent batteryIntent = appContext.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

                if (batteryIntent != null) {
                    int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                    // Both DISCHARGING and NOT_CHARGING map to "unplugged"; statuses not listed,
                    // and a missing extra (-1), give "unknown".
                    switch (status) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            batteryState = "charging";
                            break;
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                            batteryState = "unplugged";
                            break;
                        case BatteryManager.BATTERY_STATUS_FULL:
                            batteryState = "full";
                            break;
                        default:
                            batteryState = "unknown";
                            break;
                    }
                }
            } catch (Throwable ignored) {
                // Ignore errors while getting battery state
            }

            metadataFieldsJSON.put("_batteryState", batteryState);

            String carrierName = null;

            try {
                TelephonyManager tm = (TelephonyManager) appContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
                CharSequence carrierCS = tm != null ? tm.getNetworkOperatorName() : null;
                String carrier = carrierCS != null ? carrierCS.toString() : null;

                if (carrier != null && !carrier.isEmpty()) {
                    carrierName = carrier;
                }
            } catch (Throwable ignored) {
                // Ignore errors while getting carrier name
            }

            // The carrier is left out when privacy mode or young-player mode is on.
            if (carrierName != null && !privacyMode && !youngPlayer) {
                metadataFieldsJSON.put("_carrier", carrierName);
            }

            Long totalMemory = null;

            if (appContext != null) {
                try {
                    ActivityManager activityManager = (ActivityManager) appContext
                        .getSystemService(Context.ACTIVITY_SERVICE);

                    if (activityManager != null) {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        activityManager.getMemoryInfo(memoryInfo);

                        // A total of 0 is treated as unknown and the key is left out.
                        if (memoryInfo.totalMem > 0) {
                            totalMemory = memoryInfo.totalMem;
                        }
                    }
                } catch (Throwable ignored) {
                    // Ignore errors while getting memory info
                }
            }

            if (totalMemory != null) {
                metadataFieldsJSON.put("_totalMemory", totalMemory);
            }

            Long storageFree = null;
            Long storageTotal = null;

            try {
                File dataDir = Environment.getDataDirectory();
                StatFs stat = new StatFs(dataDir.getAbsolutePath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                long totalBlocks = stat.getBlockCountLong();

                // Sizes are block size times block count, e.g. 4096 bytes × 1,000,000 available
                // blocks gives 4,096,000,000 free bytes.
                long freeBytes = blockSize * availableBlocks;
                long totalBytes = blockSize * totalBlocks;

                if (freeBytes >= 0) {
                    storageFree = freeBytes;
                }

                if (totalBytes > 0) {
                    storageTotal = totalBytes;
                }
            } catch (Throwable ignored) {
                // Ignore errors getting storage info
            }

            if (storageFree != null) {
                metadataFieldsJSON.put("_storageFree", storageFree);
            }

            if (storageTotal != null) {
                metadataFieldsJSON.put("_storageTotal", storageTotal);
            }

            Integer batteryLevel = null;

            try {
                BatteryManager bm = (BatteryManager) appContext
                    .getSystemService(Context.BATTERY_SERVICE);

                if (bm != null) {
                    int level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

                    // Negative capacity readings are dropped and _batteryLevel is left out.
                    if (level >= 0) {
                        batteryLevel = level;
                    }
                }
            } catch (Throwable ignored) {
                // Ignore errors while getting battery level
            }
                
            if (batteryLevel != null) {
                metadataFieldsJSON.put("_batteryLevel", batteryLevel);
            }

            String localNetworkType = networkType;

            if (localNetworkType != null) {
                metadataFieldsJSON.put("_networkType", localNetworkType);
            }

            if (youngPlayer) {
                metadataFieldsJSON.put("_youngPlayer", true);
            }

            // Young-player mode always adds _privacyMode too, even if privacy mode itself is off.
            if (privacyMode || youngPlayer) {
                metadataFieldsJSON.put("_privacyMode", true);
            }

            unsignedMetadata.put("fields", metadataFieldsJSON);
            
            json.put("unsigned", unsignedMetadata);
        } catch (Exception e) {
            logError("Error creating metadata JSON", e);
        }

        return json;
    }

    public static boolean getIsInForeground() {
        return isInForeground;
    }

    @SuppressWarnings("PMD.ShortVariable")
    public static void registerPushToken(String token, String type) {
        pushTokenType = type;
        pushToken = token;

        if (pushTokenManager == null) {
            pushTokenManager = new PushTokenManager();

            if (initialized) {
                pushTokenManager.configure(appKey, apiDomain, deviceId);
            }
        }

        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        synchronized (pushTokenManager) {
            boolean isSameTokenAsLastTime =
                (token == null
                    ? pushTokenManager.pushToken == null
                    : token.equals(pushTokenManager.pushToken))
                && (type == null
                    ? pushTokenManager.pushTokenType == null
                    : type.equals(pushTokenManager.pushTokenType));

            if (!isSameTokenAsLastTime) {
                pushTokenManager.pushToken = token;
                pushTokenManager.pushTokenType = type;
                pushTokenManager.upload();
            }
        }
    }

    // Requires source "elmeren" and the presence of id, title and body keys; the values of those
    // three are not checked here.
    public static boolean isElmerenNotification(@Nullable Map<String, String> data) {
        if (data == null) {
            return false;
        }

        return data.containsKey("source")
            && data.get("source").equals("elmeren")
            && data.containsKey("id")
            && data.containsKey("title")
            && data.containsKey("body");
    }

    // Cancels the token expiry checker, then re-arms it only when a non-empty token exists, the
    // app is in the foreground and an expiration is known. The || chain stops early, so the
    // listener is called only once the other checks pass. Each firing both notifies the listener
    // and posts the next check 60 seconds later.
    public static void scheduleEventPolling() {
        mainHandler.removeCallbacks(tokenExpiryChecker);
            
        if (signedMetadataToken == null
            || signedMetadataToken.isEmpty()
            || !isInForeground
            || !notifyEventListenerOnUpdateSignedMetadataTokenExpiration()) {
            return;
        }

        mainHandler.postDelayed(tokenExpiryChecker, 60_000);
    }

    // Ends the session and clears the event poller and tracker state. Message counts drop to zero,
    // and a listener task is posted only for counts that were non-zero. Example: unread 3 and
    // unanswered 0 post SdkEventTask(28) alone.
    public static void resetSession() {
        sessionActive = false;
        loggedInPlayerId = null;

        if (eventPoller != null) {
            eventPoller.interactionEnabled = false;
            eventPoller.stopPolling();
            eventPoller.reset();
        }

        if (sessionTracker != null) {
            sessionTracker.sessionActive = false;
            sessionTracker.sessionDurationSeconds = 0.0;
            sessionTracker.sessionId = null;
            sessionTracker.sessionStartDate = null;
            sessionTracker.lastActivityDate = null;
            sessionTracker.handler.removeCallbacks(sessionTracker.pendingTask);
        }

        boolean hadUnreadMessages = getUnreadMessageCount() != 0;
        boolean hadUnansweredMessages = getUnansweredMessageCount() != 0;

        unreadMessageCount = 0;
        unansweredMessageCount = 0;
        messageCountTimestamp = 0;

        if (hadUnreadMessages && eventListener != null) {
            mainHandler.post(
                new SdkEventTask(28)
            );
        }

        if (hadUnansweredMessages && eventListener != null) {
            mainHandler.post(
                new SdkEventTask(29)
            );
        }
    }

    // Null counts, negative counts and a timestamp of zero or less are rejected; a null timestamp
    // is allowed. Push updates older than 900,000 ms are dropped, e.g. one sent 20 minutes ago is
    // 1,200,000 ms old. Accepted values are applied on the main thread.
    public static void updateMessageCounts(
        Integer unread,
        Integer unanswered,
        Long timestamp,
        boolean isRemote
    ) {
        if (unread == null
            || unanswered == null
            || unread < 0
            || unanswered < 0
            || (timestamp != null && timestamp <= 0) // NOPMD.LiteralsFirstInComparisons
        ) {
            logDebug("Skipping invalid message count update");
            return;
        }

        if (isRemote && timestamp != null) {
            long ageMs = System.currentTimeMillis() - timestamp;
            long staleThreshold = 15 * 60 * 1000;
            if (ageMs > staleThreshold) { // 15 minutes
                logDebug("Skipping stale push message count update");

                return;
            }
        }

        mainHandler.post(
            new ElmerenTask(
                17,
                timestamp,
                unread,
                unanswered
            )
        );
    }

    /** Register the network callback with the connectivity manager. */
    @SuppressWarnings("PMD.UnnecessaryInitDownCast")
    public static void registerNetworkCallback() {
        if (!initialized
            || connectivityManager == null
            || networkCallback == null
            || networkCallbackRegistered
        ) {
            return;
        }

        networkCallbackRegistered = true;

        NetworkRequest request = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
        
        ConnectivityCallback callback = networkCallback;
        @SuppressWarnings("PMD.AvoidCatchingThrowable")
        ConnectivityManager manager = connectivityManager;
        manager.registerNetworkCallback(request, callback);

        updateNetworkState();
    }

    // Called on every network update, even when connectivity did not change. Each component gets
    // the new flag. Being online schedules settings polls, starts the event poller, resumes the
    // tracker under the same conditions as foregrounding and retries a pending token upload. Being
    // offline cancels or pauses them.
    public static void onNetworkConnectivityChanged(boolean isConnected) {
        logInfo("hasNetworkConnectivity changed: " + isConnected);

        if (settingsPoller != null) {
            settingsPoller.hasNetworkConnectivity = isConnected;

            if (isConnected) {
                settingsPoller.schedulePoll();
            } else if (settingsPoller.isScheduled
                && (!settingsPoller.appIsInForeground
                    || !isConnected
                    || settingsPoller.stopped)) {
                settingsPoller.isScheduled = false;
                ((Handler) settingsPoller.handler)
                    .removeCallbacks((PollTask) settingsPoller.pollTask);
            }
        }

        if (eventPoller != null) {
            eventPoller.hasNetworkConnectivity = isConnected;

            if (isConnected) {
                eventPoller.start(false);
            } else {
                eventPoller.stopPolling();
            }
        }

        if (sessionTracker != null) {
            sessionTracker.hasNetworkConnectivity = isConnected;

            if (isConnected) {
                if (!sessionTracker.isTracking
                    && sessionTracker.sessionActive
                    && sessionTracker.isInForeground
                    && isConnected
                    && !sessionResetBlocked) {
                    sessionTracker.startSession();
                }
            } else {
                sessionTracker.pauseSession();
            }
        }

        PushTokenManager pushTokenManager = ElmerenSdk.pushTokenManager;

        if (pushTokenManager != null) {
            synchronized (pushTokenManager) {
                pushTokenManager.hasNetworkConnectivity = isConnected;

                if (isConnected) {
                    pushTokenManager.uploadIfNeeded();
                }
            }
        }
    }

    // The caller must hold breadcrumbLock; every caller here does. Age is applied first, then
    // count, then bytes, each removing from the oldest end. Example: generationDate 100,000 ms
    // with a 60-second limit gives a cutoff of 40,000, so entries stamped before 40,000 go. The
    // age loop stops at the first entry that is not too old.
    public static void pruneBreadcrumbs(long generationDate) {
        double maxAge;

        synchronized (SdkConfigStore.lock) {
            // Each limit is read in its own lock block, so a concurrent config update may mix old
            // and new values within one prune.
            maxAge = SdkConfigStore.breadcrumbsMaxAgeInSeconds;
        }

        long cutoff = generationDate - (long) (maxAge * 1000.0);
        int maxItemCount;

        synchronized (SdkConfigStore.lock) {
            maxItemCount = SdkConfigStore.breadcrumbsMaxItemCount;
        }

        int maxSizeBytes;

        synchronized (SdkConfigStore.lock) {
            maxSizeBytes = SdkConfigStore.breadcrumbsMaxSizeInBytes;
        }

        // Remove items past time window, over the item count and over memory cap
        while (!breadcrumbs.isEmpty()) {
            Breadcrumb oldest = breadcrumbs.peekFirst();
            if (oldest != null && oldest.timestamp < cutoff) {
                removeOldestBreadcrumb();
            } else {
                break;
            }
        }

        // A limit of 0 empties the deque here.
        while (breadcrumbs.size() > maxItemCount) {
            removeOldestBreadcrumb();
        }

        while (!breadcrumbs.isEmpty() && breadcrumbsBytes > maxSizeBytes) {
            removeOldestBreadcrumb();
        }
    }

    public static void removeOldestBreadcrumb() {
        // Subtracting the removed size keeps breadcrumbsBytes equal to the deque's contents; an
        // empty deque leaves the total unchanged.
        Breadcrumb removed = breadcrumbs.pollFirst();

        if (removed == null) {
            return;
        }

        breadcrumbsBytes -= removed.sizeBytes;
    }
}
