/*
 * Runs one deferred action, chosen by kind, against the owner's bridge: it reports interstitial
 * init success, routes a received JSON message, or passes a JSON request to the bridge's JSON
 * dispatcher. A received message that carries a msgId becomes a callback to native code. Any other
 * message becomes a command with an id, a command name and optional params. Parse failures are
 * logged, reported as errors and dropped. Dispatcher failures of any kind are logged and reported
 * as warnings.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTask implements Runnable {
    /**
     * Selects the branch taken in run; it is fixed at construction, as are owner and message.
     */
    public final int kind;
    public final BridgeContext owner;
    public final String message;

    public MessageTask(BridgeContext owner, String message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // kind 0: interstitial init success, 1: incoming bridge message, anything else: file system request
        switch (kind) {
            case 0:
                InterstitialBridge interstitial = this.owner.bridge;
                Log.d(interstitial.tag, "onInterstitialInitSuccess()");
                // The raw message text is passed along as the event payload for the interstitial
                // ad type.
                interstitial.adEvents.dispatch(AdType.Interstitial, this.message);
                return;
            case 1:
                boolean has;
                try
                {
                    // This first parse only decides which shape the message has, so a malformed
                    // message is reported and dropped before any handler sees it.
                    has = new JSONObject(this.message).has("msgId");
                }
                catch (JSONException e1) {
                    Logger2.logger.logException(e1);
                    ErrorReporter.reportError(this.owner.bridge.tag, "failed to parse received message");
                    AdLogger.INTERNAL.log(e1.toString());
                    return;
                }
                String json = this.message;
                try
                {
                    // A message with msgId goes to the native callback handler; params may be
                    // absent, and optJSONObject then yields null.
                    if (has) {
                        json.getClass();
                        JSONObject jsonobj = new JSONObject(json);
                        String msgId = jsonobj.getString("msgId");
                        JSONObject params = jsonobj.optJSONObject("params");
                        CallbackToNative callback = new CallbackToNative(Objects.requireNonNull(msgId), params);
                        this.owner.bridge.nativeCallbacks.handleCallback(callback);
                    } else {
                        json.getClass();
                        JSONObject jsonobj = new JSONObject(json);
                        String id = jsonobj.getString("");
                        String command = jsonobj.getString("command");
                        JSONObject params = jsonobj.optJSONObject("params");
                        CommandMessage commandMessage = new CommandMessage(Objects.requireNonNull(id), Objects.requireNonNull(command), params);
                        this.owner.bridge.commands.handleCommand(commandMessage);
                    }
                }
                catch (JSONException e1) {
                    Logger2.logger.logException(e1);
                    ErrorReporter.reportError(this.owner.bridge.tag, "failed to parse received message");
                    AdLogger.INTERNAL.log(e1.toString());
                }
                return;
            default:
                try {
                    JSONObject obj = new JSONObject(this.message);
                    this.owner.bridge.jsonDispatcher.handleJson(obj, new CallbackTask3(24, this.owner));
                    return;
                }
                catch (Exception e1) {
                    Logger2.logger.logException(e1);
                    AdLogger.INTERNAL.log(e1.toString());
                    ErrorReporter.warn(this.owner.bridge.tag, "fileSystemAPI failed with exception " + e1.getMessage());
                }
                return;
        }
    }
}
