/*
 * Reads the lite SDK version from a remote client object reached through the ad info. It returns
 * null when that object is absent, the remote call throws RemoteException, or no version comes
 * back.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.ads.internal.client.zzez;

public final class LiteSdkVersionProvider implements Provider4 {
    public final AdInfoProvider adInfoProvider;

    public LiteSdkVersionProvider(AdInfoProvider provider) {
        this.adInfoProvider = provider;
    }

    @Override // unnamed.Provider4
    public final String getLiteSdkVersion() {
        zzez liteSdkVersion;
        // The remote object is the client field of what putTransformed returns for the current ad
        // info.
        zzcv zzcvVar = (zzcv) ConnectionCallback.putTransformed(this.adInfoProvider.getAdInfo()).client;
        if (zzcvVar != null) {
            try {
                liteSdkVersion = zzcvVar.getLiteSdkVersion();
            } catch (RemoteException e) {
                liteSdkVersion = null;
            }
        } else {
            liteSdkVersion = null;
        }
        if (liteSdkVersion != null) {
            return liteSdkVersion.zzb();
        }
        return null;
    }
}
