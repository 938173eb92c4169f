/*
 * Receives configuration-change and remote-config-finished callbacks and forwards each to a static
 * AFa1ySDK method, passing along the held instance.
 */
package com.appsflyer.internal;

public final class G3otV7y67IKJuqmSAuEUHl implements AFd1xSDK.AFa1vSDK, AFf1mSDK {
    public final AFa1ySDK PCsMReldizxby;

    public G3otV7y67IKJuqmSAuEUHl(AFa1ySDK sdk) {
        this.PCsMReldizxby = sdk;
    }

    @Override
    public void onConfigurationChanged(boolean z) {
        AFa1ySDK.hkGiZlsSxf2(this.PCsMReldizxby, z);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFf1pSDK config) {
        AFa1ySDK.PCsMReldizxby(this.PCsMReldizxby, config);
    }
}
