/*
 * Callback for a load that reports either closing or failure with a LoadError.
 */
package unnamed;

public interface LoadCallback{
    void onClosed();
    void onError(LoadError loadError);
}
