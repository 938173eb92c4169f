/*
 * Zero-argument factory whose invoke builds a new ViewModelStoreHolder on every call; INSTANCE is
 * the shared factory.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NewInstanceFactory(arity: Int) : Lambda<Any>(arity), () -> Any {
    companion object {
        @JvmField
        val INSTANCE = NewInstanceFactory(0)
    }

    override fun invoke(): Any {
        return ViewModelStoreHolder()
    }
}
