/*
 * Runs one initialization step against the target held by a CallbackTask3, with the step chosen by
 * a mode fixed at construction; execute expects an InitTaskInput and casts the container's target
 * to an SDK type.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.Executable;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class NetworkInitTask implements Executable {
    /**
     * Only 0 selects the forwarding branch; every other value, negatives included, takes the
     * default branch.
     */
    public final int mode;
    public final CallbackTask3 sdkContainer;

    public NetworkInitTask(CallbackTask3 sdkContainer, int mode) {
        this.mode = mode;
        this.sdkContainer = sdkContainer;
    }

    // Mode 0 forwards the input with the current session id; any other mode registers the listed ad networks.
    @Override
    public void execute(Object object) {
        switch (mode) {
            case 0:
                CallbackTask3 container = sdkContainer;
                // A non-InitTaskInput argument throws ClassCastException here.
                InitTaskInput input = (InitTaskInput) object;
               ((io.bidmachine.Fwu00jj8xbDWQbD420) container.target).yBZ73TvhqdUaeycwCKVNT(SessionManager.get().getSessionId(), input.payload, input.options);
                return;

            default:
               Context referenceWrapper =  ((io.bidmachine.Fwu00jj8xbDWQbD420) sdkContainer.target).vnmxsrVcb7Z1fC6zWL7rI2NpWP3b;

                InitTaskInput input2 = (InitTaskInput) object;

                // With no Context, nothing is registered and execute returns quietly.
                if(referenceWrapper != null) {
                    List<AdNetwork> net = input2.payload.getAdNetworksList();

                    // A null list is skipped; an empty list registers nothing.
                    if (net != null) {

                        for (AdNetwork assetInit : net) {
                            NetworkRegistry.registerInitNetwork(referenceWrapper, assetInit);
                        }
                    }
                }
                return;
        }
    }
}
