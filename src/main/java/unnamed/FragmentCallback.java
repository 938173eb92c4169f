/*
 * Single-method callback that is handed a Fragment through onFragmentReady.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragmentReady(Fragment fragment);
}
