/*
 * Adapts a two-argument function call to one of two static d50 methods, passing a fixed owner and
 * target along with the list and the callback.
 */
package unnamed;

import com.inmobi.media.d50;
import com.inmobi.media.k40;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFunctionAdapter implements Function2 {
    public final k40 target;
    // Selects which d50 entry point invoke() forwards to.
    public final int variant;
    public final d50 owner;

    public ListFunctionAdapter(d50 owner, k40 target, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object items, Object callback) {
        // Variant 0 calls d50.b and any other value calls d50.a. Arguments that are not a List and
        // a Function1 cause a ClassCastException.
        switch (this.variant) {
            case 0:
                return d50.b(this.owner, this.target, (List) items, (Function1) callback);
            default:
                return d50.a(this.owner, this.target, (List) items, (Function1) callback);
        }
    }
}
