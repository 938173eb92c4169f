/*
 * Bundles a signal payload's source, its JSON data, a token and its attributes; all four fields
 * are final and are set only in the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class SignalPayload {
  public final PayloadSource source;
  public final JSONObject json;
  public final String token;
  public final PayloadAttributes attributes;

  public SignalPayload(
      PayloadSource source,
      JSONObject data,
      String token,
      PayloadAttributes signalInfo) {
    this.source = source;
    this.json = data;
    this.token = token;
    this.attributes = signalInfo;
  }
}
