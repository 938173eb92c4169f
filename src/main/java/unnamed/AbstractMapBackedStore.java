/*
 * Holds one untyped delegate, chosen by whichever constructor was used, and each method casts that
 * delegate to the type it needs. A method that doesn't match the constructor therefore fails with
 * a ClassCastException. With a Map delegate, the store keeps a list of strings for each name, and
 * getOrCreateList creates each list on first use. Other methods forward ad events, draw scrolled
 * content, check write-length accounting and cache created values in a concurrent map. Subclasses
 * supply the many abstract writer and state methods.
 */
package unnamed;

import android.view.View;

import io.bidmachine.AdProcessCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AbstractMapBackedStore implements KeyedStore, MultiValueStore, NamesProvider {
    /**
     * The runtime type depends on the constructor: a map or store for kind, a WeakReference for a
     * View, the callback or function itself, a ScrollSpec, or any object passed in. It is null
     * after the no-argument constructor.
     */
    public Object delegate;

    // the kind selects which backing store is created
    public AbstractMapBackedStore(int kind) {
        // Kind 9 is the only choice that gives a ConcurrentHashMap, which getOrCreateCached casts
        // to. Any value other than 9 or 12 falls to DefaultStore.
        switch (kind) {
            case 9:
                this.delegate = new ConcurrentHashMap<>();
                return;
            case 12:
                this.delegate = new AlternateStore();
                return;
            default:
                this.delegate = new DefaultStore();
                return;
        }
    }

    public AbstractMapBackedStore(View view) {
        // The View is held only weakly, so this object does not keep it reachable.
        this.delegate = new WeakReference(view);
    }

    public AbstractMapBackedStore(AdProcessCallback callback) {
        // Calling getClass() acts as a null check: a null argument throws NullPointerException
        // before anything is stored.
        callback.getClass();
        this.delegate = callback;
    }

    public AbstractMapBackedStore(Function0 function) {
        function.getClass();
        // A Function0 is wrapped in a FunctionAdapter, whereas a Function1 is stored unwrapped.
        this.delegate = new FunctionAdapter(function);
    }

    public AbstractMapBackedStore(Function1 function) {
        function.getClass();
        this.delegate = function;
    }

    public AbstractMapBackedStore(boolean clipToBounds, ProgressSource progressSource) {
        this.delegate = new ScrollSpec(clipToBounds, progressSource);
    }

    public AbstractMapBackedStore(Object projection) {
        // Unlike the other one-argument constructors, this one does no null check, so a null
        // projection leaves delegate null.
        this.delegate = projection;
    }

    /**
     * The delegate stays null, so every method that reads it throws NullPointerException until a
     * subclass assigns it.
     */
    public AbstractMapBackedStore() {}

    public abstract void attestedClaim(MessageWriter writer) throws IOException;

    public abstract int getPosition();

    public abstract void writeBytes(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeInt32(int value) throws IOException;

    public abstract Object createValue();

    public abstract void writeMessageField(int fieldNumber, ByteString3 value) throws IOException;

    public abstract boolean getIsComplete();

    public abstract void writeUInt32(int value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract FieldTable getFields();

    public abstract void writeTag(int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract ExtensionResult searchDescendants(Object obj, ComposerContext composerContext);

    public abstract void writeStringRaw(String value);

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeSFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawLong(long value) throws IOException;

    public abstract void spawnHeat(Payload payload);

    public abstract void release();

    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;

    public abstract int getSize();

    public abstract boolean offerMessage(OutgoingMessage message);

    public abstract void writeVarint32(int fieldNumber, int value) throws IOException;

    public abstract void writeMessageNoTag(ByteString3 value) throws IOException;

    public abstract void checkpoint();

    public abstract void emphasizeStatus(Payload payload, PayloadOptions options);

    public abstract void writeByteArray(int fieldNumber, int length, byte[] value) throws IOException;

    public abstract int getRemaining();

    public abstract void onRefresh();

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void discardFrame();

    public abstract int getStatus();

    public abstract void writeLongField(int fieldNumber, long value);

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    public abstract void populateEntity();

    @Override
    public void addAll(String str, Iterable iterable) {
        // The key's list is fetched or created before any value is checked, so a null element
        // leaves an empty list stored under the key. Each element is cast to String, and a
        // non-String element throws before any value is added.
        str.getClass();
        iterable.getClass();
        List orCreateList = getOrCreateList(str);
        for (Object obj : iterable) {
            String str2 = (String) obj;
            checkValue(str2);
        }
        // The iterable is traversed twice: once to validate every element, then again to append
        // all of them. This keeps a bad element from causing a partial append.
        CollectionsKt.addAll((Collection) orCreateList, iterable);
    }

    public void addValue(String str, String str2) {
        str.getClass();
        str2.getClass();
        // The value is checked before the list is looked up, so a null value never creates an
        // empty entry for the key.
        checkValue(str2);
        getOrCreateList(str).add(str2);
    }

    /**
     * This hook only rejects null. getOrCreateList calls it only when a new key is about to be
     * inserted, not for keys already present.
     */
    public void checkKey(String str) {
        str.getClass();
    }

    public void checkValue(String str) {
        str.getClass();
    }

    @Override
    public void clear() {
        ((Map) this.delegate).clear();
    }

    @Override
    public boolean contains(String str) {
        str.getClass();
        // A key whose list is empty still counts as contained.
        return ((Map) this.delegate).containsKey(str);
    }

    public void expireProcess() {
        ((AdProcessCallback) this.delegate).processExpired();
    }

    /**
     * Returns null both when the key is absent and when its list is empty, because firstOrNull
     * yields null for an empty list.
     */
    public String getFirstValue(String str) {
        List list = getList(str);
        if (list != null) {
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override
    public List getList(String str) {
        str.getClass();
        // Returns the stored list itself, so changes made through it change the store. A missing
        // key yields null rather than an empty list.
        return (List) ((Map) this.delegate).get(str);
    }

    @Override
    public Set getEntries() {
        Set entrySet = ((Map) this.delegate).entrySet();
        entrySet.getClass();
        // The wrapper blocks adding to or removing from the entry set, but the lists inside the
        // entries are still the live stored lists.
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.delegate).isEmpty();
    }

    public void attachTo(RequestSink sink) {
        sink.getClass();
        sink.setHandler(new PairHandler(2, this));
    }

    @Override
    public Set names() {
        // Unlike getEntries, this returns the live key set unwrapped, so removing a name from it
        // removes that entry from the map.
        return ((Map) this.delegate).keySet();
    }

    /**
     * Calling again with the same key returns the same list, so repeated addValue calls append to
     * it. For example, addValue("a","x") then addValue("a","y") gives a -> [x, y].
     */
    public List getOrCreateList(String str) {
        Map map = (Map) this.delegate;
        List list = (List) map.get(str);
        if (list != null) {
            return list;
        }
        List arrayList = new ArrayList();
        // checkKey runs before the put, so a rejected key never gets an entry.
        checkKey(str);
        map.put(str, arrayList);
        return arrayList;
    }

    public void registerListener(AdListener2 listener) {
        ListenerTask task = new ListenerTask(27, listener);
        AdContext context = AdEventBusProvider.context;
        context.getClass();
        // The event is logged before the delegate is cast to AdState, so it is logged even if the
        // cast then fails.
        AdEventDispatcher.log(context, 3, "MraidAdView", task, null, 8);
        AdState state = (AdState) this.delegate;
        int i = AdState.DEFAULT_FLAGS;
        state.setListener(listener);
    }

    public void processClose(String str) {
        DownloadListener message = new DownloadListener(str, 6);
        AdContext context = AdEventBusProvider.context;
        context.getClass();
        AdEventDispatcher.log(context, 3, "MraidAdView", message, null, 8);
        AdState state = (AdState) this.delegate;
        int i = AdState.DEFAULT_FLAGS;
        // A registered error for str is reported to the state's listener. Otherwise a fallback
        // message is logged at level 6 and no listener is called.
        AdError3 error = AdRegistry.findError(str);
        if (error != null) {
            state.listener.onError(state, error);
        } else {
            SentinelDefaults fallbackMessage = SentinelDefaults.INSTANCE;
            fallbackMessage.getClass();
            context.getClass();
            AdEventDispatcher.log(context, 6, "MraidAdView", fallbackMessage, null, 8);
        }
    }

    public static void postRunnable(Runnable runnable, boolean enabled) {
        // When enabled is false the runnable is dropped. When it is true, the runnable is wrapped
        // and posted with zero delay, so it runs later on MainExecutor rather than inline.
        if (enabled) {
            RunnableTask runnableTask = new RunnableTask(1, runnable);
            MainExecutor executor = MainExecutor.INSTANCE;
            MainExecutor.postDelayed(runnableTask, 0L);
        }
    }

    public static void reportWithInstanceId(String instanceId, String message) {
        instanceId.getClass();
        // For example, message "closed" and instanceId "a1" produce "closed instanceId=a1".
        String text = message + " instanceId=" + instanceId;
        CallbackHolder.CALLBACK.onMessage(text);
    }

    public void drawScrolled(DelegatingDrawScope scope, float spacing, long time) {
        CanvasScope canvasScope = scope.canvasScope;
        ScrollSpec spec = (ScrollSpec) this.delegate;
        boolean clipToBounds = spec.clipToBounds;
        // A NaN spacing means no spacing was given, so a default is computed from the scope, the
        // clip flag and the canvas size. Otherwise the given spacing is converted to pixels.
        float px = Float.isNaN(spacing) ? ScrollMath.defaultSpacing(scope, clipToBounds, canvasScope.getSize())
                : scope.toPx(spacing);
        float pixelsPerSecond = ((Number) ((ValueProvider) spec.speedProvider).getValue()).floatValue();
        // A speed of zero or below draws nothing at all.
        if (pixelsPerSecond > 0.0f) {
            // The elapsed time is scaled by the speed to get the scroll offset passed to the draw
            // call.
            long delta = TimeMath.scale(time, pixelsPerSecond);
            if (clipToBounds) {
                float width = AngleCalc.getWidth(canvasScope.getSize());
                float height = AngleCalc.getHeight(canvasScope.getSize());
                DrawState drawState = canvasScope.drawState;
                // The position mark and the canvas save are taken before clipping. The restore and
                // resetPosition after drawing undo the clip, so it does not affect later drawing
                // on the same canvas.
                long mark = drawState.markPosition();
                drawState.getCanvas().save();
                ((DrawState) ((CallbackTask3) drawState.scope).owner).getCanvas()
                        .clip(1, 0.0f, 0.0f, width, height);
                ClassResolver.verifyWrittenLength(scope, delta, px, 0L, 124);
                drawState.getCanvas().restore();
                drawState.resetPosition(mark);
                return;
            }
            ClassResolver.verifyWrittenLength(scope, delta, px, 0L, 124);
        }
    }

    public void checkNoSpaceLeft() {
        // Exactly zero remaining passes. A positive count fails as an underwrite and a negative
        // count as an overwrite; for example, remaining 3 gives "Did not write as much data as
        // expected."
        if (getRemaining() <= 0) {
            if (getRemaining() >= 0) {
                return;
            }
            Failures.fail("Wrote more data than expected.");
            return;
        }
        Failures.fail("Did not write as much data as expected.");
    }

    public ValueWrapper wrapValue(Object value) {
        return new ValueWrapper(this, value, true);
    }

    public Object getOrCreateCached(KeyedTag key, ArrayStorage storage) {
        // This only works for an instance built with kind 9.
        Map concurrentMap = (ConcurrentHashMap) this.delegate;
        Object obj = concurrentMap.get(key);
        // Fast path: an existing value is returned without calling createValue.
        if (obj != null) {
            return obj;
        }
        Object value = createValue();
        // Under contention, createValue can run on several threads, but putIfAbsent keeps only the
        // first value stored. A thread that loses the race returns the winner's value and discards
        // its own.
        Object putIfAbsent = concurrentMap.putIfAbsent(key, value);
        if (putIfAbsent == null) {
            // Only the thread whose value was stored resets storage and clears each MARKER slot
            // from index 0 up to the count that reset returned.
            int count = storage.reset();
            for (int i = 0; i < count; i++) {
                if (ReservedKeys.MARKER.equals(storage.get(i))) {
                    storage.clearAt(i);
                }
            }
            return value;
        }
        return putIfAbsent;
    }
}
