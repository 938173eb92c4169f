/*
 * Computes the value for the current step of an enter or exit visibility transition inside a
 * composer replaceable group. invoke opens a group with a key that differs per case and tests
 * transition on the host, first PreEnter to Visible and then Visible to PostExit. It closes the
 * group in also after the value is computed, so every start is paired with an end. Case 0 reads
 * the spec from the matching settings' spec holder.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Picks the value for the current step of an enter/exit visibility transition;
 * [caseIndex] selects which of the two lookups runs.
 */
class TransitionStateFunction(val it: Executor3,
                              val exitWrapper: ValueWrapper2,
                              val caseIndex: Int
)
    : Lambda<Any>(3), Function3<DrawableHost, GroupComposer, Int, Any> {

    /**
     * p2 is not read; the host supplies transition and the composer only brackets the work.
     */
    override fun invoke(p1: DrawableHost, composer: GroupComposer, p2: Int): Any {
        when (caseIndex) {
            0 -> {
                composer.startReplaceableGroup(-57153604)
                return with(p1) {
                    if (transition(
                            VisibilityState.PreEnter,
                            VisibilityState.Visible
                        )
                    ) {
                        // Example: entering with a null specHolder, or a holder whose spec is
                        // null, yields ButtonPositionTracker.Unset.
                        it.settings.specHolder?.spec ?: ButtonPositionTracker.Unset
                    } else if (transition(
                            VisibilityState.Visible,
                            VisibilityState.PostExit
                        )
                    ){
                        exitWrapper.settings.specHolder?.spec ?: ButtonPositionTracker.Unset

                    } else {
                        // Reached when neither transition holds, such as a host that stays
                        // Visible.
                        ButtonPositionTracker.Unset
                    }
                }.also {
                    // also returns the computed value unchanged, so the group closes only after
                    // the lookup finishes.
                    composer.endReplaceableGroup(false)
                }
            }
            else -> {
                composer.startReplaceableGroup(-53984035)
                return with(p1) {
                    // The settings are read, but the default value is always used.
                    if (transition(
                            VisibilityState.PreEnter,
                            VisibilityState.Visible
                        )
                    ) {
                        it.settings
                        ButtonPositionTracker.Unset
                    } else if (transition(
                            VisibilityState.Visible,
                            VisibilityState.PostExit
                        )
                    ) {
                        exitWrapper.settings
                        ButtonPositionTracker.Unset
                    } else {
                        ButtonPositionTracker.Unset
                    }
                }.also {
                    composer.endReplaceableGroup(false)
                }
            }
        }
    }

}
