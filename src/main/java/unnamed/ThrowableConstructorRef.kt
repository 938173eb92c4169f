/*
 * Exposes the FailureWrapper constructor as a shared one-argument function object: INSTANCE casts
 * its argument to Throwable and returns a new FailureWrapper around it.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ThrowableConstructorRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return FailureWrapper(p0 as Throwable)
    }

    companion object {
        @JvmField
        val INSTANCE = ThrowableConstructorRef(
            1, FailureWrapper::class.java, "<init>", "<init>(Ljava/lang/Throwable;)V", 0
        )
    }
}
