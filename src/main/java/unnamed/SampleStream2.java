/*
 * Sample source that reports readiness, surfaces errors, and reads or skips data.
 */
package unnamed;

public interface SampleStream2 {
    boolean isReady();

    void maybeThrowError();

    int readData(SyncSettings formatHolder, InputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
