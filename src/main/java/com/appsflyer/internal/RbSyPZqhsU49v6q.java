/*
 * Wraps a target object and a kind code as a Function0. invoke dispatches on the kind: 0 calls the
 * AFa1ySDK.AFa1zSDK method, and any other value calls the AFc1bSDK method.
 */
package com.appsflyer.internal;

import kotlin.jvm.functions.Function0;

public final class RbSyPZqhsU49v6q implements Function0 {
    public final int WiiFrFnznH68qE;
    public final Object hkGiZlsSxf2;

    public RbSyPZqhsU49v6q(Object target, int kind) {
        this.WiiFrFnznH68qE = kind;
        this.hkGiZlsSxf2 = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast to the type the kind selects, so a mismatched pair throws
        // ClassCastException.
        switch (this.WiiFrFnznH68qE) {
            case 0:
                return AFa1ySDK.AFa1zSDK.PCsMReldizxby((AFa1ySDK.AFa1zSDK) this.hkGiZlsSxf2);
            default:
                return AFc1bSDK.m9Lf8ZIIE8VI5Tyd542hQwP41((AFc1bSDK) this.hkGiZlsSxf2);
        }
    }
}
