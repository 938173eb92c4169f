/*
 * Callback that reports, for a TargetRef, either success or an error message.
 */
package unnamed;

public interface Listener {
    void onSuccess(TargetRef targetRef);
    void onError(TargetRef targetRef, String error);
}
