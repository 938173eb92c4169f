package unnamed

class ThrottledSuspendLambda(
    val enabled: Boolean,
    val sampler: Sampler,
    val firstTask: TaskState,
    val secondTask: TaskState
) : suspend (GestureScope, PackedPosition) -> Unit {
    /**
     * Runs a [ThrottleBlock] for the given position in its own scope, only when enabled.
     */
    override suspend fun invoke(scope: GestureScope, target: PackedPosition) {
        // When not enabled, calling this does nothing and no scope is started.
        if (this.enabled) {
            ScopeRunner.runInScope(ThrottleBlock(scope, target, this.sampler, this.firstTask, this.secondTask, null))
        }
    }
}
