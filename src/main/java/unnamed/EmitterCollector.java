/*
 * Adapts a delegate to FlowCollector: emit passes the continuation first and the value second, and
 * returns Unit unless the delegate suspended.
 */
package unnamed;

import kotlin.Unit;

public final class EmitterCollector implements FlowCollector {
    public final EmitterHolder delegate;

    public EmitterCollector(EmitterLambda delegate) {
        this.delegate = delegate;
    }


    @Override
    public final Object emit(Object any, Continuation $completion) {
        Object result = this.delegate.emit($completion, any);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

}
