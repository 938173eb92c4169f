/*
 * Zero-argument supplier that reads one value from an AdController on each call, chosen by index,
 * so callers see the controller's current state rather than a snapshot.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.ortb.model.OrtbAdMarkup;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int index;
    public final AdController controller;

    public IndexedSupplier(AdController adController, int i) {
        this.index = i;
        this.controller = adController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.controller.getRenderFormat();
            case 1:
                // The cast throws ClassCastException if the response holds another type; index 2
                // behaves the same way.
                return (OrtbAdMarkup) this.controller.response.markup;
            case 2:
                return (OrtbAdSettings) this.controller.response.settings;
            default:
                return this.controller.getRenderFormat();

        }
    }
}
