/*
 * An immutable grouping of a request data source, a zzcch handler and a TimedEntry, with no logic
 * of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

public final class RequestBundle {
    public final RequestDataSource dataSource;
    public final zzcch handler;
    public final TimedEntry config;

    public RequestBundle(RequestDataSource dataSource, zzcch handler, TimedEntry timedEntry) {
        this.dataSource = dataSource;
        this.handler = handler;
        this.config = timedEntry;
    }
}
