/*
 * Cellular network type carrying a carrier name; NetworkTypeProvider returns it when the active
 * network uses cellular transport.
 */
package com.moloco.sdk.internal.services;

import com.moloco.sdk.internal.publisher.AdPublisherUtils;

public final class CellularNetworkType extends AdPublisherUtils {
    public final String carrierName;

    public CellularNetworkType(String carrierName) {
        this.carrierName = carrierName;
    }
}
