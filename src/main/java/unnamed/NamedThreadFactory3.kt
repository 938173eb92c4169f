/*
 * Creates threads whose names come from a fixed pattern for each kind. The numeric suffix comes
 * from an AtomicInteger owned by the factory, so concurrent newThread calls on one factory get
 * distinct numbers. The Int constructor picks the counter's starting value from the kind. The
 * AdWorkerHost constructor always uses the SCION executor kind with the counter starting at 1, and
 * it does not use the host itself. Any kind outside the listed constants falls into the NG naming
 * branch.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Thread factory whose thread names and counter start depend on the kind
class NamedThreadFactory3 private constructor(
    @JvmField val kind: Int,
    @JvmField val threadCounter: AtomicInteger,
) :
    ThreadFactory {
    companion object {
        const val KIND_WORKER = 0
        const val KIND_ASYNC_TASK = 1
        const val KIND_SCHEDULED = 2
        const val KIND_ALOG_SA = 3
        const val KIND_IRON_SOURCE = 4
        const val KIND_ADWORKER_SCION_TASK_EXECUTOR = 5
        const val KIND_ADWORKER_NG = 6
    }

    /**
     * For example, KIND_ASYNC_TASK starts at 1, so the first thread is ModernAsyncTask #1.
     * KIND_WORKER starts at 0, so its first thread is arch_disk_io_0.
     */
    constructor(kind: Int) : this(
        kind = kind,
        threadCounter = AtomicInteger(
            when (kind) {
                KIND_ASYNC_TASK -> 1
                KIND_SCHEDULED -> 1
                // Through this constructor the SCION kind numbers from 0. Through the AdWorkerHost
                // constructor it numbers from 1.
                KIND_ADWORKER_SCION_TASK_EXECUTOR -> 0
                KIND_ADWORKER_NG -> 1
                else -> 0
            }
        )
    )

    constructor(host: AdWorkerHost) : this(
        KIND_ADWORKER_SCION_TASK_EXECUTOR, AtomicInteger(1)
    )

    override fun newThread(r: Runnable): Thread {
        return when (kind) {
            KIND_WORKER -> Thread(r).apply {
                name = "arch_disk_io_${threadCounter.getAndIncrement()}"
            }
            KIND_ASYNC_TASK -> Thread(r, "ModernAsyncTask #${threadCounter.getAndIncrement()}")
            KIND_SCHEDULED -> Thread(r, "ConcurrencyUtil#${threadCounter.getAndIncrement()}")
            KIND_ALOG_SA -> Thread(null, r, "ALOG_SA_${threadCounter.getAndIncrement()}")

            // This kind uses incrementAndGet, so a counter starting at 0 names the first thread
            // IronSourceThread-1.
            KIND_IRON_SOURCE -> Thread(
                r,
                String.format(
                    Locale.ENGLISH,
                    "%s-%d",
                    "IronSourceThread",
                    threadCounter.incrementAndGet(),
                ),
            )

            // The capacity 31 is the length of AdWorker(SCION_TASK_EXECUTOR) # plus the digits of
            // id. In the NG branch below, 14 covers AdWorker(NG) # in the same way.
            KIND_ADWORKER_SCION_TASK_EXECUTOR -> Thread(
                r,
                threadCounter.getAndIncrement().let { id ->
                    StringBuilder(31 + id.toString().length).append("AdWorker")
                        .append("(SCION_TASK_EXECUTOR)").append(" #").append(id).toString()
                },
            )

            else -> Thread(
                r,
                threadCounter.getAndIncrement().let { id ->
                    StringBuilder(14 + id.toString().length).append("AdWorker")
                        .append("(NG)").append(" #").append(id).toString()
                },
            )
        }
    }
}
