/*
 * Bundles the persistent transport, event tracker and event sink into one immutable value, so the
 * analytics pieces can be created together and passed around as a unit.
 */
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.internal.services.events.CoroutineContextKt;
import com.moloco.sdk.internal.services.events.EventEntity;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public final class AnalyticsComponents {
    public final EventEntity eventTracker;
    public final CoroutineContextKt eventSink;
    public final PersistentTransport persistentTransport;

    /**
     * The parameter order differs from the field order: transport comes first, then tracker, then
     * sink.
     */
    public AnalyticsComponents(PersistentTransport persistentTransport, EventEntity eventEntity, CoroutineContextKt coroutineContextKt) {
        this.persistentTransport = persistentTransport;
        this.eventTracker = eventEntity;
        this.eventSink = coroutineContextKt;
    }
}
