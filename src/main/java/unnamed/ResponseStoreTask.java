/*
 * Records a JSON response in a ResponseStore's entries map under the key that keyFor derives. It
 * creates a StoredResponse for a new key and updates the existing one otherwise.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class ResponseStoreTask extends QueuedTask {
    public final ResponseStore store;
    public final JSONObject json;
    public final ResponseCallback callback;

    public ResponseStoreTask(ResponseStore store, JSONObject json, ResponseCallback callback) {
        this.store = store;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String key = ResponseStore.keyFor(this.store, this.json);
        HashMap entries = this.store.entries;
        StoredResponse storedResponse = (StoredResponse) entries.get(key);
        if (storedResponse == null) {
            storedResponse = new StoredResponse(this.json);
            entries.put(key, storedResponse);
        } else {
            storedResponse.update(this.json);
        }
        // The callback is set on both paths, so a later task for the same key replaces the earlier
        // callback, even with null.
        storedResponse.callback = this.callback;
    }
}
