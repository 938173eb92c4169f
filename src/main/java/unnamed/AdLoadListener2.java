/*
 * Callback that receives an ad result as a zze value.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadListener2 {
    void onAdResult(zze data);
}
