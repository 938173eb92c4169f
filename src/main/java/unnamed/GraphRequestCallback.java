/*
 * A request-completion callback with two modes chosen by kind. In mode 0 the payload is a list of
 * queued entries, and each one's id is marked completed. Any other kind treats the payload as a
 * single submitted entry. Marking happens only when the response field checked first is null and
 * the JSON body has a true "success" value. Otherwise nothing is marked, and JSON errors are
 * swallowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequestCallback implements com.facebook.bdDm84VJTQLmc {

    public final int kind;
    public final Object payload;

    public GraphRequestCallback(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // com.facebook.bdDm84VJTQLmc
    public final void onCompleted(com.facebook.LITLAliRvaBDyozP response) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.payload;
                // getClass makes a null response fail here with a NullPointerException before any
                // field is read.
                response.getClass();
                try {
                    if (response.ZoKY0NdEup == null) {
                        JSONObject jSONObject = response.RibJOmfXZOv1zDUST1rH54YoLW;
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean. The catch below then just exits, leaving every entry unmarked.
                        if (jSONObject != null && jSONObject.getBoolean("success")) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                RequestTracker.markCompleted(((QueuedEntry) it.next()).id);
                            }
                            break;
                        }
                    }
                } catch (JSONException e) {
                    break;
                }
                break;
            default:
                SubmittedEntry submittedEntry = (SubmittedEntry) this.payload;
                response.getClass();
                try {
                    if (response.ZoKY0NdEup == null) {
                        JSONObject jSONObject2 = response.RibJOmfXZOv1zDUST1rH54YoLW;
                        // Follows the same success rule as the list mode, but marks only the one
                        // entry's id.
                        if (jSONObject2 != null && jSONObject2.getBoolean("success")) {
                            RequestTracker.markCompleted(submittedEntry.id);
                            break;
                        }
                    }
                } catch (JSONException e2) {
                    break;
                }
                break;
        }
    }
}
