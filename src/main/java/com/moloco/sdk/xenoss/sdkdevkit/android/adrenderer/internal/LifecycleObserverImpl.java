/*
 * Lifecycle observer whose behaviour depends on kind. For kind 0 it mirrors pause and resume into
 * a holder's publisherFlow; for any other kind it cancels a rewarded countdown timer's animator on
 * stop. The target is cast without a check, so it must match the kind.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.animation.ValueAnimator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimer;

import kotlin.Unit;

import unnamed.LifecycleEventObserver;
import unnamed.LifecycleHolder;
import unnamed.LifecycleOwner;
import unnamed.Observer;
import unnamed.ViewHolder;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Observer event) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                LifecycleHolder holder = (LifecycleHolder) obj;
                // ON_PAUSE writes false and ON_RESUME writes true, so publisherFlow tracks whether
                // the owner is resumed. Every other event leaves it unchanged. The holder must
                // also be a ViewHolder.
                switch (event) {
                    case ON_PAUSE:
                        ((ViewHolder) holder).publisherFlow.setValue(false);
                        break;
                    case ON_RESUME:
                        ((ViewHolder) holder).publisherFlow.setValue(true);
                        break;
                    default:
                        Unit unit = Unit.INSTANCE;
                        break;
                }
                return;
            }
            default: {
                // Any kind other than 0 treats the target as a RewardedCountdownTimer.
                RewardedCountdownTimer timer = (RewardedCountdownTimer) obj;
                if (event == Observer.ON_STOP) {
                    ValueAnimator valueAnimator = timer.animator;
                    // Only ON_STOP cancels the animator, and a null animator is skipped. All other
                    // events do nothing.
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                }
                return;
            }
        }
    }
}
