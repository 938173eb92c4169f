/*
 * A zero-argument Kotlin function whose mode, fixed at construction, picks which one of many
 * static no-argument calls runs on each invoke. This lets one class stand in for many separate
 * suppliers.
 */
package unnamed;

import com.inmobi.media.r50;
import com.inmobi.media.rn0;
import com.inmobi.media.s9;
import com.inmobi.media.sc0;
import com.inmobi.media.u70;
import com.inmobi.media.ud;
import com.inmobi.media.vl;
import com.inmobi.media.wd;
import com.inmobi.media.wx;

import kotlin.jvm.functions.Function0;

public final class SdkInfoSupplier implements Function0 {
    /**
     * Selects the call made in invoke: values 0 to 28 each map to their own call, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int mode;

    public SdkInfoSupplier(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached. Each invoke runs the selected call again and returns its result as
        // is, so repeated calls can yield different objects.
        switch (this.mode) {
            case 0:
                return r50.a();
            case 1:
                return rn0.a();
            case 2:
                return s9.b();
            case 3:
                return sc0.k();
            case 4:
                return sc0.i();
            case 5:
                return sc0.l();
            case 6:
                return sc0.b();
            case 7:
                return sc0.c();
            case 8:
                return sc0.d();
            case 9:
                return sc0.e();
            case 10:
                return sc0.f();
            case 11:
                return sc0.g();
            case 12:
                return sc0.h();
            case 13:
                return u70.a();
            case 14:
                return ud.C();
            case 15:
                return ud.c();
            case 16:
                return ud.a();
            case 17:
                return ud.D();
            case 18:
                return ud.d();
            case 19:
                return vl.a();
            case 20:
                return vl.c();
            case 21:
                return wd.f();
            case 22:
                return wd.b();
            case 23:
                return wd.a();
            case 24:
                return wd.e();
            case 25:
                return wd.c();
            case 26:
                return wd.g();
            case 27:
                return wx.a();
            case 28:
                return wx.e();
            // Reached for every mode outside 0 to 28, for example 29 or -1, so an unknown mode
            // still returns a value rather than throwing here.
            default:
                return wx.d();
        }
    }
}
