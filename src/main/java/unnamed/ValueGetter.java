/*
 * Function0 that returns the value of the ContextHolder from params.contextLazy when kind is 0,
 * and otherwise resolves params.context through ClassResolver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final ProcessTagParams params;
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
            return ((ContextHolder)params.contextLazy.getValue()).value;
        default:
        return ClassResolver.resolve(params.context);
    }
    }
    public final int kind;
    public ValueGetter(ProcessTagParams params, int kind) {
        this.kind=kind;
        this.params=params;
    }
}
