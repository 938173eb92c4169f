/*
 * Deferred call that passes the stored placement id, the reporter and the Composer argument to
 * dJ8ciKQ9yCZjdCYXaN.M6KqsINAsr9AoI, then returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.RequestDispatcher2;

public final class ShowAdAction implements Function2 {
    public final int kind;
    public final String $placementId;
    public final RequestDispatcher2 $reporter;

    public ShowAdAction(String str, RequestDispatcher2 reporter, int i, int kind) {
        this.kind = kind;
        this.$placementId = str;
        this.$reporter = reporter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 and every other kind make the same call with flags 1 | 48, which is 49. The
        // second argument must be an Integer, or the unboxing cast throws ClassCastException.
        switch (kind) {
            case 0:
                com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN.M6KqsINAsr9AoI(this.$placementId, this.$reporter, composer, 1 | 48);
                return Unit.INSTANCE;
            default:
                com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN.M6KqsINAsr9AoI(this.$placementId, this.$reporter, composer, 1 | 48);
                return Unit.INSTANCE;
        }
    }
}
