/*
 * Collects flow values into an OverlayViews. Variant 0 takes Booleans and cross-fades between its
 * primary and alternate views. Any other variant takes PlayerState values and stores them. emit
 * finishes synchronously and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlayerState;

import kotlin.Unit;

import unnamed.RKFS5WRlriJ4C0;
import unnamed.unqWqpuvnEegAHVwikySwAx15ZHX;

public final class VisibilityCollector implements unqWqpuvnEegAHVwikySwAx15ZHX {
    public final int variant;
    public final OverlayViews state;

    public VisibilityCollector(OverlayViews state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, RKFS5WRlriJ4C0 continuation) {
        switch (this.variant) {
            case 0:
                boolean isShown = ((Boolean) value).booleanValue();
                // The flag is recorded before the animations start, so alternateShown already
                // holds the new state while the fade runs.
                this.state.alternateShown = isShown;
                long fadeDuration = this.state.fadeDuration;
                View viewToHide = this.state.primaryView;
                View viewToShow = this.state.alternateView;
                // Cross-fade: the selected view comes to front and fades in, the other fades out.
                View viewToShow2 = isShown ? viewToShow : viewToHide;
                // For example, true brings alternateView to the front at alpha 1 and fades
                // primaryView to 0 over fadeDuration milliseconds; false does the reverse.
                View viewToHide2 = isShown ? viewToHide : viewToShow;
                viewToShow2.bringToFront();
                viewToShow2.animate().alpha(1.0f).setDuration(fadeDuration).start();
                viewToHide2.animate().alpha(0.0f).setDuration(fadeDuration).start();
                return Unit.INSTANCE;
            default:
                // The value must be a PlayerState or the cast throws ClassCastException; each new
                // value overwrites the previous one.
                PlayerState playerState = (PlayerState) value;
                this.state.playerState = playerState;
                return Unit.INSTANCE;
        }
    }
}
