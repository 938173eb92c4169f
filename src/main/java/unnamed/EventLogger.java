/*
 * Contract for recording an event as an integer code with a long value, optionally with a message.
 */
package unnamed;

public interface EventLogger {
   void logEvent(int code, long value);

   void logEventWithMessage(int code, long value, String message);
}
