/*
 * Runs one of five suspendable jobs picked by caseIndex: emit an ad intent event, deliver a cached
 * response to a progress source, emit a request success or failure event, run a connection task,
 * or hand an update to an MRAID state store. invoke calls create to build a fresh instance bound
 * to the same receiver, payload and flag plus the given continuation, then runs invokeSuspend on
 * it. invokeSuspend is a label-driven state machine: label 0 does the work, and a resume at a
 * later label returns Unit. Labels outside each case's known values raise an error.
 */
package unnamed

import android.content.Intent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.KkfAKG6IiEstarNgGh
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.V0u4xUMTNc629gaaGGYulKV3t
import java.io.Serializable

/**
 * Coroutine body shared by several launch sites; [caseIndex] selects which body runs.
 */
internal class IntentDispatchCoroutine(
    val caseIndex: Int,
    c: SuspendContinuation<*>?,
    val receiver: Any?,
    val payload: Any?,
    val enabled: Boolean
) : SuspendLambdaBase(2, c),
    Function2<LaunchScope?, SuspendContinuation<*>, Any?> {

    /**
     * Builds case 0 with the ad wrapper as receiver, the intent as payload and the device status
     * as the flag.
     */
    constructor(it: AdWrapper, intent: Intent, deviceStatus: Boolean, c: SuspendContinuation<*>?) :
            this(0, c, it, intent, deviceStatus)

    /**
     * Parameter order differs from the primary constructor; create uses this form for cases 3 and
     * 4 and passes the index explicitly.
     */
    constructor(receiver: Any?, enabled: Boolean, payload: Serializable, c: SuspendContinuation<*>?, caseIndex: Int) :
            this(caseIndex, c, receiver, payload, enabled)


    /**
     * Resume point of the state machine: 0 means not yet started. It is set before each suspending
     * call, so a later resume skips the work already done.
     */
    var label = 0
    /**
     * Ignores value and copies this instance for continuation c, casting receiver and payload to
     * the types each case expects, so a mismatched pair fails here with ClassCastException. Any
     * index other than 0 to 3 is built as case 4.
     */
    override fun create(value: Any?, c: SuspendContinuation<*>): SuspendContinuation<*> {
        return when(caseIndex){
            0->{
                IntentDispatchCoroutine((receiver as AdWrapper), payload as Intent, enabled, c)
            }
            1 ->{
                IntentDispatchCoroutine(1, c, receiver as ProgressSource, payload as CachedResponse, enabled)
            }
            2 ->{
                IntentDispatchCoroutine(2, c, receiver as OwnerScope, payload as String?, enabled)
            }
            3 ->{
                val client = receiver as ConnectionClient
                val data = payload as Array<String>
                IntentDispatchCoroutine(client, enabled, data, c, 3)
            }
            else -> {
                val state = receiver as MraidAdState
                val message = payload as KkfAKG6IiEstarNgGh
                IntentDispatchCoroutine(state, enabled, message, c, 4)
            }
        }
    }

    /**
     * The scope reaches create only as the ignored value; running on a fresh instance means label
     * starts at 0 for each call.
     */
    override fun invoke(a: LaunchScope?, b: SuspendContinuation<*>): Any? {
        return (create(a, b) as IntentDispatchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when(caseIndex){
            0->{
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        val p = AdEventBus.events
                        // The event carries a text description of the wrapped ad info alongside
                        // the intent and flag.
                        val description = AnalyticsLogger.describe((receiver as AdWrapper).adInfo).toString()
                        val d = AdIntentEvent(description, payload as Intent, enabled)
                        label = 1
                        // If emit suspends, the marker is handed back to the caller; the next
                        // resume enters with label 1 and returns Unit.
                        if (p.emit(d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            1 ->{
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // When enabled is true nothing is delivered and the body returns Unit with
                        // label still 0.
                        if (!enabled){
                            val source = receiver as ProgressSource
                            val response = payload as CachedResponse
                            label = 1
                            if (ProgressSync.deliver(this, response, source) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> {
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            2 -> {
                val owner = receiver as OwnerScope
                val rs = owner.requestEvents
                val key = payload as String?
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        if (enabled) {
                            // A null key becomes "" here and in the removal below, so a null key
                            // and "" produce identical events.
                            val r = RequestEvent(RequestState.REQUEST_SUCCESS, key ?: "")
                            label = 1
                            if (rs.emit(r, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } else {
                            // On failure the key is dropped from the owner's pending requests
                            // before the failure event is emitted; label 2 is this branch's resume
                            // point.
                            owner.pendingRequests.remove(key ?: "")
                            val r = RequestEvent(RequestState.REQUEST_FAILED, key ?: "")
                            label = 2
                            if (rs.emit(r, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> {
                    }
                    2 -> {
                    }
                    else -> {error("call to 'resume' before 'invoke' with coroutine")}
                }
                return Unit
            }
            3->{
                val client = receiver as ConnectionClient
                val coroutineSuspended = CoroutineMarkers.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        val manager = client.connectionManager
                        val data = payload as Array<String>
                        val enable = enabled
                        val task = ConnectionTask(client, enable, data, null)
                        label = 1
                        // The task runner gets false, the task built from the same client, flag
                        // and strings, and this coroutine as continuation; a suspended result is
                        // passed back to the caller.
                        if (manager.taskRunner.execute(false, task, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                    }
                    else -> {error("call to 'resume' before 'invoke' with coroutine")}
                }
                return Unit
            }
            else -> {
                // Case 4 and any index above 3 build the update from the flag and message, pass it
                // to the store's updateState with null as the first argument, and return Unit.
                when (label) {
                    0 -> {
                        val store = (receiver as MraidAdState).state as StateStore
                        val message = payload as KkfAKG6IiEstarNgGh
                        val update = V0u4xUMTNc629gaaGGYulKV3t(enabled, message)
                        label = 1
                        store.updateState(null, update)
                    }
                    1 -> {
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

}
