/*
 * Callbacks for a load task's transfer start and end, its completion and its errors. onLoadError
 * hands a LoadErrorResult back to the caller.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener2 {

    /**
     * This is the only method with a default body, so implementers may skip it, and every other
     * method must be overridden.
     */
    default void onTransferEnd(LoadTask mediaSource, long trackFormat, long positionUs, int loadEventInfo) {}

    void onTransferStart(LoadTask mediaSource, long trackFormat, long positionUs);

    void onLoadCompleted(LoadTask mediaSource, long trackFormat, long positionUs, boolean fromCache);

    LoadErrorResult onLoadError(LoadTask mediaSource, long trackFormat, long positionUs, IOException exception, int elementaryStreamType);

}
