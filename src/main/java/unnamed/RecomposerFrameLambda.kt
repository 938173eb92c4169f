/*
 * Runs one of three unrelated jobs chosen by caseId, reusing the same six untyped constructor
 * fields and casting them differently for each case. Case 0 places measured children one after
 * another. Case 1 records whether a change is active and launches coroutines based on that. Any
 * other caseId handles one frame: it dispatches pending animation frames, then recomposes
 * invalidated compositions until no more work appears, applies inserts and late changes, notifies
 * each touched composition, and returns the recomposer's derived state.
 */
package unnamed

import android.os.Trace
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared lambda body: [caseId] 0 places measured children, 1 reacts to a state change,
 * any other value runs one animation and recomposition frame.
 */
class RecomposerFrameLambda(
    val placeables: Any?,
    val states: Any?,
    val layoutNode: Any?,
    val indexRef: Any?,
    val offsetRef: Any?,
    val measureContext: Any?,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each case casts p1 and the fields to the types it expects, so a caller passing the wrong
     * types for its caseId gets a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val canvas = p1 as PlacementCanvas
                val targets = placeables as Array<DrawTarget?>
                val context = states as ItemDataList
                val request = layoutNode as Request
                val indexCell = indexRef as Ref.IntRef
                val offsetCell = offsetRef as Ref.IntRef
                val measure = measureContext as MeasureContext

                // The index pairs the i-th target with context.get(i), so context must have at
                // least as many entries as targets.
                var index = 0
                for (entry in targets) {
                    val next = index + 1
                    val target = entry as DrawTarget
                    // Every target receives the same direction and the current indexCell and
                    // offsetCell values.
                    LayoutHelper.placeItem(
                        canvas,
                        target,
                        context.get(index) as ContainerScope,
                        request.owner.direction,
                        indexCell.element,
                        offsetCell.element,
                        measure
                    )
                    index = next
                }
            }

            1 -> {
                val change = p1 as StateChange
                val target = measureContext as EffectTarget
                val flag = offsetRef as ValueState
                val state = states as ValueState
                // enabled is read back from state after the change's active flag is written to it.
                state.setValue(change.isActive())
                val enabled = state.getValue() as Boolean
                val launchScope = placeables as TaskScope

                if (enabled) {
                    // When enabled, StartBlock is launched before FollowUpBlock, and only
                    // StartBlock uses StartMode.UNDISPATCHED.
                    CoroutineLauncher.launch(
                        launchScope,
                        null,
                        StartMode.UNDISPATCHED,
                        StartBlock(layoutNode as EventSource, indexRef as ValueState, null, 24),
                        1
                    )

                    CoroutineLauncher.launch(
                        launchScope,
                        null,
                        null,
                        FollowUpBlock(flag, target, null, 21),
                        3
                    )
                } else {
                    // When disabled, ResetBlock is the only coroutine launched.
                    CoroutineLauncher.launch(
                        launchScope,
                        null,
                        null,
                        ResetBlock(1, null, target, flag),
                        3
                    )
                }
                Unit
            }

            else -> {
                // Any Number is accepted, for example an Int 16 becomes 16L.
                val frameTime = (p1 as Number).toLong()
                val clock = placeables as RecomposeDriver

                // With no pending frames the animation section is skipped, but the recompose
                // section below still runs.
                if (clock.frameClock.hasPendingFrames()) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        clock.frameClock.dispatchFrame(frameTime)
                        val lock = GlobalSnapshots.lock
                        // The global modified set is checked under GlobalSnapshots.lock, and
                        // observers are notified only after the lock is released and only when
                        // that set is non-empty.
                        val hasPending = synchronized(lock) {
                            val pending = (GlobalSnapshots.currentGlobal.get() as SnapshotRecord).modified
                            pending != null && !pending.isEmpty()
                        }
                        if (hasPending) {
                            GlobalSnapshots.notifyObservers()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }

                // This is the same object as clock, since both come from placeables.
                val recomposer = placeables as RecomposeDriver
                val toRecompose = states as MutableList<CompositionHandle>
                val toApply = layoutNode as MutableList<CompositionHandle>
                val toCompose = indexRef as MutableSet<CompositionHandle>
                val toRecomposeLater = offsetRef as MutableList<CompositionHandle>
                val toRemove = measureContext as MutableSet<CompositionHandle>

                Trace.beginSection("Recomposer:recompose")
                try {
                    // Pending invalidations are moved and cleared under stateLock together, so
                    // each one is either taken in this frame or left for a later frame.
                    synchronized(recomposer.stateLock) {
                        RecomposeDriver.recordModifications(recomposer)
                        val pending = recomposer.pendingInvalidations
                        for (i in 0 until pending.size) {
                            toRecompose.add(pending[i])
                        }
                        recomposer.pendingInvalidations.clear()
                    }

                    val invalidScopes = ScopeSet()
                    val alreadyRecomposed = ScopeSet()

                    // The loop repeats because recomposing can invalidate further values and
                    // inserts can queue more work.
                    while (toRecompose.isNotEmpty() || toApply.isNotEmpty()) {
                        try {
                            for (i in 0 until toRecompose.size) {
                                val scope = toRecompose[i]
                                // The scope is marked before recomposing so the invalidation scan
                                // below never requeues it in this frame.
                                alreadyRecomposed.add(scope)
                                // A non-null result is kept for toRecomposeLater, whose late
                                // changes are applied after the loop.
                                val retry = RecomposeDriver.performRecompose(recomposer, scope, invalidScopes)
                                if (retry != null) {
                                    toRecomposeLater.add(retry)
                                }
                            }
                        } finally {
                            // Clearing in finally keeps scopes that were already handled from
                            // staying queued if performRecompose throws.
                            toRecompose.clear()
                        }

                        // Queue compositions that observe any value invalidated during this pass.
                        if (invalidScopes.size > 0) {
                            synchronized(recomposer.stateLock) {
                                val known = recomposer.knownCompositions
                                // invalidScopes keeps growing across loop iterations. For example,
                                // if it holds a and b and a known composition observes b, that
                                // composition is added once because of the break, while one
                                // already recomposed is skipped.
                                for (i in 0 until known.size) {
                                    val scope = known[i]
                                    if (!alreadyRecomposed.contains(scope)) {
                                        var index = 0
                                        while (index < invalidScopes.size) {
                                            val items = invalidScopes.values
                                            val next = index + 1
                                            // A null slot inside the set's used range raises a
                                            // NullPointerException with this message.
                                            val item = items[index]
                                                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")

                                            val observed = scope.observations
                                            if (observed.indexOf(item) >= 0) {
                                                toRecompose.add(scope)
                                                break
                                            }

                                            val derived = scope.derivedStates
                                            if (derived.indexOf(item) >= 0) {
                                                toRecompose.add(scope)
                                                break
                                            }

                                            index = next
                                        }
                                    }
                                }
                            }
                        }

                        // Inserts run only when no recomposition is queued, and fill refills
                        // toApply until it stays empty.
                        if (toRecompose.isEmpty()) {
                            InsertQueue.fill(toApply, recomposer)
                            while (toApply.isNotEmpty()) {
                                toCompose.addAll(recomposer.performInsertValues(toApply, invalidScopes))
                                InsertQueue.fill(toApply, recomposer)
                            }
                        }
                    }

                    if (toRecomposeLater.isNotEmpty()) {
                        try {
                            // Scopes enter toRemove before their changes are applied, so each
                            // still gets changesApplied in the final step.
                            toRemove.addAll(toRecomposeLater)
                            for (scope in toRecomposeLater) {
                                // Each scope's own lock is held while its late changes are applied
                                // and its modifications are drained.
                                synchronized(scope.lock) {
                                    scope.applyChanges(scope.lateChanges)
                                    scope.drainModifications()
                                }
                            }
                        } finally {
                            toRecomposeLater.clear()
                        }
                    }

                    if (toCompose.isNotEmpty()) {
                        try {
                            toRemove.addAll(toCompose)
                            for (scope in toCompose) {
                                scope.applyLateChanges()
                            }
                        } finally {
                            toCompose.clear()
                        }
                    }

                    // toRemove is a set, so a composition found in both toRecomposeLater and
                    // toCompose gets changesApplied once.
                    if (toRemove.isNotEmpty()) {
                        try {
                            for (scope in toRemove) {
                                scope.changesApplied()
                            }
                        } finally {
                            toRemove.clear()
                        }
                    }

                    // Discarding happens only after all changes have been applied, and the result
                    // of deriveState, read under stateLock, is what invoke returns for this case.
                    RecomposeDriver.discardUnusedValues(recomposer)
                    synchronized(recomposer.stateLock) {
                        return recomposer.deriveState()
                    }
                } finally {
                    // This endSection pairs with the beginSection for recompose and still runs
                    // when the return or an exception leaves the try.
                    Trace.endSection()
                }
            }
        }
    }

}
