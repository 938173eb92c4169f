package unnamed

import kotlin.jvm.internal.Lambda

// Kind 0 wraps a request with a fresh id; any other kind tests an event with the given function.
class CompositeMapper(
    @JvmField val kind: Int,
    @JvmField val function: (Any) -> Any,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val request = p1 as Request
                var counter = 0
                // The counter is read and advanced under one lock, so concurrent callers never get
                // the same id. With nextId at 5, this request gets 5 and the counter moves to 6.
                synchronized(IdCounter.lock) {
                    counter = IdCounter.nextId++
                }
                IdentifiedRequest(
                    counter,
                    request,
                    function
                )
            }

            else -> {
                // Any other argument type throws ClassCastException, and so does a function result
                // that is not a Boolean or null.
                val event = p1 as RotaryScrollEvent
                return function.invoke(event) as Boolean?
            }
        }
    }
}
