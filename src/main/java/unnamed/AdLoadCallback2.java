/*
 * Callback that receives an ad tag load result and buffering events.
 */
package unnamed;

public interface AdLoadCallback2 {
    void onAdTagLoaded(AdResult result);

    void onBuffering(CallbackSource source, CallbackEvent event, CallbackPayload payload);
}
