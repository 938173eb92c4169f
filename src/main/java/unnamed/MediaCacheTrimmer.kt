/*
 * Runs one of two suspend jobs, chosen by the constructor used. The merge job launches one
 * collecting block per source flow. Each block sends indexed values into a shared channel, and the
 * loop keeps the latest value per index. Once every index has a value, it hands the combined
 * array, or a copy of it in the array from getResults, to the collector. The trim job picks a
 * cache rule from the current storage level, scores each file that is not held open by age, usage
 * and size, and deletes files scoring below the rule's threshold.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.CollectSourceBlock
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Suspend block run in a coroutine scope. One variant combines the latest values of several flows,
 * the other trims the media file cache.
 */
class MediaCacheTrimmer private constructor(
    private val kind: Int,
    private val flows: Array<Flow>?,
    private val getResults: (() -> Array<Any?>?)?,
    private val collector: (suspend FlowCollector.(Array<Any?>) -> Unit)?,
    private val handler: FlowCollector?,
    private val owner: CacheState?,
    private val cacheManager: FileHoldTracker?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        flows: Array<Flow>,
        getResults: () -> Array<Any?>?,
        collector: suspend FlowCollector.(Array<Any?>) -> Unit,
        handler: FlowCollector
    ) : this(0, flows, getResults, collector, handler, null, null)

    /**
     * Sets only owner and cacheManager, so reaching mergeFlows with this kind would fail its
     * non-null assertions.
     */
    constructor(owner: CacheState, cacheManager: FileHoldTracker) :
        this(1, null, null, null, null, owner, cacheManager)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 trims the cache.
        when (kind) {
            0 -> mergeFlows(scope)
            else -> trimCache()
        }
    }

    private suspend fun mergeFlows(scope: CoroutineScope) {
        val sources = flows!!
        val totalCount = sources.size
        // With no sources nothing is launched and the collector is never called.
        if (totalCount == 0) return
        val collected = arrayOfNulls<Any?>(totalCount)
        // The sentinel marks slots with no value yet, so a null value sent by a flow still counts
        // as received.
        collected.fill(Sentinels.UNINITIALIZED)
        val channel = ChannelFactory.create(totalCount, 6, null)
        val pendingCount = AtomicInteger(totalCount)
        for (i in 0 until totalCount) {
            CoroutineBuilders.launch(
                scope, null, null,
                CollectSourceBlock(sources, i, pendingCount, channel, null), 3
            )
        }
        // Updates are drained in rounds; a repeated index within one round ends the round.
        val seen = ByteArray(totalCount)
        // Counts slots still holding the sentinel; with 3 flows, emission starts only after each
        // has sent its first value.
        var recorded = totalCount
        // A new epoch each round lets seen be reused without clearing it.
        var epoch: Byte = 0
        while (true) {
            epoch++
            var indexed = channel.receiveCatching().getOrNull() as IndexedValue<*>? ?: break
            while (true) {
                val idx = indexed.index
                val existing = collected[idx]
                collected[idx] = indexed.value
                if (existing === Sentinels.UNINITIALIZED) recorded--
                if (seen[idx] == epoch) break
                seen[idx] = epoch
                // Does not suspend; an empty channel ends the round.
                indexed = channel.tryReceive().getOrNull() as IndexedValue<*>? ?: break
            }
            // The collector runs once per round, not once per received value.
            if (recorded == 0) {
                val binding = getResults!!.invoke()
                if (binding == null) {
                    collector!!.invoke(handler!!, collected)
                } else {
                    // Copies into the caller's array and leaves collected intact for later rounds.
                    collected.copyInto(binding)
                    collector!!.invoke(handler!!, binding)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun trimCache() {
        val state = owner!!
        val manager = cacheManager!!
        val tag = "MediaFileCacheManager"
        if ((state.config.rules as List<*>).isEmpty()) {
            manager.logger.log(tag, CacheLogMessages.NO_RULES)
            return
        }
        val status = manager.environment.storageInfo.currentStatus()
        // Use the rule whose range holds the current level, or the one with the highest lower bound without a status.
        val rule = if (status != null) {
            // A range includes its minValue and excludes its maxValue, so level 50 matches [50,
            // 80) but not [20, 50).
            val level = status.level
            (state.config.rules as List<CacheRule>).firstOrNull { it.minValue <= level && level < it.maxValue }
        } else {
            (state.config.rules as List<CacheRule>).maxByOrNull { it.minValue }
        }
        if (rule == null) {
            manager.logger.log(tag, ValueLogMessage(20, status))
            return
        }
        val deletedCount = Ref.IntRef()
        val files = manager.directory.listFiles(CacheFileFilter(manager))
        if (files != null) {
            for (file in files) {
                // The lookup in openFiles happens under manager.lock.
                val held = synchronized(manager.lock) {
                    manager.openFiles[file.path] != null
                }
                if (held) continue
                // Files whose metadata cannot be read are kept.
                val metadata = manager.lazyMetadataStore.value.read(file) ?: continue
                val age = System.currentTimeMillis() - metadata.storedAt.time
                val ageScore = rule.ageScore.score(age)
                val usageWeight = rule.usageWeight
                val usage = metadata.usage.toDouble()
                val maxCount = usageWeight.maxCount
                // A zero maxCount skips the division. For example, usage 5, maxCount 10 and weight
                // 0.4 give 0.5 × 0.4 = 0.2.
                val usageScore = if (maxCount == 0L) {
                    0.0
                } else {
                    NumberRanges.clamp(usage / maxCount, 0.0, 1.0) * usageWeight.weight
                }
                val mimeType = metadata.mimeType
                // "video/mp4" gives "video"; a type without a slash gives null and is scored with
                // otherSizeScore.
                val mediaType = if (mimeType == null) {
                    null
                } else {
                    val slash = mimeType.indexOf('/')
                    if (slash == -1) null else mimeType.substring(0, slash)
                }
                val sizeScore = if ("video" == mediaType) {
                    rule.videoSizeScore.score(metadata.size)
                } else {
                    rule.otherSizeScore.score(metadata.size)
                }
                // A total exactly equal to the threshold keeps the file.
                if (ageScore + usageScore + sizeScore < rule.threshold) {
                    deletedCount.element++
                    FileHoldTracker.metadataStoreOf(manager).remove(file)
                    FileCleanup.delete(file)
                    manager.logger.log(tag, FileLogMessage(file, 1))
                }
            }
        }
        // Logged even when listFiles returns null, with a count of 0.
        manager.logger.log(tag, CountLogMessage(deletedCount, 1))
        val store = manager.lazyMetadataStore.value
        synchronized(store.lock) { store.cache.clear() }
    }
}
