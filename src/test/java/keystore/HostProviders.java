package keystore;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part of a device's start: installs the keystore provider before the Application is
 * created, as Android's platform does in every app process (a Robolectric plugin, listed in
 * META-INF/services).
 */
public final class HostProviders implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.install();
    }
}
