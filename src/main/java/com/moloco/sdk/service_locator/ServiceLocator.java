/*
 * Builds event-tracking objects from process-wide lazy values. It keeps three of its own lazy
 * values, created when the class loads, and createEventsTracker reads them together with values
 * from DeviceInfoLocator, NetworkLocator and SdkInfoLocator.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.DisplayInfoProvider;
import com.moloco.sdk.internal.services.NetworkTypeProvider;
import com.moloco.sdk.internal.services.SdkInfoProvider;
import com.moloco.sdk.internal.services.events.EventConfig;
import com.moloco.sdk.internal.services.events.EventEntity;
import com.moloco.sdk.internal.services.proto.ProtoConfig;
import com.moloco.sdk.internal.services.usertracker.UserTracker;

import unnamed.LazyFactory;
import unnamed.LazyValue2;

public abstract class ServiceLocator {
    public static final LazyValue2 eventsLocatorLazy = LazyFactory.create(new ErrorEvent(18));
    public static final LazyValue2 servicesLazy = LazyFactory.create(new ErrorEvent(19));
    public static final LazyValue2 adServicesLazy = LazyFactory.create(new ErrorEvent(20));

    public static EventEntity createEventsTracker() {
        // Each call returns a new EventEntity. The casts require servicesLazy to yield a
        // UserTracker and adServicesLazy an EventConfig; any other type throws ClassCastException
        // here.
        return new EventEntity(
            DeviceInfoLocator.getDefault(), (NetworkTypeProvider)NetworkLocator.networkLazy.getValue(), DeviceInfoLocator.getSdkInfo(), (DisplayInfoProvider)DeviceInfoLocator.displayInfoLazy.getValue(), (UserTracker)servicesLazy.getValue(), (SdkInfoProvider)SdkInfoLocator.sdkInfoLazy.getValue(), (ProtoConfig)SdkInfoLocator.protoLazy.getValue(),
            (EventConfig)adServicesLazy.getValue()
        );
    }
}
