/*
 * Lazily builds one process-wide FileHoldTracker for render caching, using double-checked locking
 * on the volatile instance field, guarded by lock. The first caller's Context fixes the locations:
 * the no-backup directory for the cache and the cache directory for temporary files. The renderer
 * factory comes from a synchronized lazy value.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RenderCacheProvider {
    public static volatile FileHoldTracker instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final LazyValue2 lazyRenderer = LazyFactory.lazy(LazyModes.SYNCHRONIZED);
    public static final Object lock = new Object();

    public static final FileHoldTracker getCache(Context context) {
        FileHoldTracker full = instance;
        if (full == null) {
            synchronized (lock) {
                // Re-read inside the lock so that two threads passing the first null check
                // together build only one tracker; later Contexts are ignored.
                full = instance;
                if (full == null) {
                    File cacheDir = new File(context.getNoBackupFilesDir(), "bm/renderer/cache");
                    File tempDir = new File(context.getCacheDir(), "bm/renderer/temp");
                    CacheSettings2 settings = new CacheSettings2();
                    DecoderType decoderType = DecoderType.DEFAULT;
                    RenderCacheConfig config = new RenderCacheConfig(context, tempDir, decoderType, settings);
                    FileHoldTracker it = new FileHoldTracker(cacheDir, config, (RendererFactory) lazyRenderer.getValue(), decoderType, settings);
                    instance = it;
                    full = it;
                }
            }
        }
        return full;
    }
}
