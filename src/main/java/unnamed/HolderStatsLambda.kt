/*
 * Selects its result from caseIndex: a new CacheFileLock, a text listing of the tracker's current
 * holds, a scope from Concurrency.createScope, or the tracker itself.
 */
package unnamed

// Produces one of several values derived from a FileHoldTracker, selected by caseIndex.
class HolderStatsLambda(
    private val holder: FileHoldTracker,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Case 0 builds a fresh lock from the holder's config and lockOptions on every call.
            0 -> CacheFileLock(holder.config, holder.lockOptions)
            1 -> {
                val tracker = holder
                val builder = StringBuilder("Holder stat:")
                // Holding tracker.lock gives a consistent listing against other code that
                // synchronizes on the same object.
                synchronized(tracker.lock) {
                    if (tracker.holdsByFile.isEmpty()) {
                        builder.append("\n No active holds")
                    } else {
                        // For example, one entry a.bin mapped to [x, y] produces "Holder
                        // stat:\nFile: a.bin\nHolders: [x, y]".
                        for ((fileName, holders) in tracker.holdsByFile) {
                            builder.append("\nFile: ").append(fileName)
                            builder.append("\nHolders: [").append(holders.joinToString(", ")).append("]")
                        }
                    }
                }
                builder.toString()
            }
            // Any caseIndex other than 0, 1 or 2, including a negative one, returns the holder
            // itself.
            2 -> Concurrency.createScope(
                kotlin.coroutines.ihkgFI44XsOtR9zVWVwg.kwX69ytAGwH79FDth(
                    Dispatchers2.context(),
                    holder.config.dispatcher()
                )
            )
            else -> holder
        }
    }
}
