/*
 * A singleton constructor reference that creates a new ProvidedInstance on each invoke.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object NewInstanceFunction : FunctionReferenceImpl(0, ProvidedInstance::class.java, "<init>", "<init>()V",0), Function0<Any> {
  override fun invoke(): Any = ProvidedInstance()

}
