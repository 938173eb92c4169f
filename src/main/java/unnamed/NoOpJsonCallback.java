/*
 * Shared singleton callback that casts its argument to JSONObject and otherwise ignores it.
 */
package unnamed;

import org.json.JSONObject;

public final class NoOpJsonCallback implements Callback3 {
    public static final NoOpJsonCallback INSTANCE = new NoOpJsonCallback();

    @Override // unnamed.Callback3
    public final void accept(Object obj) {
        JSONObject it = (JSONObject) obj;
    }
}
