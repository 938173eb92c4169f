package unnamed;

import android.view.ViewGroup;

/**
 * View lifecycle hooks: bind and onStop must be implemented, and the others default to doing
 * nothing.
 */
public interface ViewCallbacks {
  void bind(AdTaskDispatcher dispatcher);

  default void onAttach(ViewGroup viewGroup) {
  }

  default void onStart() {
  }

  default void onPause() {
  }

  void onStop();
}
