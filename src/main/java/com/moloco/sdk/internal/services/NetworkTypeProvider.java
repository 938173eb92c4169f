/*
 * Classifies the current connection by asking ConnectivityManager for the active network's
 * capabilities and checking its transports. Wi-Fi is tested first, so a network that reports both
 * Wi-Fi and cellular is treated as Wi-Fi. A cellular result carries the carrier name looked up
 * through DeviceInfoProvider, and every other case falls back to NetworkTypes.unknown.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.moloco.sdk.internal.publisher.AdPublisherUtils;

public final class NetworkTypeProvider {
    public final Context context;
    public final DeviceInfoProvider deviceInfoProvider;

    public NetworkTypeProvider(Context context, DeviceInfoProvider deviceInfoProvider) {
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public final AdPublisherUtils getConnectionType() {
        // This default is kept when there is no active network, when no capabilities are returned,
        // or when neither Wi-Fi nor cellular transport is present.
        AdPublisherUtils adPublisherUtils = NetworkTypes.unknown;
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        if (connectivityManager.getActiveNetwork() != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // 1 = TRANSPORT_WIFI, 0 = TRANSPORT_CELLULAR
                if (networkCapabilities.hasTransport(1)) {
                    adPublisherUtils = NetworkTypes.wifi;
                } else if (networkCapabilities.hasTransport(0)) {
                    // The carrier name is fetched only on this branch, so Wi-Fi and unknown
                    // results never call DeviceInfoProvider.
                    String carrierName = this.deviceInfoProvider.getDisplayInfo().carrierName;
                    adPublisherUtils = new CellularNetworkType(carrierName);
                }
            }
        }
        return adPublisherUtils;
    }
}
