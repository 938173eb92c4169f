/*
 * Single-method callback that is handed an activity result as an untyped Object.
 */
package unnamed;

public interface ActivityResultListener {
    void onActivityResult(Object data);
}
