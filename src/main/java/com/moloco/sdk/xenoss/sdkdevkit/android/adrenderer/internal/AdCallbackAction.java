/*
 * Zero-argument callback that forwards to a PublisherCallbacks, choosing the handler by kind.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.internal.publisher.PublisherCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdCallbackAction implements Function0 {
    public final int kind;
    public final PublisherCallbacks $publisher;

    public AdCallbackAction(PublisherCallbacks publisher, int kind) {
        this.kind = kind;
        this.$publisher = publisher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls handleAction. Kind 1 and any other value, such as 2 or -1, call
        // handleDefaultAction. Every branch returns Unit.
        switch (this.kind) {
            case 0:
                this.$publisher.handleAction();
                return Unit.INSTANCE;
            case 1:
                this.$publisher.handleDefaultAction();
                return Unit.INSTANCE;
            default:
                this.$publisher.handleDefaultAction();
                return Unit.INSTANCE;
        }
    }
}
