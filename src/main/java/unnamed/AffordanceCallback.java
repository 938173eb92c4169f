/*
 * Receives affordance and deep-link start and end events, show and dismiss with a progress Bundle,
 * and errors.
 */
package unnamed;

import android.os.Bundle;

public interface AffordanceCallback {
    void onAffordanceStarted();

    void onDeepLinkStarted();

    void onAffordanceEnded();

    void onShown(Bundle progress);

    void onDismissed(Bundle progress);

    void onError(Bundle args);
}
