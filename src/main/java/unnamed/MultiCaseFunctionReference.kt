/*
 * A function reference whose two-argument invoke does one of several unrelated jobs, chosen by
 * caseIndex. Each case casts both arguments and the bound receiver to the types it needs, so a
 * mismatch fails with ClassCastException. Cases 0, 1 and 5 wrap an event into a factory value and
 * send it into an event channel, passing p2 as the continuation. Cases 2 and 4 forward to a
 * handler on the receiver, and case 3 works out a flag for one element of a serial descriptor.
 * Case 6 and every other value call a single method on the receiver.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The first six parameters go to FunctionReferenceImpl unchanged; caseIndex is read only by
 * invoke.
 */
class MultiCaseFunctionReference(
    arity: Int,
    owner: Any?,
    ownerKClass: Class<*>?,
    name: String?,
    descriptor: String?,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    ownerKClass,
    name,
    descriptor,
    flags
), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p2 is a continuation, so this case behaves as a suspend call that either returns
                // the suspension marker or completes.
                val event = p1 as MessageEvent?
                val continuation = p2 as SuspendContinuation?
                val eventChannel = (this.receiver as EventForwarder).eventChannel
                when (event) {
                    is OutgoingMessageEvent -> {
                        // Outgoing and incoming messages differ only in the number given with
                        // their bytes: 2 for outgoing here, 1 for incoming below.
                        val result = eventChannel.send(
                            MessageBytesFactory(
                                event.message.toByteArray(),
                                2
                            ), continuation
                        )
                        // If send suspended, the marker is passed back so the caller suspends;
                        // otherwise send's result is replaced by Unit.
                        return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) Unit else result
                    }

                    is IncomingMessageEvent -> {
                        val result = eventChannel.send(
                            MessageBytesFactory(
                                event.message.toByteArray(),
                                1
                            ), continuation
                        )
                        return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) Unit else result
                    }

                    else -> {
                        // Any other subtype, and a null event, end up here; null is returned only
                        // if noWhenBranchMatched returns normally.
                        Assertions2.noWhenBranchMatched()
                        return null
                    }
                }
            }

            1 -> {
                val event = p1 as ValueEvent?
                val continuation = p2 as SuspendContinuation?
                val eventChannel = (this.receiver as EventForwarder).eventChannel
                when (event) {
                    is BooleanValueEvent -> {
                        // Booleans use BooleanValueFactory with 3, while doubles below are sent as
                        // a lambda that builds a DoubleValue.
                        val result = eventChannel.send(
                            BooleanValueFactory(
                                event.value, 3
                            ), continuation
                        )
                        return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) Unit else result
                    }

                    is DoubleValueEvent -> {
                        // The value is copied to a local so the lambda captures the number itself
                        // rather than the event.
                        val value = event.value
                        val result = eventChannel.send(
                            { DoubleValue(value) },
                            continuation
                        )
                        return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) Unit else result
                    }

                    else -> {
                        Assertions2.noWhenBranchMatched()
                        return null
                    }
                }
            }

            // The handler's result, including a suspension marker, is returned as is.
            2 -> return (this.receiver as NativeWebViewBridge).handleMessage(
                p1 as BridgeMessage?, p2 as SuspendContinuation?
            )

            3 -> {
                val descriptor = p1 as SerialDescriptor
                // Any Number is accepted and truncated by toInt(), so 2.7 becomes index 2.
                val index = (p2 as Number).toInt()
                val marker = this.receiver as ElementPresenceMarker
                // A required element that is nullable may be filled in with null when absent
                val nullableRequired = !descriptor.isElementOptional(index) &&
                        descriptor.getElementDescriptor(index).isNullable
                // The flag is stored on the marker and also returned. A required nullable element
                // gives true; an optional element gives false whatever its nullability.
                marker.nullableRequired = nullableRequired
                return nullableRequired
            }

            4 -> return (this.receiver as ChannelFlowCollector).emit(
                p1 as String?, p2 as SuspendContinuation?
            )

            5 -> {
                // Plain text is wrapped in TextEventFactory with 2 and follows the same suspend or
                // Unit rule as case 0.
                val result = (this.receiver as EventChannel).send(
                    TextEventFactory(p1 as String?, 2), p2 as SuspendContinuation?
                )
                return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) Unit else result
            }

            // Case 6 and the else branch run identical code, so every caseIndex from 6 up, and
            // every negative one, behaves the same.
            6 -> {
                (this.receiver as com.moloco.sdk.internal.error.crash.GSU6LZfnwb).MoY9tRQvFJDrxMwb1533Q(
                    p1 as com.moloco.sdk.internal.error.crash.delivery.ZrDc8QUUHyWCdP, p2 as String
                )
                return Unit
            }

            else -> {
                (this.receiver as com.moloco.sdk.internal.error.crash.GSU6LZfnwb).MoY9tRQvFJDrxMwb1533Q(
                    p1 as com.moloco.sdk.internal.error.crash.delivery.ZrDc8QUUHyWCdP, p2 as String
                )
                return Unit
            }
        }
    }
}
