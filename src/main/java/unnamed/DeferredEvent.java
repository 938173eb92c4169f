/*
 * Captures the arguments of one event so that the sink's handleEvent call can run later, through
 * the Runnable interface, for instance on another thread.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredEvent implements Runnable {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean persist;
    public final boolean immediate;
    public final EventSink4 sink;
    public final boolean fromUser;
    public final long timestamp;
    public final long sequence;

    /**
     * Arguments arrive as sink, origin, name, timestamp, sequence, params, then the three flags,
     * which is the order run passes them on.
     */
    public DeferredEvent(EventSink4 eventSink4, String str, String str2, long j11, long j12, Bundle bundle, boolean z11, boolean z12, boolean z13) {
        this.origin = str;
        this.name = str2;
        this.timestamp = j11;
        this.sequence = j12;
        this.params = bundle;
        this.persist = z11;
        this.immediate = z12;
        this.fromUser = z13;
        this.sink = eventSink4;
    }

    @Override
    public final void run() {
        EventSink4 eventSink4 = this.sink;
        boolean z11 = this.immediate;
        boolean z12 = this.fromUser;
        // The params Bundle is passed as held, so changes made to it after construction reach the
        // sink.
        eventSink4.handleEvent(this.origin, this.name, this.timestamp, this.sequence, this.params, this.persist, z11, z12);
    }
}
