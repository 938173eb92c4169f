/*
 * Builds a view for an ad on ioDispatcher, renders it to a bitmap under a mutex, then either hands
 * the bitmap to a launched handler under a fresh id or displays it. Both public entry points share
 * loadBitmap, which keeps the last bitmap and view, so repeat requests for the same view within
 * two seconds skip rendering. Each fresh render cancels the previous pending job and launches a
 * new one in the loader's own scope.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.withLock

class ThumbnailLoader(
    private val coroutineContext: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val decodeDispatcher: VersatileContainer,
    private val viewFactory: ViewFactory,
) {
    private val scope = createScope(createRootJob() + coroutineContext)
    private val loadMutex = LockImpl()
    private val minIntervalMillis = 2000L
    private var lastLoadTime = 0L
    private var lastViewRef: WeakReference<View>? = null
    private var cachedBitmap: Bitmap? = null
    private var pendingJob: CoroutineErrorHandler? = null
    private val clock: () -> Long = ClockFunction(21)

    suspend fun loadThumbnail(ad: AdWrapper, size: Int, scale: Double): String {
        val view = createView(ad)
        val bitmap = loadBitmap(view)
        val id = randomUuid()
        // Sizes of 100 or more count as full size; 99 does not.
        val isFullSize = size >= 100
        // The handler runs in the loader's scope, so the id is returned before the bitmap is
        // processed.
        scope.launch(block = HandleBitmapBlock(scale, bitmap, isFullSize, size, this, id, null))
        return id
    }

    private suspend fun createView(ad: AdWrapper): View {
        return withContext(ioDispatcher, BuildViewBlock(ad, null, 18))
    }

    private suspend fun loadBitmap(view: View): Bitmap {
        // Result and error are captured inside the lock and rethrown only after it is released.
        var resultBitmap: Bitmap? = null
        var throwable: Throwable? = null

        loadMutex.withLock {
            try {
                val now = clock()
                val cached = cachedBitmap
                // Reuse the cached bitmap for the same view within the minimum interval
                if (cached != null && lastViewRef?.get() == view && now - lastLoadTime < minIntervalMillis) {
                    resultBitmap = cached
                    return@withLock // 直接返回 resultBitmap
                }

                val bitmap = withContext(decodeDispatcher.primary, RenderViewBlock(decodeDispatcher, view, null, 7))
                cachedBitmap = bitmap
                lastViewRef = WeakReference(view)
                // The time was read before rendering, so the two-second window starts at the
                // request, not when rendering finished.
                lastLoadTime = now

                pendingJob?.cancel(null)
                pendingJob = scope.launch(block = PendingJobBlock(this, null, 16))

                resultBitmap = bitmap
            } catch (t: Throwable) {
                throwable = t
            }
        }

        return throwable?.let { throw it } ?: resultBitmap!!
    }

    suspend fun loadAndDisplay(bubbleEdge: Int, ad: AdWrapper): Any? {
        val view = createView(ad)
        val bitmap = loadBitmap(view)
        return withContext(coroutineContext, DisplayBitmapBlock(bitmap, bubbleEdge, null, 22))
    }
}
