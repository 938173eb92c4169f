/*
 * Saves and loads string values in shared preferences under keys tied to a caller namespace and
 * this device's manufacturer-plus-model string. Both methods build the key the same way, so a
 * value is found again only with the same namespace on the same device model.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceInfoStore {

    /**
     * Joined with no separator, so manufacturer M and model X1 give MX1.
     */
    public static final String deviceIdentifier =
            Build.MANUFACTURER + Build.MODEL;

    public static void writeDeviceInfo(Context context,
                                       String namespace,
                                       String value) {
        String devicenamespace =
                CoreUtils.newBuilder(namespace)
                        .append(deviceIdentifier)
                        .toString();

        // For example, namespace net gives the key hw_info_netMX1.
        String preferencesKey = "hw_info_" + devicenamespace;

        PrefsUtils.putStringOrRemove(ClassResolver.getPreferences(context), preferencesKey, value);
    }

    public static String readDeviceInfo(Context context,
                                        String namespace) {
        String devicenamespace =
                CoreUtils.newBuilder(namespace)
                        .append(deviceIdentifier)
                        .toString();

        String preferencesKey = "hw_info_" + devicenamespace;

        return PrefsUtils.getStringSafe(ClassResolver.getPreferences(context), preferencesKey);
    }
}
