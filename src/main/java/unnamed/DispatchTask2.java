/*
 * Packages a deferred call as a Runnable. The constructor stores an integer opcode and two untyped
 * arguments. Later, run() casts those arguments to the types the matching branch expects and
 * invokes one SDK routine. Most opcodes forward straight to a static method of another class. A
 * few do the work inline: reporting a failed show, reporting ad readiness, running a full start-up
 * sequence against a Context, or handing an event to a listener. Each opcode must be paired with
 * arguments of matching types, because a mismatch only shows up as a ClassCastException when run()
 * executes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.applovin.impl.h0;
import com.applovin.impl.k4;
import com.applovin.impl.k6;
import com.applovin.impl.m8;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.h;
import com.applovin.impl.o3;
import com.applovin.impl.p5;
import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.fyber.inneractive.sdk.flow.promo.ignite.controller.m;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.b8;
import com.inmobi.media.e9;
import com.inmobi.media.ie;
import com.inmobi.media.l6;
import com.inmobi.media.lt;
import com.inmobi.media.n8;
import com.inmobi.media.pf0;
import com.inmobi.media.se0;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.mbridge.msdk.setting.i;
import com.tapjoy.TJOfferwallDiscoverRequestListener;
import com.tapjoy.internal.g1;
import com.tapjoy.internal.k2;
import com.vungle.ads.internal.load.k;
import com.vungle.ads.internal.load.l;

import io.bidmachine.Debugger;
import io.bidmachine.NetworkRegistry;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Deferred call that dispatches on {@code opcode} to one of several SDK callbacks,
 * passing {@code first} and {@code second} as its arguments.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own cases, and every other
     * value, such as 29 or -1, takes the default branch.
     */
    public final int opcode;
    /**
     * Usually the receiver or owner passed to the dispatched call. Its runtime type must match the
     * cast used by the branch for the current opcode.
     */
    public final Object first;
    /**
     * Second argument to the dispatched call. Branches 5 and 1 use it differently from the rest,
     * as noted at those cases.
     */
    public final Object second;

    /**
     * Stores the values without any checks. A null or wrongly typed argument is accepted here and
     * only fails once run() reaches the branch that casts or dereferences it.
     */
    public DispatchTask2(int n, Object object, Object object2) {
        this.opcode = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        // Each case leaves through the labeled break, so no case falls through into the one
        // written below it.
        block94: {
            switch (this.opcode) {
                default: {
                    // Reached for any opcode without its own case, so an out-of-range value still
                    // performs this call with these casts.
                    pf0.a((pf0)this.first, (se0)this.second);
                    break block94;
                }
                case 28: {
                    pf0.a((pf0)this.first, (com.inmobi.media.k6)this.second);
                    break block94;
                }
                case 27: {
                    pf0.a((pf0)this.first, (InMobiAdRequestStatus)this.second);
                    break block94;
                }
                case 26: {
                    pf0.a((pf0)this.first, (String)this.second);
                    break block94;
                }
                case 25: {
                    p5.ZoKY0NdEup((p5)this.first, (o3)this.second);
                    break block94;
                }
                case 24: {
                    TestSuiteActivity testSuiteActivity = (TestSuiteActivity)this.first;
                    AdUnit adUnit = (AdUnit)this.second;
                    // The activity is handed to the shared EventReporter before the
                    // troubleshooting event is sent through the owner's services.
                    EventReporter.getInstance().setActivity(testSuiteActivity);
                    ((EventSink)((AdManager)adUnit.owner).services.troubleshootReporter.target).send(EventType.TROUBLESHOOT_SHOW, null);
                    ValueTriple pendingShow = (ValueTriple)adUnit.pendingShow;
                    AdUnit targetUnit = (AdUnit)pendingShow.first;
                    // The message depends on the load state stored in the pending show. Expired
                    // gives the expired-ad text; any other state, including null, gives the
                    // before-load text.
                    String message = (LoadState)pendingShow.second == LoadState.Expired ? "Show called on expired ad" : "Show called before load success";
                    // Builds the display error from the target unit's id string, its second field
                    // and the fixed code 628.
                    DisplayError error = new DisplayError(Objects.requireNonNull(((UUID)targetUnit.adId).toString()), (String)targetUnit.second, 628, message);
                    AdInfo adInfo = (AdInfo)pendingShow.third;
                    // Throws NullPointerException when the pending show carries no AdInfo, which
                    // stops the branch before anything is logged or posted.
                    adInfo.getClass();
                    LogCategory.INTERNAL.log(AdManager.formatLog((AdManager)targetUnit.owner, "onAdDisplayFailed error: " + error + ", adInfo: " + adInfo, 2));
                    // The failure is delivered twice: once through CallbackDispatcher, and once as
                    // a DisplayFailedTask scheduled on the main-thread scheduler with zero delay.
                    CallbackDispatcher.post(new DisplayFailedCallback(targetUnit, error));
                    MainThreadScheduler.postDelayed(new DisplayFailedTask(0, targetUnit, error, adInfo), 0L);
                    break block94;
                }
                case 23: {
                    ReadyState readyState = (ReadyState)this.first;
                    AdUnit adUnit = (AdUnit)this.second;
                    // The reason is read only when readyState is an instance of ReadyState;
                    // otherwise it stays null.
                    String reason = readyState instanceof ReadyState ? readyState.reason : null;
                    EventReporter reporter = ((AdManager)adUnit.owner).services.eventReporter;
                    // The ready flag chooses between AD_READY_TRUE and AD_READY_FALSE for the
                    // event sent below.
                    boolean ready = readyState.isReady();
                    reporter.getClass();
                    Map<String, String> map = new HashMap<>();
                    // A null or empty reason leaves the map empty, so the event is still sent,
                    // just without parameters.
                    if (!TextUtils.isEmpty(reason)) {
                        map.put("reason", reason);
                    }
                    ((EventSink)reporter.first).send(ready ? EventType.AD_READY_TRUE : EventType.AD_READY_FALSE, map);
                    break block94;
                }
                case 22: {
                    o.yBZ73TvhqdUaeycwCKVNT((o)this.first, (Long)this.second);
                    break block94;
                }
                case 21: {
                    m8.yBZ73TvhqdUaeycwCKVNT((m8)this.first, (WeakReference)this.second);
                    break block94;
                }
                case 20: {
                    com.applovin.impl.sdk.m.kwX69ytAGwH79FDth((com.applovin.impl.sdk.m)this.first, (AppLovinBidTokenCollectionListener)this.second);
                    break block94;
                }
                case 19: {
                    ((m)this.first).e((String)this.second);
                    break block94;
                }
                case 18: {
                    lt.a((b8)this.first, (lt)this.second);
                    break block94;
                }
                case 17: {
                    com.applovin.impl.l6.RibJOmfXZOv1zDUST1rH54YoLW((com.applovin.impl.l6)this.first, (MaxErrorImpl)this.second);
                    break block94;
                }
                case 16: {
                    l6.a((l6)this.first, (RelativeLayout)this.second);
                    break block94;
                }
                case 15: {
                    com.applovin.impl.sdk.l.wkvf4uNdR3XuX810IN7((com.applovin.impl.sdk.l)this.first, (String)this.second);
                    break block94;
                }
                case 14: {
                    com.applovin.impl.sdk.l.rXYOHmvG8jzNA((com.applovin.impl.sdk.l)this.first, (AppLovinSdkInitializationConfiguration)this.second);
                    break block94;
                }
                case 13: {
                    k6.ZoKY0NdEup((k6)this.first, (MaxErrorImpl)this.second);
                    break block94;
                }
                case 12: {
                    k4.kwX69ytAGwH79FDth((k4)this.first, (WebView)this.second);
                    break block94;
                }
                case 11: {
                    k4.wkvf4uNdR3XuX810IN7((k4)this.first, (String)this.second);
                    break block94;
                }
                case 10: {
                    // Runs the start-up sequence in a fixed order: preference store, preference
                    // observer, one-time background start, session tracking, first-launch time,
                    // network registration, then a deferred task. A later step may depend on an
                    // earlier one having run.
                    io.bidmachine.Fwu00jj8xbDWQbD420 sdk = (io.bidmachine.Fwu00jj8xbDWQbD420)this.first;
                    Context context = (Context)this.second;
                    try {
                        // The whole sequence sits inside one try. If any step throws, the error is
                        // logged and every step after it is skipped, with nothing rethrown to the
                        // caller.
                        Debugger.setup(context);
                        PreferenceStoreHolder storeHolder = sdk.Gk2EdeLYnGxutyGry;
                        // requireNonNull turns a null default SharedPreferences into an exception,
                        // which the outer catch then logs.
                        PreferenceStore store = new PreferenceStore(Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context)));
                        storeHolder.getClass();
                        storeHolder.store = store;
                        PreferenceObserver observer = sdk.PPnNSF566joe4nbcJn81SGe9Fo0ZH;
                        observer.getClass();
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        // The change listener is registered before the initial values are read, so
                        // a change made between the read and the registration still reaches the
                        // observer.
                        preferences.registerOnSharedPreferenceChangeListener((PreferenceChangeListener)observer.first);
                        String[] keys = PreferenceObserver.observedKeys;
                        // read the initial value of each observed key
                        for (int index = 0; index < 7; index++) {
                            // Reads exactly the first seven entries of observedKeys. A shorter
                            // array throws ArrayIndexOutOfBoundsException, which ends up in the
                            // outer catch.
                            observer.readPreference(preferences, keys[index]);
                        }
                        OneTimeStarter starter = sdk.I8pqHqZ79QUwQRMTiwr087R6R4ZG;
                        // compareAndSet lets only the first run per starter submit the start task.
                        // The flag stays true even if execute throws, because that Throwable is
                        // swallowed, so the task is not retried.
                        if (((AtomicBoolean)starter.started).compareAndSet(false, true)) {
                            ExecutorHolder executorHolder = SdkUtils.backgroundExecutor();
                            ContextTask startTask = new ContextTask(1, context, starter);
                            try {
                                executorHolder.executor.execute(startTask);
                            } catch (Throwable throwable) {
                                // empty catch block
                            }
                        }
                        io.bidmachine.gjwWow0cOrhXF54UFTaaKAon sessionManager = sdk.h3U2AEGNlBHrop46gC3PAQs3ImUb;
                        SessionTracker tracker = sessionManager.kwX69ytAGwH79FDth;
                        // A null tracker throws here, before the TrackerTask is queued.
                        Objects.requireNonNull(tracker);
                        sessionManager.MoY9tRQvFJDrxMwb1533Q(new TrackerTask(tracker, 0));
                        // The first-launch time is loaded only while the field is still 0. For
                        // example, a stored value of 0 means the current time is written and kept;
                        // a stored nonzero value is reused, so the time carries over across
                        // launches.
                        if (sdk.oxFgYsEWohy1x27gdSlcOuMMP == 0L) {
                            SharedPreferences sharedPreferences = SdkUtils.preferences(context);
                            long l = PreferenceUtils.getLong(sharedPreferences, "first_app_launch_ms", 0L);
                            if (l == 0L) {
                                l = System.currentTimeMillis();
                                PreferenceUtils.putLong(sharedPreferences, "first_app_launch_ms", l);
                            }
                            sdk.oxFgYsEWohy1x27gdSlcOuMMP = l;
                        }
                        sdk.lgIwVuMlm4UBNuKEW.initialize(context);
                        // Core networks are registered before the asynchronous initialization that
                        // runs over them.
                        NetworkRegistry.registerCoreNetworks();
                        NetworkRegistry.initializeNetworksAsync(context, null);
                        sdk.oMaBpI1axRb3SyCDZ3uomJvQ();
                        sdk.h3U2AEGNlBHrop46gC3PAQs3ImUb.kwX69ytAGwH79FDth();
                        TaskScope scope = SdkScopes.scope;
                        SdkLog.log("BidMachine", "Init Kt");
                        // Logs the init marker, then launches the deferred task on the shared SDK
                        // scope.
                        ScopeLauncher.launch(scope, null, null, new DeferredInitTask(2, null, 7), 3);
                        break block94;
                    }
                    catch (Throwable throwable) {
                        // The handler for any step's failure; after logging, run() returns
                        // normally.
                        SdkLog.logError(throwable);
                        break block94;
                    }
                }
                case 9: {
                    k.a((l)this.first, (Throwable)this.second);
                    break block94;
                }
                case 8: {
                    ie.a((Map)this.first, (Context)this.second);
                    break block94;
                }
                case 7: {
                    ie.a((Integer)this.first, (Context)this.second);
                    break block94;
                }
                case 6: {
                    ie.b((WindowInsets)this.first, (Context)this.second);
                    break block94;
                }
                case 5: {
                    // The arguments are passed in reverse: second goes first, then first as the i
                    // instance.
                    i.MoY9tRQvFJDrxMwb1533Q((String)this.second, (i)this.first);
                    break block94;
                }
                case 4: {
                    h0.yBZ73TvhqdUaeycwCKVNT((h0)this.first, (SensorEventListener)this.second);
                    break block94;
                }
                case 3: {
                    h.Gk2EdeLYnGxutyGry((h)this.first, (Runnable)this.second);
                    break block94;
                }
                case 2: {
                    g1.a((k2)this.first, (TJOfferwallDiscoverRequestListener)this.second);
                    break block94;
                }
                case 1: {
                    ItemHolder itemHolder = (ItemHolder)this.first;
                    ItemEvent event = (ItemEvent)this.second;
                    ItemCallback callback = itemHolder.thirdArg;
                    // When the holder has no callback set, the event is dropped without notice;
                    // otherwise it is forwarded to the listener held by the
                    // ForwardingItemCallback.
                    if (callback == null) break block94;
                    ((ItemListener)((ForwardingItemCallback)callback).opcode).onEvent(event);
                    break block94;
                }
                case 0: {
                    // The last case, so it needs no break; control simply leaves the labeled
                    // block.
                    e9.a((n8)this.first, (e9)this.second);
                }
            }
        }
    }
}
