/*
 * Dispatches eight storage actions through one ValueFunction, where the integer fixed at
 * construction picks the switch branch in invoke. Every branch except index 6 casts args to an
 * Object array and wraps the given continuation, via ContinuationUtils.intercepted, in a
 * SafeContinuation. It then looks up a storage entry by the scope string with
 * CacheUtils.findEntry. On success it resumes the SafeContinuation with a one-element array; on
 * failure it passes a StorageError plus context to a ContinuationFromCallback built on that same
 * SafeContinuation. Finally it returns safe.getOrThrow().
 */
package unnamed;

import com.unity3d.ads.core.utils.ContinuationFromCallback;

import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;

/**
 * Runs one storage operation, chosen by the instance index, and suspends until its callback resolves.
 */
public final class CacheStorageOp
    implements ValueFunction {
    /**
     * One shared instance per branch index; indices 0 to 5 and 7 select storage work, and 6
     * returns at once.
     */
    public static final CacheStorageOp clearEntryOp = new CacheStorageOp(0);
    public static final CacheStorageOp deleteValueOp = new CacheStorageOp(1);
    public static final CacheStorageOp getKeysOp = new CacheStorageOp(2);
    public static final CacheStorageOp getValueOp = new CacheStorageOp(3);
    public static final CacheStorageOp syncEntryOp = new CacheStorageOp(4);
    public static final CacheStorageOp setValueOp = new CacheStorageOp(5);
    public static final CacheStorageOp noOp = new CacheStorageOp(6);
    public static final CacheStorageOp writeEntryOp = new CacheStorageOp(7);
    /**
     * Read on each invoke call; any value outside 0 to 6 falls through to the default branch, the
     * same branch writeEntryOp uses.
     */
    public final int opIndex;

    public CacheStorageOp(int opIndex) {
        this.opIndex = opIndex;
    }

    @Override
    public final Object invoke(Object args, Object continuation) {
        // For every branch but 6, args must be an Object array whose slot 0 is the scope string;
        // further slots depend on the branch, for example index 5 reads scope, key and value from
        // slots 0, 1 and 2.
        switch (opIndex) {
            case 0: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                // The callback shares safe, so the success path and the error path both complete
                // the same object that getOrThrow reads below.
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                StorageEntry entry = CacheUtils.findEntry(scope);
                // A scope with no entry is reported as COULDNT_GET_STORAGE before any clear is
                // tried; clear returning false gives COULDNT_CLEAR_STORAGE instead.
                if (entry != null) {
                    if (entry.clear()) {
                        safe.resumeWith(new Object[]{scope});
                    } else {
                        callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_CLEAR_STORAGE, scope);
                    }
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope);
                }
                // Returns what getOrThrow yields once safe has been resumed or handed to the
                // callback in the branch above.
                return safe.getOrThrow();
            }
            case 1: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                String key = (String) argv[1];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                AdapterConfig entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    if (entry.delete(key)) {
                        // Success carries the scope, not the deleted key.
                        safe.resumeWith(new Object[]{scope});
                    } else {
                        callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_DELETE_VALUE, scope);
                    }
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope);
                }
                return safe.getOrThrow();
            }
            case 2: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                String prefix = (String) argv[1];
                Boolean recursive = (Boolean) argv[2];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                AdapterConfig entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    // keys may be null; that case resumes with an empty JSONArray rather than an
                    // error, so a caller cannot tell a null listing from an empty one.
                    List<String> keys = entry.getKeys(prefix, recursive);
                    if (keys != null) {
                        safe.resumeWith(new Object[]{new JSONArray(keys)});
                    } else {
                        safe.resumeWith(new Object[]{new JSONArray()});
                    }
                } else {
                    // The missing-storage error here carries both scope and prefix as context.
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope, prefix);
                }
                return safe.getOrThrow();
            }
            case 3: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                String key = (String) argv[1];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                AdapterConfig entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    Object value = entry.get(key);
                    // A null value counts as failure, so this branch never resumes with null; the
                    // error context is only the key, while a missing entry reports scope and key.
                    if (value == null) {
                        callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_VALUE, key);
                    } else {
                        safe.resumeWith(new Object[]{value});
                    }
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope, key);
                }
                return safe.getOrThrow();
            }
            case 4: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                StorageEntry entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    // reset has no result to check, so once the entry exists this branch always
                    // resumes with the scope.
                    entry.reset();
                    safe.resumeWith(new Object[]{scope});
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope);
                }
                return safe.getOrThrow();
            }
            case 5: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                String key = (String) argv[1];
                Object value = argv[2];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                AdapterConfig entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    // On success the key, not the scope, is returned; a false from set gives
                    // COULDNT_SET_VALUE with the key as context.
                    if (entry.set(key, value)) {
                        safe.resumeWith(new Object[]{key});
                    } else {
                        callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_SET_VALUE, key);
                    }
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope, key);
                }
                return safe.getOrThrow();
            }
            case 6: {
                // Ignores args and continuation and completes without suspending.
                return Unit.INSTANCE;
            }
            // Serves writeEntryOp (index 7) and any other unlisted index: flush returning false
            // reports COULDNT_WRITE_STORAGE_TO_CACHE, and true resumes with the scope.
            default: {
                Object[] argv = (Object[]) args;
                Continuation2 cont = (Continuation2) continuation;
                SafeContinuation safe = new SafeContinuation(ContinuationUtils.intercepted(cont));
                String scope = (String) argv[0];
                ContinuationFromCallback callback = new ContinuationFromCallback(safe);
                StorageEntry entry = CacheUtils.findEntry(scope);
                if (entry != null) {
                    if (entry.flush()) {
                        safe.resumeWith(new Object[]{scope});
                    } else {
                        callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_WRITE_STORAGE_TO_CACHE, scope);
                    }
                } else {
                    callback.yBZ73TvhqdUaeycwCKVNT(StorageError.COULDNT_GET_STORAGE, scope);
                }
                return safe.getOrThrow();
            }
        }
    }
}
