/*
 * Adapts a two-argument function call into EventType2.emit. It forwards the stored enabled flag
 * and dispatcher together with the composer it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.RequestDispatcher2;

public final class ThemeInvoker implements Function2 {
    public final boolean enabled;
    public final RequestDispatcher2 dispatcher;

    public ThemeInvoker(boolean enabled, RequestDispatcher2 dispatcher, int flags) {
        this.enabled = enabled;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();
        EventType2.emit(this.enabled, this.dispatcher, c, 49);
        return Unit.INSTANCE;
    }
}
