/*
 * Reflective property reference that reads nanoseconds from a Timestamp; any other receiver throws
 * ClassCastException.
 */
package unnamed

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

object TimestampNanosecondsProperty : PropertyReference1Impl(
    Timestamp::class.java,
    "nanoseconds",
    "getNanoseconds()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).nanoseconds
    }
}
