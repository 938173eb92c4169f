/*
 * Binder stub registered under the custom rendered ad interface descriptor passed to the base,
 * carrying ad info plus a key and a label string.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzg;

public final class CustomRenderedAdProxy extends BinderStub {
    public final zzg adInfo;
    public final String adKey;
    public final String adLabel;

    public CustomRenderedAdProxy(zzg adInfo, String adKey, String adLabel) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
        this.adInfo = adInfo;
        this.adKey = adKey;
        this.adLabel = adLabel;
    }
}
