/*
 * Runs a two-state suspend lambda that wraps scale in a DpValue and passes it to source.update.
 * State 0 starts the call and state 1 resumes once update has suspended. Each invoke works on a
 * fresh copy made by create.
 */
package unnamed

class FloatDelayContinuation (val source: Supplier, val scale: Float, completion: ContinuationRef?) : CoroutineLambda(2, completion), Function2<LaunchScope, ContinuationRef, Any?> {
  var label: Int = 0
  override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
    return FloatDelayContinuation(
      source, scale, completion)
  }

  override fun invoke(p1: LaunchScope, p2: ContinuationRef): Any? {
    return (create(p1, p2) as FloatDelayContinuation).invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        ResultUtils.checkResult(result)
        val ed = DpValue(scale)
        // The label is set before update runs, so a resume after suspension lands in state 1 and
        // returns Unit.
        label = 1
        return if (source.update(ed, this) == COROUTINE_SUSPENDED)
          COROUTINE_SUSPENDED
        else
          Unit
      }
      1 -> {
        ResultUtils.checkResult(result)
        return Unit
      }
      else -> CoroutineErrors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
    }
    return null
  }
}
