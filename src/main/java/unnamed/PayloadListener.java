/*
 * Callback contract for receiving a payload as an insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface PayloadListener {
    void onPayload(LinkedHashMap payload);
}
