/*
 * Reports which optional capabilities are present. It pairs each Capability with a class name and
 * keeps the capabilities whose name passes a filter. The list of pairs is built once when the
 * class loads. Each invoke call runs the filter over it again and returns the kept capabilities in
 * the list's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CapabilityClassResolver implements CapabilityProvider {
    public static final List capabilityClassNames;
    /**
     * Applied to the second element of each pair; a true result keeps that pair's capability.
     */
    public final Function1 classFilter;

    public CapabilityClassResolver() {
        super();
        ClassNameFilter filter = ClassNameFilter.FILTER;
        // Throws NullPointerException here if the shared filter is null, before the field is set.
        filter.getClass();
        this.classFilter = filter;
    }

    @Override
    public final List invoke() {
        Iterable entries = CapabilityClassResolver.capabilityClassNames;
        Function1 filter = this.classFilter;
        Collection available = new ArrayList();
        for(Object entry: entries) {
            if(((Boolean)filter.invoke(((Pair)entry).component2())).booleanValue()) {
                ((List)available).add(entry);
            }
        }

        // The second pass copies only the first element of each kept pair. For example, if three
        // of the ten pairs pass, the result holds those three Capability values in their original
        // order.
        Collection capabilities = new ArrayList(CollectionsKt.rXYOHmvG8jzNA(((Iterable)available)));
        Iterator iterator = ((Iterable)available).iterator();
        while(iterator.hasNext()) {
            ((List)capabilities).add(((Pair)iterator.next()).getFirst());
        }

        return (List)capabilities;
    }

    static {
        capabilityClassNames = CollectionsKt.listOf(new Pair[]{TuplesKt.to(Capability.CAPABILITY_CRONET, "org.chromium.net.CronetEngine"), TuplesKt.to(Capability.CAPABILITY_CRONET_FALLBACK_PROVIDER, "org.chromium.net.impl.JavaCronetProvider"), TuplesKt.to(Capability.CAPABILITY_OKHTTP3, ""), TuplesKt.to(Capability.CAPABILITY_PLAY_SERVICES_BASE, "com.google.android.gms.common.GoogleApiAvailability"), TuplesKt.to(Capability.CAPABILITY_OMID, ""), TuplesKt.to(Capability.CAPABILITY_INSTALL_REFERRER, "com.android.installreferrer.api.InstallReferrerClient"), TuplesKt.to(Capability.CAPABILITY_APP_SET_ID, "com.google.android.gms.appset.AppSet"), TuplesKt.to(Capability.CAPABILITY_FIREBASE_INSTALLATIONS, "com.google.firebase.installations.FirebaseInstallations"), TuplesKt.to(Capability.CAPABILITY_BILLING_CLIENT, "com.android.billingclient.api.BillingClient"), TuplesKt.to(Capability.CAPABILITY_AD_QUALITY, "com.ironsource.adqualitysdk.sdk.IronSourceAdQuality")});
    }
}
