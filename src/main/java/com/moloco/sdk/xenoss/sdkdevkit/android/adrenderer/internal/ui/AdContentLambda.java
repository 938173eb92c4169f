/*
 * Captures every argument of one gdF9q9vkun.S8geHEk3dTpZhxzsqAhMN call (an AdUiElement, a
 * modifier, two callbacks, an enabled flag, three millisecond timings and AdExtras) so that call
 * can be replayed later as a two-argument function of a Composer and an int. The generic invoke
 * unboxes its arguments and hands them to the typed invoke, which makes the call with whatever
 * composer it is given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.facebook.appevents.gdF9q9vkun;
import com.moloco.sdk.internal.ortb.model.AdExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.Modifier2;

public final class AdContentLambda implements Function2 {
    public final AdUiElement $adId;
    /**
     * These flags are forwarded on every replay: the typed invoke ignores its own int argument and
     * sends these with the lowest bit set instead.
     */
    public final int $changed;
    public final long $delayMillis;
    public final long $durationMillis;
    public final boolean $enabled;
    public final AdExtras $extras;
    public final long $intervalMillis;
    public final Modifier2 $modifier;
    public final Function0 $onAction;
    public final Function0 $onEvent;

    public AdContentLambda(AdUiElement adId, Modifier2 modifier, Function0 onAction, boolean enabled, long durationMillis, long delayMillis, long intervalMillis, AdExtras extras, Function0 onEvent, int changed) {
        this.$adId = adId;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$enabled = enabled;
        this.$durationMillis = durationMillis;
        this.$delayMillis = delayMillis;
        this.$intervalMillis = intervalMillis;
        this.$extras = extras;
        this.$onEvent = onEvent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than a Composer and a Number fails the casts with ClassCastException; the
        // result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        gdF9q9vkun.S8geHEk3dTpZhxzsqAhMN(this.$adId, this.$modifier, this.$onAction, this.$enabled, this.$durationMillis, this.$delayMillis, this.$intervalMillis, this.$extras, this.$onEvent, composer, this.$changed | 1);
    }
}
