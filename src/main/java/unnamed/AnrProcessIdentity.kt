/*
 * Holds a process name and whether it is the main process.
 */
package unnamed

data class AnrProcessIdentity(
    val processName: String,
    val isMainProcess: Boolean
)
