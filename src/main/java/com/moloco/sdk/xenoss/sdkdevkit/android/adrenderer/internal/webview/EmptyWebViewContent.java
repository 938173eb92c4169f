/*
 * Composable lambda that branches on caseId. Case 0 calls AdPublisherUtils.renderAdComponent with
 * null and zero arguments inside a replace group and returns that call's result. Any other case
 * emits nothing and returns Unit, skipping its group when allowed. DEFAULT is a shared case 0
 * instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.moloco.sdk.internal.publisher.AdPublisherUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.ComposeKey;
import unnamed.ComposeUnitHolder;
import unnamed.RequestDispatcher2;

public final class EmptyWebViewContent implements Function2 {
    public static final EmptyWebViewContent DEFAULT = new EmptyWebViewContent(0);
    public final int caseId;

    public EmptyWebViewContent(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (this.caseId == 0) {
            // The group opened here must be closed by the endGroup call below before returning, or
            // the composer's group nesting goes out of step.
            c.startReplaceGroup(-349315014);
            ComposeKey key = ComposeUnitHolder.DEFAULT;

            // Call renderAdComponent with all-null/default args
            RequestDispatcher2 result = AdPublisherUtils.renderAdComponent(
                    null,
                    null,
                    0L, 0L, 0L,
                    null, null,
                    c,
                    255
            );

            c.endGroup(false);
            return result;
        }

        // Skipping needs both the low two flag bits equal to 2 and isSkipping true; for example,
        // flags 2 with isSkipping false still takes the else branch.
        if ((((Number) flags).intValue() & 3) == 2 && c.isSkipping()) {
            c.skipToGroupEnd();
        } else {
            ComposeKey key = ComposeUnitHolder.DEFAULT;
        }
        return Unit.INSTANCE;
    }
}
