/*
 * Holds one script-injection setting with value equality and hashing over its five fields.
 */
package unnamed

/**
 * Configuration for script injection. The message handler is always null.
 */
class ScriptConfig(
    val scriptId: String,
    val priority: Int,
    val type: ScriptType?,
    val forMainFrameOnly: Boolean,
    val source: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScriptConfig) return false
        // The type is compared by identity, so two configs match only if they share the same type
        // instance or both have none.
        return scriptId == other.scriptId &&
            priority == other.priority &&
            type === other.type &&
            forMainFrameOnly == other.forMainFrameOnly &&
            source == other.source
    }

    override fun hashCode(): Int {
        // Each step adds a field and then multiplies by 31, so a true flag adds 1*31*31 = 961 to
        // the final value and a null type adds 0.
        var result = scriptId.hashCode() * 31
        result = (result + priority) * 31
        result = (result + (type?.hashCode() ?: 0)) * 31
        result = (result + (if (forMainFrameOnly) 1 else 0)) * 31
        // The trailing factor accounts for the null message handler
        return (result + source.hashCode()) * 31
    }

    override fun toString(): String {
        return "ScriptConfig(scriptId=$scriptId, priority=$priority, type=$type, " +
            "forMainFrameOnly=$forMainFrameOnly, source=$source, messageHandler=null)"
    }
}
