/*
 * Declares eleven callback methods, on top of BaseListener, for start, ready, error, message,
 * code, title, payload, skip, complete, close and dismiss events.
 */
package unnamed;

public interface EventSink3 extends BaseListener {
    void onStart();

    void onError(String error);

    void onMessage(String message);

    void onEventCode(int code, String value);

    void onTitle(String title);

    void onClose();

    void onReady();

    void onSkip();

    void onComplete();

    void onPayload(EventPayload payload);

    void onDismiss();
}
