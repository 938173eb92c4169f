/*
 * Function0 adapter that defers a call on a stored d70 argument. When kind is 0, invoke returns
 * d70.d on it, and for any other kind it returns d70.c.
 */
package unnamed;

import com.inmobi.media.d70;

import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {
    public final int kind;
    public final d70 con;

    public DeferredValueSupplier(int kind, d70 arg) {
        this.kind = kind;
        this.con = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d70.d(this.con);
            default:
                return d70.c(this.con);
        }
    }
}
