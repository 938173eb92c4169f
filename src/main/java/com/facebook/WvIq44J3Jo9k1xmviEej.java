/*
 * Completion listener that only null-checks the result and otherwise ignores it.
 */
package com.facebook;

public final class WvIq44J3Jo9k1xmviEej implements bdDm84VJTQLmc {
    @Override
    public final void onCompleted(LITLAliRvaBDyozP completionResult) {
        completionResult.getClass();
    }
}
