/*
 * Reports whether the active network uses a VPN transport, and treats any missing data or thrown
 * error as false.
 */
package com.evtevio.oxidesurvivalisland;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class Utils2 {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static boolean isData02(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();

            // A null network means there is no default network, so there is no VPN to detect.
            if (network == null) {
                return false;
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Throwable throwable) {
            return false;
        }
    }
}
