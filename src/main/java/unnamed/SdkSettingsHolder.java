/*
 * Mutable holder for one SdkSettings reference, null until assigned.
 */
package unnamed;

public final class SdkSettingsHolder {
    public SdkSettings settings;
}
