/*
 * Routes callback values into an EventSink that is cast to EventChannel. The arity field selects
 * which event type the incoming value is cast to before it is offered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.EventChannel;
import unnamed.EventSink;

public final class ListenerAdapter implements Function1 {
    public final int arity;
    public final EventSink target;

    public ListenerAdapter(EventSink sink, int i) {
        this.arity = i;
        this.target = sink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arity 0 expects a StreamSignal, and any other value expects a StreamUpdateEvent. A value
        // of the wrong type throws ClassCastException instead of being dropped.
        switch (this.arity) {
            case 0: {
                StreamSignal signal = (StreamSignal) obj;
                ((EventChannel) this.target).offer(signal);
                return Unit.INSTANCE;
            }
            default: {
                StreamUpdateEvent event = (StreamUpdateEvent) obj;
                ((EventChannel) this.target).offer(event);
                return Unit.INSTANCE;
            }
        }
    }
}
