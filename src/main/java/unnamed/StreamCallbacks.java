/*
 * Contract for stream timing: set a timeout, read start and end times, and check transport
 * acceptance.
 */
package unnamed;

public interface StreamCallbacks {

    void setTimeout(long timeout);

    boolean accept(TransportInfo transport);

    long getStartTime();

    long getEndTime();

    boolean isEnabled();
}
