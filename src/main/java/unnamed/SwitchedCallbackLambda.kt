/*
 * A single-argument callback whose behavior is chosen by caseId. invoke dispatches on that integer
 * to one private body, which casts the argument and the two stored fields to the types that case
 * expects. Which types the fields must hold depends entirely on caseId, so a mismatched pairing
 * fails with a ClassCastException only when invoked. Several bodies register something and return
 * a SwitchedDisposable built from the same fields; others change shared collections under a lock
 * or complete pending work. Most return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import io.bidmachine.AdProcessCallback
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics

// Single-argument lambda shared by several call sites; caseId selects the body that runs.
class SwitchedCallbackLambda(
    @JvmField val caseId: Int,
    @JvmField val ownerOrFirstArg: Any?,
    @JvmField val secondArg: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // `and -1` leaves caseId unchanged. Every value from 0 through 28 has its own body; any
        // other value, including negatives, falls through to bodyDefault.
        return when (caseId and -1) {
            8 -> body8(p1)
            3 -> body3(p1)
            11 -> body11(p1)
            0 -> body0(p1)
            5 -> body5(p1)
            14 -> body14(p1)
            7 -> body7(p1)
            1 -> body1(p1)
            18 -> body18(p1)
            2 -> body2(p1)
            0x10 -> body16(p1)
            12 -> body12(p1)
            15 -> body15(p1)
            6 -> body6(p1)
            17 -> body17(p1)
            21 -> body21(p1)
            9 -> body9(p1)
            23 -> body23(p1)
            13 -> body13(p1)
            24 -> body24(p1)
            20 -> body20(p1)
            19 -> body19(p1)
            22 -> body22(p1)
            25 -> body25(p1)
            26 -> body26(p1)
            27 -> body27(p1)
            28 -> body28(p1)
            4 -> body4(p1)
            10 -> body10(p1)
            else -> bodyDefault(p1)
        }
    }

    /**
     * Backs case 17 and ignores p1. It removes the subscriber from the scheduler's entries while
     * holding the scheduler's lock, so it cannot race other writers that use that lock. Removing
     * an absent subscriber changes nothing.
     */
    private fun removeFromListOnComplete(p1: Any?): Any? {
        val scheduler = ownerOrFirstArg as EventScheduler
        val lock = scheduler.lock
        val subscriber = secondArg as Subscriber
        synchronized(lock) {
            (scheduler.entries as ArrayList<Any?>).remove(subscriber)
        }
        return Unit
    }

    /**
     * Backs case 21. p1 is the completion cause and secondArg is the error to keep. The error is
     * stored as closeCause even when it is null.
     */
    private fun completeWithResult(p1: Any?): Any? {
        val cause = p1 as Throwable?
        val controller = ownerOrFirstArg as RunController
        val error = secondArg as Throwable?
        synchronized(controller.lock) {
            // A cancellation is not recorded as a suppressed cause.
            if (error != null && cause != null && cause !is CancellationException) {
                ThrowableUtil.addSuppressed(error, cause)
            }
            controller.closeCause = error
            // compareAndSet only moves the state from null, so a state that was set earlier is
            // left as it is.
            controller.stateFlow.compareAndSet(null, RunState.ShutDown)
        }
        return Unit
    }

    /**
     * Forwards the stored target and event to the callback passed as p1.
     */
    private fun body0(p1: Any?): Any? {
        (p1 as AdProcessCallback).processClickVerified(
            ownerOrFirstArg as ClickTarget,
            secondArg as AdClickEvent,
        )
        return Unit
    }

    /**
     * p1 is only type-checked. The font family picks the typeface factory, and weight and style
     * come from the same request.
     */
    private fun body16(p1: Any?): Any? {
        p1 as Function1<*, *>
        val resolver = ownerOrFirstArg as FontResolver
        val request = secondArg as FontRequest
        val typefaces = resolver.platformLoader.delegate as PlatformTypefaces
        val family = request.fontFamily
        val fontStyle = request.fontStyle
        val fontWeight = request.fontWeight
        // A null family is treated like DefaultFamily. Any family that is neither DefaultFamily
        // nor NamedFamily yields null and reaches the failure below.
        val result: FontHolder? = when {
            family == null || family is DefaultFamily ->
                FontHolder(typefaces.createDefault(fontWeight, fontStyle))
            family is NamedFamily ->
                FontHolder(typefaces.createNamed(family, fontWeight, fontStyle))
            else -> null
        }
        if (result != null) {
            return result
        }
        Preconditions.fail("Could not load font")
        return null
    }

    /**
     * Queues the task, then returns a case-1 disposable bound to the same coordinator and task.
     */
    private fun body9(p1: Any?): Any? {
        p1 as DisposableScope
        val coordinator = ownerOrFirstArg as CoordinatorState
        val queue = coordinator.queue
        val task = secondArg as PendingTask
        queue.offer(task)
        return SwitchedDisposable(1, coordinator, task)
    }

    private fun body12(p1: Any?): Any? {
        // The check uses identity, so only the very same DerivedState counts as a self-read. Other
        // ObservedState reads are collected into the set, and repeated reads are stored once.
        if (p1 !== ownerOrFirstArg as DerivedState) {
            if (p1 is ObservedState) {
                (secondArg as HashSet<Any?>).add(p1)
            }
            return Unit
        }
        Preconditions.fail("A derived state calculation cannot read itself")
        return null
    }

    /**
     * Unregisters the stored frame callback from the host's choreographer.
     */
    private fun body4(p1: Any?): Any? {
        (ownerOrFirstArg as FrameHost).choreographer.removeFrameCallback(
            secondArg as FrameCallbackImpl,
        )
        return Unit
    }

    /**
     * Attaches whatever p1 resolves to when given secondArg.
     */
    private fun body5(p1: Any?): Any? {
        (ownerOrFirstArg as NodeOwner).attach(
            (p1 as Dispatcher).resolve(secondArg as Dispatcher),
        )
        return Unit
    }

    /**
     * Detaches the holder from the view handler and drops its entries from both lookup maps, so
     * the two maps stay consistent. If the holder was not mapped, removedNode is null.
     */
    private fun body6(p1: Any?): Any? {
        val view = p1 as AndroidComposeView
        val holder = ownerOrFirstArg as AndroidViewHolderRef
        view.androidViewsHandler.removeView(holder)
        val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
        val removedNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
        TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(removedNode)
        holder.importantForAccessibility = 0
        (secondArg as Ref.ObjectRef<Any?>).element = holder.view
        // The view is handed to the ref before the field is cleared, so the caller can still reach
        // it.
        holder.view = null
        return Unit
    }

    /**
     * Same placement as case 7, but the size is read from a SizeHolder.
     */
    private fun body23(p1: Any?): Any? {
        ContainerView.placeChild(
            p1 as ContainerView,
            ownerOrFirstArg as ViewSpec,
            (secondArg as SizeHolder).size,
        )
        return Unit
    }

    /**
     * The awaiter is read from the ref inside the owner's lock. If it was never set,
     * UninitializedPropertyAccessException is thrown and nothing is removed.
     */
    private fun body10(p1: Any?): Any? {
        val owner = ownerOrFirstArg as ListOwner
        synchronized(owner.lock) {
            val awaiter = (secondArg as Ref.ObjectRef<Any?>).element
                ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
            owner.awaiters.remove(awaiter as PendingAwaiter)
        }
        return Unit
    }

    /**
     * Handles three outcomes. A null cause completes with the stored result's value. A
     * CancellationException marks the state cancelled. Any other throwable completes
     * exceptionally.
     */
    private fun body11(p1: Any?): Any? {
        val cause = p1 as Throwable?
        val state = ownerOrFirstArg as CompleterState
        if (cause != null) {
            if (cause is CancellationException) {
                state.cancelled = true
                val holder = state.completerHolder
                // The state fields are cleared only when cancelling the completer returns true.
                // Otherwise current, holder and pending stay set.
                if (holder != null && holder.completer.cancel(true)) {
                    state.current = null
                    state.completerHolder = null
                    state.pending = null
                }
            } else {
                state.completeExceptionally(cause)
            }
        } else {
            state.complete((secondArg as Result2).value())
        }
        return Unit
    }

    /**
     * The exception is only type-checked. The failure handling runs while holding the owner's
     * monitor.
     */
    private fun body13(p1: Any?): Any? {
        p1 as IOException
        val owner = ownerOrFirstArg as CacheOwner
        val scheduler = secondArg as EventScheduler
        synchronized(owner) {
            scheduler.handleFailure()
        }
        return Unit
    }

    /**
     * Registers on the application context, not the given one. The returned case-0 disposable
     * keeps the original context and the registration.
     */
    private fun body2(p1: Any?): Any? {
        p1 as DisposableScope
        val context = ownerOrFirstArg as Context
        val application = context.applicationContext
        val registration = secondArg as ComponentCallbackRef
        application.registerComponentCallbacks(registration)
        return SwitchedDisposable(0, context, registration)
    }

    /**
     * The listener fires only when the new value differs by equality. For example, passing the
     * same value twice notifies the listener once.
     */
    private fun body14(p1: Any?): Any? {
        val newValue = p1 as StateValue
        val holder = ownerOrFirstArg as StateFlagHolder
        if (holder.value != newValue) {
            holder.value = newValue
            (secondArg as ValueListener).invoke(newValue)
        }
        return Unit
    }

    /**
     * Copies the current flag into the scope's properties. It then installs a case-6 action over
     * secondArg and the same state as the toggle handler. The state value must be a Boolean.
     */
    private fun body15(p1: Any?): Any? {
        val scope = p1 as SnapshotScope
        val state = ownerOrFirstArg as StateFlagHolder
        val value = state.value as Boolean
        scope.properties.put(PropertyKeys.flag, value)
        val action = SwitchedAction(6, secondArg as ActionTarget, state)
        scope.set(StateFlag.toggle, SettingsSubscription(null, action))
        return Unit
    }

    private fun body17(p1: Any?): Any? {
        return removeFromListOnComplete(p1)
    }

    /**
     * On ACTION_DOWN the listener's answer sets record.state: 2 if it returned true, 3 otherwise.
     * Other actions just call the listener and ignore its result. A missing listener throws on
     * every event.
     */
    private fun body20(p1: Any?): Any? {
        val event = p1 as MotionEvent
        val touchState = secondArg as TouchState
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val record = ownerOrFirstArg as TouchRecord
            val listener = touchState.listener
                ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
            record.state = if (!(listener.invoke(event) as Boolean)) 3 else 2
        } else {
            val listener = touchState.listener
                ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
            listener.invoke(event)
        }
        return Unit
    }

    private fun body21(p1: Any?): Any? {
        return completeWithResult(p1)
    }

    /**
     * Always adds to the holder. It adds to the set only when one was supplied.
     */
    private fun body22(p1: Any?): Any? {
        (ownerOrFirstArg as ListenerHolder).add(p1)
        (secondArg as ObjectSet?)?.add(p1)
        return Unit
    }

    /**
     * Same placement as case 23, but the size is read from a MeasuredHolder.
     */
    private fun body7(p1: Any?): Any? {
        ContainerView.placeChild(
            p1 as ContainerView,
            ownerOrFirstArg as ViewSpec,
            (secondArg as MeasuredHolder).size,
        )
        return Unit
    }

    /**
     * Publishes the read state as a single-item list and installs a callback on secondArg as the
     * main subscription.
     */
    private fun body24(p1: Any?): Any? {
        val scope = p1 as SnapshotScope
        val readState = ownerOrFirstArg as ReadState
        scope.set(
            SettingsKeys.items,
            listOf(readState),
        )
        val callback = TargetCallback(secondArg as CallbackTarget, 0)
        scope.set(
            StateFlag.main,
            SettingsSubscription(null, callback),
        )
        return Unit
    }

    /**
     * Maps p1 through secondArg first, then offers the mapped value to the sink.
     */
    private fun body25(p1: Any?): Any? {
        (ownerOrFirstArg as ValueSink).offer(
            (secondArg as ValueMapper).apply(p1),
        )
        return Unit
    }

    /**
     * Removes the callback while holding the list's own lock.
     */
    private fun body3(p1: Any?): Any? {
        val awaiters = ownerOrFirstArg as FrameAwaiterList
        val callback = secondArg as FrameCallbackImpl
        synchronized(awaiters.lock) { awaiters.items.remove(callback) }
        return Unit
    }

    /**
     * Links the second session and returns a case-2 disposable over the same pair.
     */
    private fun body26(p1: Any?): Any? {
        p1 as DisposableScope
        val session = ownerOrFirstArg as Session
        val linked = secondArg as Session
        session.linkedSessions.add(linked)
        return SwitchedDisposable(2, session, linked)
    }

    /**
     * Registers nothing itself; it only wraps the session and observer in a case-3 disposable.
     */
    private fun body27(p1: Any?): Any? {
        p1 as DisposableScope
        return SwitchedDisposable(3, ownerOrFirstArg as Session, secondArg as SessionObserver)
    }

    /**
     * Adds the listener and returns a case-4 disposable over the same session and listener.
     */
    private fun body28(p1: Any?): Any? {
        p1 as DisposableScope
        val session = ownerOrFirstArg as Session
        val listener = secondArg as SessionListener
        session.listeners.add(listener)
        return SwitchedDisposable(4, session, listener)
    }

    /**
     * The content is drawn first, so the path is painted over it.
     */
    private fun body8(p1: Any?): Any? {
        val scope = p1 as DelegatingDrawScope
        scope.drawContent()
        PathPainter.drawPath(
            scope,
            ownerOrFirstArg as AndroidPath,
            secondArg as DrawTarget,
            0.0f,
            null,
            60,
        )
        return Unit
    }

    /**
     * Passes the state itself, the URL from p1 and the stored point to the source map.
     */
    private fun body18(p1: Any?): Any? {
        val url = p1 as String
        val adState = ownerOrFirstArg as AdState
        adState.sourceMap.perform(adState, url, secondArg as Point)
        return Unit
    }

    /**
     * Signals the channel only when p1 equals the file's name. A null p1 never matches.
     */
    private fun body19(p1: Any?): Any? {
        if (p1 as String? == (ownerOrFirstArg as File).name) {
            Dispatcher2.dispatch(secondArg as SignalChannel, Unit)
        }
        return Unit
    }

    /**
     * A length of 0 gives an empty string. A length at or above the computed limit gives prefix,
     * ":" and text joined together. Otherwise text is trimmed, at most min(length, text.length)
     * characters are taken, and the result is trimmed again.
     */
    private fun body1(p1: Any?): Any? {
        val length = (p1 as Number).toInt()
        val prefix = secondArg as String
        val text = ownerOrFirstArg as String
        return when {
            length == 0 -> ""
            length >= Bounds.computeLimit(text.length, 1, prefix) -> HashUtil.concatThree(
                prefix,
                ":",
                text,
            )
            else -> {
                val trimmed = TextUtil.trim(text).toString()
                TextUtil.trim(TextUtil.take(Math.min(length, text.length), trimmed)).toString()
            }
        }
    }

    /**
     * While holding the cache lock, the holder's flag decides the outcome: when set, the request
     * is completed with the holder; when clear, the request is cancelled.
     */
    private fun bodyDefault(p1: Any?): Any? {
        val holder = p1 as FontHolder
        val runner = ownerOrFirstArg as TaskRunner
        val lock = runner.lock as CacheLock
        val request = secondArg as FontRequest
        synchronized(lock) {
            val available = holder.flag
            val cache = runner.state as ResultCache
            if (available) {
                cache.completeWith(request, holder)
            } else {
                cache.cancel(request)
            }
        }
        return Unit
    }
}
