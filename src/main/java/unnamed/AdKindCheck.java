/*
 * Wraps an au value and a selector so that invoke runs one of four boolean checks on it. Kind 0
 * uses me.a, 1 uses mt.a and 2 uses p90.a. Any other value, negatives included, falls to u8.a.
 */
package unnamed;

import com.inmobi.media.au;
import com.inmobi.media.me;
import com.inmobi.media.mt;
import com.inmobi.media.p90;
import com.inmobi.media.u8;

import kotlin.jvm.functions.Function0;

public final class AdKindCheck implements Function0 {
    public final int kind;
    public final au target;

    public AdKindCheck(au target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        au auVar = this.target;
        switch (i) {
            case 0:
                return Boolean.valueOf(me.a(auVar));
            case 1:
                return Boolean.valueOf(mt.a(auVar));
            case 2:
                return Boolean.valueOf(p90.a(auVar));
            default:
                return Boolean.valueOf(u8.a(auVar));
        }
    }
}
