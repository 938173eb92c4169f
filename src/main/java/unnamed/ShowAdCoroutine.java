/*
 * Suspend lambda that carries one of two jobs chosen by label: label 1 computes view visibility
 * and label 0 shows an ad. Both constructors store their arguments in the same Object fields, so
 * each field's type depends on label. invoke calls create to copy those fields into a fresh
 * instance bound to the given continuation, then runs invokeSuspend on it with Unit. The show job
 * does nothing once the controller's event flow reports finished. Otherwise it settles the stored
 * value, publishes SHOWING, may start sampling, and then calls show.
 */
package unnamed;

import android.graphics.Rect;

import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import org.json.JSONObject;

public final class ShowAdCoroutine extends BaseSuspendLambda implements Function2 {
    /**
     * Selects the job (0 for show, 1 for visibility); create, invoke and invokeSuspend each switch
     * on it.
     */
    public final int label;
    public final Object owner;
    /**
     * TrackedView for label 1; for label 0, the ContainerCallback whose storedValue and show
     * settings are used.
     */
    public final Object wrapper;
    /**
     * Rect for label 1; for label 0, the second ContainerCallback, whose stateFlow receives
     * SHOWING.
     */
    public final Object extra2;
    /**
     * int[] for label 1; for label 0, ShowDependencies, which supplies the store key and module
     * registry.
     */
    public final Object extra1;
    /**
     * Passed straight to computeVisibility for label 1; for label 0, true requests sampling on the
     * module registry.
     */
    public final boolean flag;
    /**
     * For label 1, a list whose first two elements bound the IntRange; for label 0, the
     * UnityAdsShowOptions, which may be null.
     */
    public final Object extra3;

    /**
     * Visibility job (label 1): rect goes into extra2 and the int array into extra1, the reverse
     * of how the show job fills those two slots.
     */
    public ShowAdCoroutine(VisibilityCalculator visibilityCalculator, TrackedView trackedView, Rect rect, int[] iArr, boolean z, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.label = 1;
        this.owner = visibilityCalculator;
        this.wrapper = trackedView;
        this.extra2 = rect;
        this.extra1 = iArr;
        this.flag = z;
        this.extra3 = list;
    }

