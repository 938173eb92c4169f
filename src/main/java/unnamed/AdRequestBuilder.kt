/*
 * Runs suspending blocks in the order set by a priority comparator. Each call adds its own entry
 * under the lock, publishes the queue head to a state flow, and waits until that head is its
 * entry. It then runs the block, removes the entry and publishes the next head, which wakes the
 * next waiter.
 */
package unnamed

import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class AdRequestBuilder(
    val host: ApplicationContext,
) {
    val lock = LockImpl()
    val notifier = MutableStateFlow<IntHolder?>(null)
    val queue = PriorityQueue<IntHolder>(50, PriorityComparator(7))

    suspend fun runWithPriority(
        priority: Int,
        block: suspend () -> Unit,
    ) {
        // A new holder for each call, so the identity check below matches only this call, even for
        // equal priorities.
        val entry = IntHolder(priority)
        lock.withLock {
            queue += entry
            notifier.value = queue.peek()
        }
        val blockResult = try {
            // Suspends until this entry is at the head of the queue.
            notifier.first { it === entry }
            block()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // NonCancellable lets a cancelled caller still remove its entry, so it cannot stay at
            // the head and stall later callers.
            withContext(NonCancellable) {
                lock.withLock {
                    queue -= entry
                    notifier.value = queue.peek()
                }
            }
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        withContext(NonCancellable) {
            lock.withLock {
                queue -= entry
                notifier.value = queue.peek()
            }
        }
        // Failures of the block are only rethrown while the host is not active.
        if (!(host as ApplicationContextImpl).block.isActive) blockResult.getOrThrow()
    }
}
