/*
 * Orders Cronet providers so that the one named "Fallback-Cronet-Provider" sorts after the others,
 * while the rest sort newest first because the result of compareVersions is negated, for example
 * version 2 before version 1.
 */
package org.chromium.net;

import java.util.Comparator;

public final class IJloMSs6iekkTKRZK5ussQgblf9H implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        CronetProvider cronetProvider = (CronetProvider) obj;
        CronetProvider cronetProvider2 = (CronetProvider) obj2;
        if ("Fallback-Cronet-Provider".equals(cronetProvider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(cronetProvider2.getName())) {
            return -1;
        }
        return -CronetEngine.Builder.compareVersions(cronetProvider.getVersion(), cronetProvider2.getVersion());
    }
}
