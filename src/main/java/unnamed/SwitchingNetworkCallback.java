/*
 * Network callback that forwards ConnectivityManager events to one target object, cast according
 * to an integer type fixed at construction. The typed constructors set types 2, 3 and 4; the
 * general constructor accepts any type without a null check. Availability and loss toggle flags or
 * notify listeners, while types 1 and 5 cache the latest capabilities, and for type 5 also the
 * network, under a lock and clear them on loss. Types that onAvailable or onCapabilitiesChanged do
 * not handle defer to the superclass.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Objects;

public final class SwitchingNetworkCallback extends ConnectivityManager.NetworkCallback {
    // Selects how the target is cast and notified in each callback.
    public final int type;
    /**
     * Cast in each callback to the class its type expects; a mismatch throws ClassCastException
     * when the event arrives.
     */
    public final Object target;

    /**
     * Accepts any type value, including 0, 1 and 5, which only this constructor can set.
     */
    public SwitchingNetworkCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public SwitchingNetworkCallback(NetworkListener listener) {
        super();
        this.type = 4;
        Objects.requireNonNull(listener);
        this.target = listener;
    }

    public SwitchingNetworkCallback(ConnectivityHolder holder) {
        super();
        this.type = 2;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    public SwitchingNetworkCallback(NetworkSettingsTarget settingsTarget) {
        super();
        this.type = 3;
        Objects.requireNonNull(settingsTarget);
        this.target = settingsTarget;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.type) {
            case 0: {
                FailureHandler.notifyNetwork(
                        (FailureHandler)this.target,
                        network,
                        true);
                break;
            }
            case 2: {
                ((ConnectivityHolder)this.target).connected.set(true);
                break;
            }
            case 3: {
                NetworkSettingsTarget settingsTarget = (NetworkSettingsTarget)this.target;
                // Throws NullPointerException if the target is null, before the flag lookup.
                settingsTarget.getClass();
                // Reads a boolean setting through zzba.zzc() under AdFlags.key; the flag is only
                // set when that setting is true, otherwise the event is ignored.
                boolean enabled = (Boolean)zzba.zzc()
                        .MoY9tRQvFJDrxMwb1533Q(AdFlags.key);
                if (enabled) {
                    settingsTarget.setFlag(true);
                }
                break;
            }
            case 4: {
                ((NetworkListener)this.target).setOnline(true);
                break;
            }
            // Types 1 and 5 reach here, as do unknown values.
            default: {
                super.onAvailable(network);
                break;
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.type) {
            case 0: {
                FailureHandler.notifyNetwork(
                        (FailureHandler)this.target,
                        network,
                        false);
                break;
            }
            case 4: {
                ((NetworkListener)this.target).setOnline(false);
                break;
            }
            // Type 5 and any unlisted type land here, so the target must be a NetworkHolder.
            default: {
                NetworkHolder networkHolder = (NetworkHolder) this.target;
                synchronized (networkHolder) {
                    // Clears only when the lost network is the cached one, so losing a different
                    // network keeps the current entry.
                    if (network.equals(networkHolder.network)) {
                        networkHolder.network = null;
                        networkHolder.capabilities = null;
                    }
                    break;
                }
            }
            case 1: {
                MultiRoleHolder2 multiRoleHolder2 = (MultiRoleHolder2)this.target;
                // Locks on the class rather than the instance, the same lock onCapabilitiesChanged
                // uses for type 1.
                synchronized (MultiRoleHolder2.class) {
                    multiRoleHolder2.delegate = null;
                }
                break;
            }
            case 3: {
                NetworkSettingsTarget settingsTarget = (NetworkSettingsTarget)this.target;
                settingsTarget.getClass();
                boolean enabled = (Boolean)zzba.zzc()
                        .MoY9tRQvFJDrxMwb1533Q(AdFlags.key);
                if (enabled) {
                    settingsTarget.setFlag(false);
                }
                break;
            }
            case 2: {
                ((ConnectivityHolder)this.target).connected.set(false);
                break;
            }
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.type) {
            case 1: {
                MultiRoleHolder2 multiRoleHolder2 = (MultiRoleHolder2)this.target;
                synchronized (MultiRoleHolder2.class) {
                    multiRoleHolder2.delegate = networkCapabilities;
                    // The break inside the synchronized block still ends the switch, so type 1
                    // never falls into case 5.
                    break;
                }
            }
            case 5: {
                NetworkHolder networkHolder = (NetworkHolder)this.target;
                synchronized (networkHolder) {
                    networkHolder.network = network;
                    networkHolder.capabilities = networkCapabilities;
                    break;
                }
            }
            // Types 0, 2, 3 and 4 reach here and only call the superclass.
            default: {
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
            }
        }
    }
}