    /**
     * Ad-show job (label 0): the third argument goes into extra1 and the fourth into extra2.
     */
    public ShowAdCoroutine(AdPlayer adPlayer, ContainerCallback containerCallback, ShowDependencies showDependencies, ContainerCallback containerCallback2, boolean z, UnityAdsShowOptions unityAdsShowOptions, Continuation2 continuation2) {
        super(2, continuation2);
        this.label = 0;
        this.owner = adPlayer;
        this.wrapper = containerCallback;
        this.extra1 = showDependencies;
        this.extra2 = containerCallback2;
        this.flag = z;
        this.extra3 = unityAdsShowOptions;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Any label other than 0 falls to default and rebuilds the visibility job; obj is ignored,
        // and only the continuation differs from this instance.
        switch (this.label){
            default:{
                VisibilityCalculator visibilityCalculator = (VisibilityCalculator) this.owner;
                TrackedView trackedView = (TrackedView) this.wrapper;
                Rect rect = (Rect) this.extra2;
                int[] iArr = (int[]) this.extra1;
                List list = (List) this.extra3;
                ShowAdCoroutine showAdCoroutine = new ShowAdCoroutine(visibilityCalculator, trackedView, rect, iArr, this.flag, list, continuation);
                return showAdCoroutine;
            }
            case 0:{
                AdPlayer adPlayer = (AdPlayer) this.owner;
                ContainerCallback containerCallback = (ContainerCallback) this.wrapper;
                ShowDependencies showDependencies = (ShowDependencies) this.extra1;
                ContainerCallback containerCallback2 = (ContainerCallback) this.extra2;
                UnityAdsShowOptions unityAdsShowOptions = (UnityAdsShowOptions) this.extra3;
                ShowAdCoroutine showAdCoroutine = new ShowAdCoroutine(adPlayer, containerCallback, showDependencies, containerCallback2, this.flag, unityAdsShowOptions, continuation);
                return showAdCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label){
            default:{
                // Both branches behave alike: obj2 must be a Continuation2, and the result is
                // whatever invokeSuspend returns on the fresh copy.
                return ((ShowAdCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0:{
                return ((ShowAdCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label){
            default:{
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecker.throwOnFailure(obj);
                // The list must hold at least two Numbers; for example, [10, 20] yields IntRange
                // 10..20, with both ends included.
                return ((VisibilityCalculator) owner).computeVisibility((TrackedView) this.wrapper, (Rect) this.extra2, (int[]) this.extra1, flag,
                        new IntRange(((Number) ((List) extra3).get(0)).intValue(), ((Number) ((List) extra3).get(1)).intValue()));
            }
            case 0:{
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecker.throwOnFailure(obj);
                // Once the event flow's finished value is true, the whole show sequence is skipped
                // and only Unit is returned.
                if (!(Boolean) ((AdViewController)((AdPlayer) this.owner).getController()).eventFlow.finished.getValue()) {
                    ContainerCallback containerCallback = (ContainerCallback)this.wrapper;
                    StoreKey storeKey = ((ShowDependencies)this.extra1).storeKey;
                    Object value = containerCallback.storedValue;
                    // A stored string, if present, replaces the current value and is consumed.
                    Object stored = ((KeyValueStore) storeKey.store).get((String) storeKey.key);
                    // Only a non-null String from the store replaces the callback's storedValue: a
                    // stored "abc" becomes the value, while a stored 5 keeps the old one.
                    if (stored != null) {
                        if (!(stored instanceof String)) {
                            stored = value;
                        }
                        if (stored != null) {
                            value = stored;
                        }
                    }
                    // The key is deleted whenever it is present, whatever the type of its value,
                    // so a later show no longer reads it.
                    if (((KeyValueStore) storeKey.store).get((String) storeKey.key) != null) {
                        ((KeyValueStore) storeKey.store).delete((String) storeKey.key);
                    }
                    containerCallback.storedValue = (String) value;
                    MutableStateFlow mutableStateFlow = ((ContainerCallback)this.extra2).stateFlow;
                    LoadState loadState = LoadState.SHOWING;
                    ObservableState observableState = (ObservableState) mutableStateFlow;
                    LinkedHashMap map = null;
                    // SHOWING is published before sampling starts and before show is called.
                    observableState.updateState(null, loadState);
                    if (this.flag) {
                        ModuleRegistry moduleRegistry = ((ShowDependencies)this.extra1).moduleRegistry;
                        // The registry lock lets only one thread at a time run the registered
                        // check and the sampling start.
                        synchronized (moduleRegistry) {
                            if (!moduleRegistry.registered.get()) {
                                // Pending samples and the last sample time are cleared under the
                                // queue's own lock before sampling starts.
                                synchronized (moduleRegistry.sampleQueue) {
                                    moduleRegistry.sampleQueue.clear();
                                    moduleRegistry.lastSampleTimeMs = null;
                                }
                                Integer interval = moduleRegistry.updateConfig();
                                // A null interval leaves registered false, so a later show with
                                // the flag set tries again; otherwise registered takes the result
                                // of startSampling.
                                if (interval != null) {
                                    int intervalValue = interval;
                                    moduleRegistry.registered.set(moduleRegistry.startSampling(intervalValue));
                                }
                            }
                        }
                    }
                    AdPlayer adPlayer = (AdPlayer)this.owner;
                    UnityAdsBaseOptions options = (UnityAdsShowOptions)this.extra3;
                    // With no options or no data JSON, map stays null, and show receives a null
                    // map.
                    if (options != null) {
                        JSONObject jSONObject = options.getData();
                        if (jSONObject != null) {
                            map = JsonConverter.toMap(jSONObject);
                        }
                    }
                    // This is the same callback as at the start of the job; its placementId,
                    // enabled flag and objectId go into AndroidShowOptions along with the map.
                    ContainerCallback showCallback = (ContainerCallback)this.wrapper;
                    boolean bl = showCallback.enabled;
                    String objectId = showCallback.objectId;
                    String placementId = showCallback.placementId;
                    adPlayer.show(new AndroidShowOptions(map, placementId, bl, objectId));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
