/*
 * Adapts icon callbacks to a two-argument Kotlin function, and a kind code fixed at construction
 * picks the behaviour. Both branches read the shared IconState. Kind 0 reacts to an ad event, and
 * every other kind passes a view event and its tracker to the state's LinearViewModel. Each call
 * returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ViewEvent;

public final class IconActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 handles a pair of AdEvent values, and any other value
     * handles a ViewEvent with an EventTracker.
     */
    public final int kind;
    public final IconState state;

    public IconActionLambda(IconState iconState, int i) {
        this.kind = i;
        this.state = iconState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdEvent event = (AdEvent) obj;
                AdEvent it = (AdEvent) obj2;
                // getClass() acts as a null check, so a null argument throws NullPointerException
                // before anything runs; the second event is checked but never used.
                event.getClass();
                it.getClass();
                Function0 function0 = this.state.callback;
                // A set callback takes priority, and only when it is null does the view model get
                // handleVisibility(true, event).
                if (function0 != null) {
                    function0.invoke();
                    break;
                } else {
                    LinearViewModel linearViewModel = this.state.viewModel;
                    linearViewModel.getClass();
                    linearViewModel.handleVisibility(true, event);
                    break;
                }
            default:
                ViewEvent event2 = (ViewEvent) obj;
                EventTracker tracker = (EventTracker) obj2;
                event2.getClass();
                tracker.getClass();
                LinearViewModel linearViewModel2 = this.state.viewModel;
                // The event is reported first, so this tracker is registered only after
                // onVastEvent has run for the event.
                linearViewModel2.onVastEvent(event2);
                linearViewModel2.registerTracker(tracker);
                break;
        }
        return Unit.INSTANCE;
    }
}
