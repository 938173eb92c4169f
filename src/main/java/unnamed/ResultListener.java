/*
 * Callback extending BaseCallback that receives a PluginResolver through onResult.
 */
package unnamed;

public interface ResultListener extends BaseCallback {
    void onResult(PluginResolver result);
}
