/*
 * Holds one value whose meaning is set by an integer type tag, and implements many callback,
 * provider and serializer interfaces, most of which cast that value to the type they expect.
 * Constructors fix the tag and value together, so a holder only serves the interface methods that
 * match what it was built with: a start-ordered ArrayList of timed cues for the cue methods,
 * Resources for track labels, a NetworkConfig for network parameters, an ad listener for ad
 * callbacks, or a ConcurrentHashMap of config entries for the entry methods. Calling a method that
 * does not match the stored value throws ClassCastException. The cue methods share one rule:
 * addCues keeps the list sorted by start time, and every lookup depends on that order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.evtevio.oxidesurvivalisland.R;
import com.fyber.inneractive.sdk.ignite.p;
import com.google.android.gms.tasks.OnFailureListener;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class MultiTypeHolder implements AdViewListener, OnFailureListener, InsetsListener, CuesResolver, DataSerializer, NetworkConfigParams, ViewabilityListener, VisibilityListener, CancelCallback, PackStatusAdjuster, ValueProvider, CompletionCallback {


    /**
     * Created on the first getInstance call with tag 0, so its value is the ConcurrentHashMap from
     * the default branch of the int constructor.
     */
    public static MultiTypeHolder sInstance;
    /**
     * Built through the constructor that leaves value null, so logDebug and logWarning do nothing
     * until something assigns sDefault.value.
     */
    public static final MultiTypeHolder sDefault = new MultiTypeHolder(1, false);

    /**
     * Fixed at construction; it chooses the branch in the int constructor and in get().
     */
    public final int type;
    public Object   value;


    /**
     * Picks the initial value from the tag: 5 takes a datastore default instance, 18 an empty
     * ArrayList for the cue methods, 19 a BoundedStore of 12, 27 a ParamReporter of 23, and any
     * other tag a ConcurrentHashMap for getOrCreateEntry. For example, getInstance passes 0 and
     * gets the map.
     */
    public MultiTypeHolder(int i) {
        type = i;
        switch (type) {
            case 5: {
                com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H h = com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H.wkvf4uNdR3XuX810IN7();
                // getClass() throws NullPointerException if the factory returned null, so a null
                // value is never stored for tag 5.
                h.getClass();
                value = h;break;
            }
            case 18: {
                value = new ArrayList();break;
            }
            case 19: {
                value = new BoundedStore(12);break;
            }
            case 27: {
                value = new ParamReporter(23);break;
            }
            default: {
                value = new ConcurrentHashMap();break;
            }
        }
    }
    /**
     * Stores obj without any check; later methods fail with a cast error if obj is not the type
     * they expect.
     */
    public MultiTypeHolder(int i, Object obj) {
        type = i;
        value = obj;
    }
    /**
     * The boolean only selects this overload; value stays null.
     */
    public MultiTypeHolder(int i, boolean z) {
        type = i;
    }
    public MultiTypeHolder(AdEventListener nnUpdateAdRequestType) {
        type = 14;
        // The getClass() calls in these constructors act as null checks and throw
        // NullPointerException on a null argument.
        nnUpdateAdRequestType.getClass();
        value = nnUpdateAdRequestType;
    }
    public MultiTypeHolder(LoadResultListener ad) {
        type = 21;
        ad.getClass();
        value = ad;
    }
    public MultiTypeHolder(Context context) {
        type = 11;
        context.getClass();
        // Stores a lazy built from the context rather than the context itself, so the context work
        // is deferred until the lazy is read.
        value = Lazies.lazyOf(LazyMode.NONE, new ContextInitializer(context, 3));
    }
    public MultiTypeHolder(Resources resources) {
        type = 9;
        resources.getClass();
        value = resources;
    }
    public MultiTypeHolder(CodedOutput outputStream) {
        type = 6;
        // Throws with the message "output" if the stream is null.
        Preconditions.checkNotNull(outputStream, "output");
        value = outputStream;
        // Links both ways: the stream's writer points back to this holder, which writeGroup later
        // passes to the schema.
        outputStream.writer = this;
    }

    public MultiTypeHolder(Function0 function) {
        type = 17;
        function.getClass();
        value = function;
    }

    /**
     * Forwards the format string and arguments only when sDefault holds a logger; a value of any
     * other type would fail the cast.
     */
    public static void logDebug(String s, Object... objArr) {
        p sdkLog = (p) sDefault.value;
        if (sdkLog != null) {
            sdkLog.d(s, objArr);
        }
    }

    public static void logWarning(String s, Object... objArr) {
        p sdkLog = (p) sDefault.value;
        if (sdkLog != null) {
            sdkLog.w(s, objArr);
        }
    }



    /**
     * Appends one label per role bit in order: 2, 4, 8, then closed captions. Each label after the
     * first is combined through joinNonEmpty. For example, roleFlags 6 gives the alternate label
     * joined with the supplementary label; roleFlags 0 gives "".
     */
    public String buildRoleFlagsLabel(TrackFormat format) {
        Resources resources = (Resources) value;
        String label = "";
        int roleFlags = format.roleFlags;
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            label =  joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label =  joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }
        // 1088 is 1024 plus 64, so either bit adds the closed-captions label.
        return (roleFlags & 1088) != 0 ? joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions)) : label;
    }

    /**
     * Builds the label from the language display name followed by the role labels. Only when both
     * are empty does it fall back to format.label, and then to "" when that label is null or
     * empty.
     */
    public String buildTrackLabel(TrackFormat format) {
        String displayName;
        String name;
        String language = format.language;
        String formatLabel = format.label;
        // The code "und" is treated the same as having no language.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            // Locale.forLanguageTag needs API 21 and the DISPLAY category needs API 24; older
            // devices use the plain constructor and the default locale.
            Locale forLanguageTag = DeviceInfo.sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale locale = DeviceInfo.sdkInt >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            displayName = forLanguageTag.getDisplayName(locale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalizes by code point, so a first character outside the basic plane is
                    // uppercased as a whole; on failure the name is kept unchanged.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = (new StringBuilder(String.valueOf(displayName.substring(0, offsetByCodePoints).toUpperCase(locale))).append(displayName.substring(offsetByCodePoints))).toString();
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        // The display name comes first, so a French commentary track reads as the language name
        // combined with "Commentary" by the item-list string.
        String joinNonEmpty = joinNonEmpty(displayName, buildRoleFlagsLabel(format));
        if (!TextUtils.isEmpty(joinNonEmpty)) {
            return joinNonEmpty;
        }
        if (TextUtils.isEmpty(formatLabel)) {
            name = "";
        } else {
            name = formatLabel;
        }
        return name;
    }
    /**
     * Creates the shared holder under the class lock, so concurrent first calls all receive the
     * same instance.
     */
    public static synchronized MultiTypeHolder getInstance() {
        MultiTypeHolder instance;
        synchronized (MultiTypeHolder.class) {
            if (sInstance == null) {
                sInstance = new MultiTypeHolder(0);
            }
            instance = sInstance;
        }
        return instance;
    }

    /**
     * Scans linearly for the first cue whose start is strictly after the given time, which relies
     * on the list being sorted by start. With starts 0, 100 and 200, time 50 gives 1, time 100
     * gives 2 (an equal start sorts before), and time 300 gives 3, the list size.
     */
    public int findInsertionIndex(long presentationTimeUs) {
        ArrayList list = (ArrayList) value;
        for (int i = 0; i < list.size(); i++) {
            if (presentationTimeUs < ((TimedCues) list.get(i)).startTimeUs) {
                return i;
            }
        }
        return list.size();
    }

    /**
     * Skips empty parts and keeps the first non-empty one as is; each later part is combined with
     * the running result through the two-argument item-list string resource. A null element throws
     * NullPointerException at length().
     */
    public String joinNonEmpty(String... strArr) {
        String joined = "";
        for (String part : strArr) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) value).getString(R.string.exo_item_list, joined, part);
                }
            }
        }
        return joined;
    }

    public void writeGroup(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) value;
        ProtoMessage protoMessage = (ProtoMessage) message;
        // Wire types 3 and 4 open and close a group.
        output.writeTag(fieldNumber, 3);
        // The schema writes the message body through output.writer, which the CodedOutput
        // constructor set to this holder, so nested groups reuse writeGroup.
        schema.writeTo(protoMessage, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Reports a click to the listener before handing the target string to the shared primary
     * handler. A null target throws before the click is reported.
     */
    @Override
    public void onPrimaryAction(AdContainerView view, String str, ActionCallback callback) {
        str.getClass();
        ((AdEventListener) value).onAdClicked();
        Context context = view.getContext();
        context.getClass();
        ActionCallbackWrapper callbackWrapper = new ActionCallbackWrapper(callback);
        PrimaryActionHandler primaryHandler = ActionHandlers.primaryHandler;
        primaryHandler.getClass();
        primaryHandler.handle(context, ActionTarget.of(str), callbackWrapper);
    }

    /**
     * Wraps the tracker failure as AdError code 108 with the failure's message and reports it
     * through the same call used for successful viewability events.
     */
    @Override
    public void onViewabilityError(ViewabilityTracker tracker, TrackingFailure failure) {
        ((AdObjectImpl) value).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracker, new AdError(108, failure.message));
    }

    /**
     * Converts the error info to an AdError and reports a load failure. The stored listener must
     * be a CallbackAdListener whose delegate is an AdProcessCallback.
     */
    @Override
    public void onLoadError(AdContainerView view, AdErrorInfo methods) {
        AdEventListener listener = (AdEventListener) value;
        AdError error = AdErrors.toAdError(methods);
        CallbackAdListener callbackListener = (CallbackAdListener) listener;
        callbackListener.getClass();
        ((AdProcessCallback) callbackListener.delegate).processLoadFail(error);
    }

    /**
     * Acts only when the insets differ from the last ones stored. A positive top system inset
     * turns on the status-bar background. The view is marked will-not-draw only when there is
     * neither that background nor a background drawable, so drawing is skipped only when nothing
     * would be painted. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) value;
        if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
            coordinatorLayout.mLastInsets = insets;
            boolean willNotDraw = false;
            boolean drawStatusBar;
            if (insets == null || insets.getSystemWindowInsetTop() <= 0) {
                drawStatusBar = false;
            } else {
                drawStatusBar = true;
            }
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
            if (!drawStatusBar) {
                if (coordinatorLayout.getBackground() == null) {
                    willNotDraw = true;
                }
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewStates = ViewStateRegistry.viewStates;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorChildParams) childAt.getLayoutParams()).behavior != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever the stored insets change.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Same path as onLoadError, but it reports a show failure instead of a load failure.
     */
    @Override
    public void onShowError(AdContainerView view, AdErrorInfo methods) {
        AdEventListener listener = (AdEventListener) value;
        AdError error = AdErrors.toAdError(methods);
        CallbackAdListener callbackListener = (CallbackAdListener) listener;
        callbackListener.getClass();
        ((AdProcessCallback) callbackListener.delegate).processShowFail(error);
    }

    /**
     * Like onPrimaryAction, it reports a click first, but it routes through the secondary handler
     * with an IndexedActionCallback built from 12 and the callback.
     */
    @Override
    public void onSecondaryAction(AdContainerView view, String placementId, ActionCallback callback) {
        placementId.getClass();
        ((AdEventListener) value).onAdClicked();
        Context context = view.getContext();
        context.getClass();
        IndexedActionCallback indexedCallback = new IndexedActionCallback(12, callback);
        SecondaryActionHandler secondaryHandler = ActionHandlers.secondaryHandler;
        secondaryHandler.getClass();
        secondaryHandler.handle(context, ActionTarget.of(placementId), indexedCallback);
    }

    /**
     * Always logs the error. It is forwarded to listeners only when the dispatcher has a handler;
     * otherwise nothing is posted.
     */
    public void onAudioSinkError(Exception exception) {
        DebugLog.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioEventDispatcher eventDispatcher = ((AudioTrackRenderer) value).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post (new DispatchTask ( eventDispatcher , exception , 4));
        }
    }

    /**
     * Takes the last cue that starts at or before timeUs and returns its cues only while that cue
     * is still running. With cues 0 to 100 and 200 with no end, time 150 gives empty because the
     * first cue ended, and time 250 gives the second cue's cues.
     */
    @Override
    public ImmutableSeq getCuesAtTime(long timeUs) {
        int index = findInsertionIndex(timeUs);
        if (index == 0) {
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            return RegularSeq.EMPTY;
        }
        TimedCues timedCues = (TimedCues) ((ArrayList) value).get(index - 1);
        long endTimeUs = timedCues.endTimeUs;
        // The value -9223372036854775807, which is Long.MIN_VALUE plus one, marks an end that is
        // not set, so the cue is treated as open-ended. The end itself is exclusive: timeUs equal
        // to endTimeUs counts as ended.
        if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) {
            return timedCues.cues;
        }
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        return RegularSeq.EMPTY;
    }

    @Override
    public void onShown(AdContainerView view) {
        ((AdProcessCallback) ((CallbackAdListener) (AdEventListener) value).delegate).processShown();
    }

    @Override
    public void onExpanded(AdContainerView view) {
    }

    /**
     * Removes cues that end before timeUs, but keeps the last cue that started if it has no end or
     * ends at or after timeUs. With starts 0, 100, 200 and ends 50, 150, unset, time 120 removes
     * only the first cue, and time 160 removes the first two.
     */
    @Override
    public void discardCuesBefore(long timeUs) {
        ArrayList list = (ArrayList) value;
        int index = findInsertionIndex(timeUs);
        if (index != 0) {
            long endTimeUs = ((TimedCues) list.get(index - 1)).endTimeUs;
            list.subList(0, (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) ? index - 1 : index).clear();
        }
    }

    @Override
    public void onExpired(AdContainerView view, AdErrorInfo methods) {
        (( CallbackAdListener) ( AdEventListener ) value).notifyExpired ();
    }

    /**
     * Prefers the view's host context and falls back to the view's own context, then resolves it
     * against the view before showing the dialog.
     */
    @Override
    public void onShowDialog(AdContainerView view, DialogRequest request) {
        WeakReference activityRef = ActivityTracker.currentActivity;
        Context hostContext = view.getHostContext();
        Context context = ContextResolver.resolve(hostContext == null ? view.getContext() : hostContext, view);
        context.getClass();
        DialogLauncher.show(context, request);
    }

    @Override
    public String getFromNetworkParams(String k) {
        // Reads the named entry from the config's parameter map and casts it to String.
        return (String) ((NetworkConfig) value).networkParams.get (k);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onCollapsed(AdContainerView view) {
    }

    /**
     * Returns the latest time at or before positionUs where the active cues changed, either a cue
     * start or a cue end. With cues 0 to 50 and 100 to 150: position 40 gives 0, 75 gives 50, 100
     * gives 100, and 200 gives 150. An empty list, or a position before the first start, gives the
     * unset sentinel.
     */
    @Override
    public long getPreviousCueChangeTime(long positionUs) {
        ArrayList list = (ArrayList) value;
        if (list.isEmpty() || positionUs < ((TimedCues) list.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long startTimeUs = ((TimedCues) list.get(i)).startTimeUs;
            if (positionUs == startTimeUs) {
                return startTimeUs;
            }
            if (positionUs < startTimeUs) {
                long previousEndTimeUs = ((TimedCues) list.get(i - 1)).endTimeUs;
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs > positionUs) ? ((TimedCues) list.get(i - 1)).startTimeUs : previousEndTimeUs;
            }
        }
        long lastEndTimeUs = ((TimedCues) ListUtils.getLast(list)).endTimeUs;
        return (lastEndTimeUs == -9223372036854775807L || positionUs < lastEndTimeUs) ? ((TimedCues) ListUtils.getLast(list)).startTimeUs : lastEndTimeUs;
    }

    @Override
    public Object readFrom(FileInputStream from) throws DataCorruptionException {
        try {
            com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H parseFrom = com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H.oMaBpI1axRb3SyCDZ3uomJvQ(from);
            parseFrom.getClass();
            return parseFrom;
        } catch (ProtoParseException e) {
            throw new DataCorruptionException("Cannot read proto.", e);
        }
    }

    /**
     * Inserts the cue in start order by scanning from the end, so a cue with an equal start goes
     * after the existing ones. It returns true only when the new cue covers presentationTimeUs and
     * no cue inserted after it has already started. For example, with starts 0 and 100, adding a
     * cue that starts at 50 with no end at time 120 returns false, because the cue starting at 100
     * has begun.
     */
    @Override
    public boolean addCues(TimedCues timedCues, long presentationTimeUs) {
        ArrayList list = (ArrayList) value;
        long startTimeUs = timedCues.startTimeUs;
        boolean active = false;
        // A start time equal to the unset sentinel is rejected, because ordering and lookups
        // compare start times directly.
        Checks.checkArgument(startTimeUs != -9223372036854775807L);
        if (startTimeUs <= presentationTimeUs && (timedCues.endTimeUs == -9223372036854775807L || presentationTimeUs < timedCues.endTimeUs)) {
            active = true;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (startTimeUs >= ((TimedCues) list.get(i)).startTimeUs) {
                list.add(i + 1, timedCues);
                return active;
            }
            if (((TimedCues) list.get(i)).startTimeUs <= presentationTimeUs) {
                active = false;
            }
        }
        list.add(0, timedCues);
        return active;
    }

    /**
     * Resumes the stored continuation with a failure result that wraps the exception; a null
     * exception throws before the continuation is resumed.
     */
    @Override
    public void onFailure(Exception exception) {
        exception.getClass();
        ResumableContinuation continuation = (ResumableContinuation) value;
        ResultCompanion resultCompanion = ResultHolder.COMPANION;
        continuation.resumeWith(new FailureResult(exception));
    }

    @Override
    public void onViewabilityEvent(ViewabilityTracker tracker) {
        ((AdObjectImpl) value).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(tracker, null);
    }

    /**
     * Unlike the primary and secondary actions, it does not report the click itself; the listener
     * is handed to the callback wrapper along with the original callback.
     */
    @Override
    public void onAction(AdContainerView view, String placementId, ActionCallback callback) {
        placementId.getClass();
        Context context = view.getContext();
        context.getClass();
        ActionHandlers.handle(context, placementId, new ListenerActionCallback((AdEventListener) value, callback));
    }

    @Override
    public void onMessage(AdContainerView view, String message) {
        // Only checks that the message is not null; nothing else is done with it.
        message.getClass();
    }

    @Override
    public String removeFromNetworkParams(String k) {
        // Removes the entry and returns its previous value cast to String.
        return (String) ((NetworkConfig) value).networkParams.remove(k);
    }

    @Override
    public Object getDefaultValue() {
        com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H defaultValue;
        defaultValue = (com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H) value;
        return defaultValue;
    }

    @Override
    public void onClosed(AdContainerView view) {
        ((ClosableAdListener) (AdEventListener) value).onViewClosed(view);
    }


    @Override
    public Unit writeTo (Object message , DataOutputSink output) throws IOException {
        ((com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H) message).writeTo(output);
        return Unit.INSTANCE;
    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        ((AdObjectImpl) value).getUnifiedAd().RibJOmfXZOv1zDUST1rH54YoLW (visible);
    }
    /**
     * Corrects a status using a lookup of the pack's directory. Status 4 becomes 8 when the
     * directory is missing or the lookup throws, and any other status becomes 4 when the directory
     * exists. For example, 4 with no directory gives 8, 2 with a directory gives 4, and 2 with no
     * directory stays 2.
     */
    @Override
    public int adjustStatus(int supportedVideoTypes, String contentType) {
        PackStorage packStorage = ((com.google.android.play.core.assetpacks.IJloMSs6iekkTKRZK5ussQgblf9H) value).MoY9tRQvFJDrxMwb1533Q;
        packStorage.getClass();
        // The pack location is looked up to correct the reported status.
        checkLocation: {
            try {
                if (packStorage.findPackDir(contentType) != null) {
                    // Leaving the labeled block skips the downgrade from 4 to 8 when the directory
                    // is found.
                    break checkLocation;
                }
            } catch (IOException e) {
            }
            if (supportedVideoTypes == 4) {
                supportedVideoTypes = 8;
                return supportedVideoTypes;
            }
        }
        // The directory is looked up a second time; an IOException here leaves the status as it
        // is.
        try {
            if (packStorage.findPackDir(contentType) != null && supportedVideoTypes != 4) {
                supportedVideoTypes = 4;
            }
        } catch (IOException e) {
        }
        return supportedVideoTypes;
    }

    /**
     * Turns the formats into remote names, prepares configs by name, then maps the names back to
     * enum keys and drops any name with no matching format. It returns null for null or empty
     * input, and also when nothing is prepared.
     */
    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        if (formats == null || formats.length == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (AdsFormat adsFormat : formats) {
            arrayList.add(adsFormat.getRemoteName());
        }
        Map prepareMediationConfigs = prepareMediationConfigs(arrayList);
        if (prepareMediationConfigs == null) {
            return null;
        }
        EnumMap enumMap = new EnumMap(AdsFormat.class);
        for (Map.Entry entry : (Set<Map.Entry>) prepareMediationConfigs.entrySet()) {
            AdsFormat byRemoteName = AdsFormat.byRemoteName((String) entry.getKey());
            if (byRemoteName == null) {
                continue;
            }
            enumMap.put(byRemoteName, (List) entry.getValue());
        }
        return enumMap;
    }

    @Override
    public Map obtainNetworkMediationConfigs(String... handlerNames) {
        if (handlerNames == null || handlerNames.length == 0) {
            return null;
        }
        return prepareMediationConfigs(Arrays.asList(handlerNames));
    }

    /**
     * Sends three version entries in one report. Any exception, including a null OM version caught
     * by getClass(), is passed to the error reporter instead of being thrown.
     */
    public void reportSdkInfo(SdkSession bd) {
        try {
            HashMap hashMap = new HashMap();
            String omVersion = OmSdkInfo.version;
            omVersion.getClass();
            hashMap.put("omv", omVersion);
            hashMap.put("ompv", "7");
            String sdkVersion = SdkInfo.VERSION;
            hashMap.put("sdkv", "9.8.0");
            ParamReporter.reportParams(hashMap);
        } catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
        }
    }

    @Override
    public Object get() {
        // Tag 25 reads a context through a nested holder and builds a new ContextService on every
        // call. Tag 24 delegates to a stored provider. Any other tag returns the context of the
        // stored ContextModule.
        switch (type) {
            case 25: {
                Context  context = ((ContextModule) ((MultiTypeHolder) value).value).context;
                return new ContextService(context);
            }
            case 24: {
                ValueProvider provider = (ValueProvider) value;
                if (provider != null) {
                    return provider.get();
                } else {
                    // A missing provider goes through the shared error helper; the null is
                    // returned only if that helper returns.
                    ProviderErrors.throwMissingProvider();
                    return null;
                }
            }
            default: {
                return ((ContextModule) value).context;
            }
        }
    }

    @Override
    public void onComplete() {
        ((CompletionRelay) value).delegate.emit(StreamSignal.OnComplete, null, null);
    }

    /**
     * Returns the earliest time after positionUs where the active cues change, or Long.MIN_VALUE
     * when no change remains. With cues 0 to 50 and 100 to 150: position 20 gives 50, 60 gives
     * 100, 120 gives 150, and 160 gives Long.MIN_VALUE.
     */
    @Override
    public long getNextCueChangeTime(long positionUs) {
        ArrayList list = (ArrayList) value;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (positionUs < ((TimedCues) list.get(0)).startTimeUs) {
            return ((TimedCues) list.get(0)).startTimeUs;
        }
        for (int i = 1; i < list.size(); i++) {
            TimedCues timedCues = (TimedCues) list.get(i);
            long startTimeUs = timedCues.startTimeUs;
            long nextStartTimeUs = timedCues.startTimeUs;
            if (positionUs < startTimeUs) {
                long previousEndTimeUs = ((TimedCues) list.get(i - 1)).endTimeUs;
                // The previous cue's end is used only if it lies strictly between the position and
                // the next start; an unset end, one already passed, or one at or after the next
                // start gives the next start.
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= positionUs || previousEndTimeUs >= nextStartTimeUs) ? nextStartTimeUs : previousEndTimeUs;
            }
        }
        long lastEndTimeUs = ((TimedCues) ListUtils.getLast(list)).endTimeUs;
        return (lastEndTimeUs == -9223372036854775807L || positionUs >= lastEndTimeUs) ? Long.MIN_VALUE : lastEndTimeUs;
    }

    @Override
    public Map obtainNetworkParams() {
        // Returns a new HashMap, so callers can change the result without touching the config's
        // own map.
        return new HashMap(((NetworkConfig) value).networkParams);
    }

    @Override
    public void clear() {
        ((ArrayList) value).clear();
    }

    /**
     * For each name, runs every non-null config through prepareTypedMediationConfig and keeps the
     * non-null results. Names with nothing left are omitted, and a duplicate name simply replaces
     * its earlier entry. When no name keeps any config, the result is null rather than an empty
     * map.
     */
    public HashMap prepareMediationConfigs(List list) {
        HashMap hashMap = null;
        NetworkConfig networkConfig = (NetworkConfig) value;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            List preparedConfigs;
            String formatName = (String) it.next();
            List<Map> typedConfigs = (List) networkConfig.typedMediationConfigs.get(formatName);
            if (typedConfigs != null) {
                preparedConfigs = null;
                for (Map config : typedConfigs) {
                    Map prepared;
                    if (config != null) {
                        prepared = networkConfig.prepareTypedMediationConfig(config);
                    } else {
                        prepared = null;
                    }
                    if (prepared != null) {
                        if (preparedConfigs == null) {
                            preparedConfigs = new ArrayList();
                        }
                        preparedConfigs.add(prepared);
                    }
                }
            } else {
                preparedConfigs = null;
            }
            if (preparedConfigs != null) {
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                hashMap.put(formatName, preparedConfigs);
            }
        }
        return hashMap;
    }

    /**
     * Result code 6 is routed to the expiry notification; any other code is converted and reported
     * as a load failure.
     */
    public final void handleLoadResult(LoadRequest exception, AdErrorInfo adResponse) {
        int code = adResponse.code;
        LoadResultListener listener = (LoadResultListener) value;
        if (code == 6) {
            ((CallbackAdListener) listener).notifyExpired();
            return;
        }
        AdError error = AdErrors.toAdError(adResponse);
        CallbackAdListener callbackListener = (CallbackAdListener) listener;
        callbackListener.getClass();
        ((AdProcessCallback) callbackListener.delegate).processLoadFail(error);
    }

    /**
     * A null or empty id is ignored, so no "usid" value is reported.
     */
    public final void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            ParamReporter.putParam("usid", userId);
        }
    }

    /**
     * Returns the stored entry, or builds one whose key, inheritFrom, parentKey and alias are all
     * str and whose five JSON objects are empty. Only a non-empty key is stored, so an empty key
     * yields a fresh entry that is not kept. A null key throws NullPointerException from the
     * ConcurrentHashMap lookup.
     */
    public final ConfigEntry getOrCreateEntry(String str) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) value;
        ConfigEntry entry = (ConfigEntry) concurrentHashMap.get(str);
        if (entry == null) {
            entry = new ConfigEntry();
            entry.key = str;
            entry.inheritFrom = str;
            entry.parentKey = str;
            entry.alias = str;
            entry.settings = new JSONObject();
            entry.params = new JSONObject();
            entry.extras = new JSONObject();
            entry.metadata = new JSONObject();
            entry.config = new JSONObject();
            if (!TextUtils.isEmpty(str)) {
                concurrentHashMap.put(str, entry);
            }
        }
        return entry;
    }

    /**
     * Makes one pass in map iteration order. Each entry that inherits and names a non-empty
     * inheritFrom has its five JSON objects merged with those of the entry at parentKey. A missing
     * parent is created and added during the pass, which the map's weakly consistent iterator
     * allows.
     */
    public final void mergeEntries() {
        Iterator it = ((ConcurrentHashMap) value).values().iterator();
        while (it.hasNext()) {
            ConfigEntry entry = (ConfigEntry) it.next();
            if (entry.inherits && !TextUtils.isEmpty(entry.inheritFrom)) {
                ConfigEntry parent = getOrCreateEntry(entry.parentKey);
                entry.config = JsonMerge.merge(entry.config, parent.config);
                entry.params = JsonMerge.merge(entry.params, parent.params);
                entry.settings = JsonMerge.merge(entry.settings, parent.settings);
                entry.extras = JsonMerge.merge(entry.extras, parent.extras);
                entry.metadata = JsonMerge.merge(entry.metadata, parent.metadata);
            }
        }
    }
}
