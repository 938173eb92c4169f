/*
 * Runnable that calls cp.b for type 0, or cp.a for any other type, passing the target, flag and
 * value captured at construction.
 */
package unnamed;

import com.inmobi.media.cp;

public final class DeferredCpCall implements Runnable {
    public final boolean flag;
    public final int type;
    public final cp target;
    public final String value;

    public final void run() {
        switch (this.type) {
            case 0:
                cp.b(this.target, this.flag, this.value);
                return;
            default:
                cp.a(this.target, this.flag, this.value);
                return;
        }
    }

    public DeferredCpCall(cp instance, boolean flag, String value, int type) {
        this.type = type;
        this.target = instance;
        this.flag = flag;
        this.value = value;
    }
}
