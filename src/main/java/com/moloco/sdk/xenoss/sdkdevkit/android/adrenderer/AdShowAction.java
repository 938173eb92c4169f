/*
 * Deferred call that, given a Composer and an integer, shows the stored AdContent through the
 * stored reporter and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.RequestDispatcher2;

public final class AdShowAction implements Function2 {
    public final AdContent $adConfig;
    public final RequestDispatcher2 $reporter;
    public final int changedFlags;

    public AdShowAction(AdContent adContent, RequestDispatcher2 reporter, int changedFlags) {
        this.$adConfig = adContent;
        this.$reporter = reporter;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before the flags are passed, so stored flags of 0 become 1
        // and 6 become 7. The second invoke argument is only unboxed.
        int changed = this.changedFlags | 1;
        this.$adConfig.show(this.$reporter, composer, changed);
        return Unit.INSTANCE;
    }
}
