/*
 * A reflective property reference whose get casts the receiver to ScriptConfig and reads source.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

object SourceProperty : PropertyReference1Impl(
    ScriptConfig::class.java, "source", "getSource()Ljava/lang/String;", 0
) {
    override fun get(x: Any?): Any? = (x as ScriptConfig).source
}
