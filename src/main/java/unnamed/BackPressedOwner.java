/*
 * Marks a component owner that also exposes an OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
