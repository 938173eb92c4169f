/*
 * Returns a value chosen by the integer id fixed at construction. Ids 0–2 and 5–28 each return the
 * result of one static call on another class. Id 3 builds a ThreadPool with argument 3. Id 4
 * builds a map from API names to boolean method references on a traits object. Any other id
 * returns the current wall-clock time in milliseconds. Every invoke runs its branch again, so ids
 * 3, 4 and the default produce a fresh result on each call.
 */
package unnamed;

import com.inmobi.media.fb;
import com.inmobi.media.fc;
import com.inmobi.media.gp;
import com.inmobi.media.ie0;
import com.inmobi.media.im;
import com.inmobi.media.jr;
import com.inmobi.media.k2;
import com.inmobi.media.kg0;
import com.inmobi.media.m80;
import com.inmobi.media.nb0;
import com.inmobi.media.nt;
import com.inmobi.media.of;
import com.inmobi.media.p00;
import com.inmobi.media.pf;
import com.inmobi.media.pn0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.YeKiUM2RC4DzxZlVQuGubUfLNFK;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class IndexedProviderFunction implements Function0 {
    /**
     * Chooses the branch in invoke. Negative values and values above 28 reach the default branch.
     */
    public final int id;

    public IndexedProviderFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Static-call cases return directly. Cases 3 and 4 and the default assign result and share
        // the final return.
        switch (this.id) {
            case 0:
                return fb.a();
            case 1:
                return fc.b();
            case 2:
                return gp.a();
            case 3:
                // A new pool is built on every invoke with this id, and nothing here caches it.
                result = new ThreadPool(3);
                break;
            case 4:
                ActivityProvider activityProvider = EventSettingKeys.activityProvider;
                Pair[] pairArr = new Pair[9];
                // The traits instance is fetched once per invoke, and all nine map entries are
                // bound to it.
                TraitsHolder traits = LoadTracker.getInstance().getTraits();
                // Each value names a no-argument method by its name and JVM descriptor. The
                // trailing "()Z" in the descriptor means the method returns a boolean.
                pairArr[0] = TuplesKt.to("deviceStatus", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadDeviceStatus", "shouldRunOnBackgroundThreadDeviceStatus()Z", 0, 16));
                pairArr[1] = TuplesKt.to("iabTokenAPI", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadIabToken", "shouldRunOnBackgroundThreadIabToken()Z", 0, 17));
                pairArr[2] = TuplesKt.to("dsSharedSignalsAPI", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadSharedSignals", "shouldRunOnBackgroundThreadSharedSignals()Z", 0, 18));
                pairArr[3] = TuplesKt.to("deleteFolder", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadDeleteFolder", "shouldRunOnBackgroundThreadDeleteFolder()Z", 0, 19));
                pairArr[4] = TuplesKt.to("deleteFile", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadDeleteFile", "shouldRunOnBackgroundThreadDeleteFile()Z", 0, 20));
                pairArr[5] = TuplesKt.to("getCachedFilesMap", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadCachedFiles", "shouldRunOnBackgroundThreadCachedFiles()Z", 0, 21));
                pairArr[6] = TuplesKt.to("permissionsAPI", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadPermissions", "shouldRunOnBackgroundThreadPermissions()Z", 0, 22));
                pairArr[7] = TuplesKt.to("deviceDataAPI", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadDeviceData", "shouldRunOnBackgroundThreadDeviceData()Z", 0, 23));
                pairArr[8] = TuplesKt.to("adViewAPI", new YeKiUM2RC4DzxZlVQuGubUfLNFK(0, traits, TraitsHolder.class, "shouldRunOnBackgroundThreadAdView", "shouldRunOnBackgroundThreadAdView()Z", 0, 24));
                // All nine keys are distinct, so every entry is kept. Kotlin's mapOf keeps the
                // order in which the pairs were given.
                result = MapsKt.mapOf(pairArr);
                break;
            case 5:
                return ie0.d();
            case 6:
                return im.c();
            case 7:
                return jr.a();
            case 8:
                return k2.a();
            case 9:
                return k2.b();
            case 10:
                return kg0.a();
            case 11:
                return m80.a();
            case 12:
                return nb0.b();
            case 13:
                return nb0.a();
            case 14:
                return nb0.c();
            case 15:
                return nb0.d();
            case 16:
                return nt.d();
            case 17:
                return nt.b();
            case 18:
                return of.a();
            case 19:
                return p00.c();
            case 20:
                return p00.b();
            case 21:
                return p00.a();
            case 22:
                return pf.a();
            case 23:
                return pf.c();
            case 24:
                return pf.e();
            case 25:
                return pf.b();
            case 26:
                return pf.d();
            case 27:
                return pf.f();
            case 28:
                return pn0.a();
            default:
                // Boxed as a Long. For example, id 40 or -1 returns the milliseconds elapsed since
                // the Unix epoch.
                result = Long.valueOf(System.currentTimeMillis());
                break;
        }
        return result;
    }
}
