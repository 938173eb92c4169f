/*
 * Holds the latest stream event and pushes each update to an optional listener. The constructor
 * builds the flow from a lambda that receives this instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.moloco.sdk.internal.error.crash.CrashReporter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderLambda;
import unnamed.FlowUtils;
import unnamed.StreamFlow;

public final class StreamState {
    public StreamEvent event;
    public CrashReporter crashReporter;
    public ListenerAdapter listener;
    public ListenerAdapter errorListener;
    public final StreamFlow scope;

    public StreamState(InitialStreamEvent initialEvent) {
        this.event = initialEvent;
        this.scope = FlowUtils.buildFlow(new AdRenderLambda(this, null, 4));
    }

    /**
     * The event is stored before notifying, so the listener sees the new state. With no listener,
     * it is only stored.
     */
    public final void setEvent(StreamUpdateEvent newEvent) {
        this.event = newEvent;
        ListenerAdapter currentListener = this.listener;
        if (currentListener != null) {
            currentListener.invoke(newEvent);
        }
    }
}
