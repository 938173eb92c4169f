/*
 * Watches routing changes on one AudioRecord for AndroidMicPlugin. Under the plugin's lock it asks
 * the plugin to restart capture when the recorder has no routed device, but only while capture is
 * running and this listener's generation still equals the plugin's current one.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.AudioRouting;

import com.ralnetec.voicechat.AndroidMicPlugin;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final  AndroidMicPlugin plugin;
    public final int generation;
    public final AudioRecord recorder;
    
    public RoutingChangeListener(final AndroidMicPlugin plugin, final int generation, final AudioRecord recorder) {
        super();
        this.plugin = plugin;
        this.generation = generation;
        this.recorder = recorder;
    }
    
    @Override
    public final void onRoutingChanged(final AudioRouting audioRouting) {
        synchronized (AndroidMicPlugin.accessLock(plugin)) {
            final int generation = this.generation;
            // A different generation means the plugin has moved on since this listener was built,
            // so the event is dropped.
            if (generation != AndroidMicPlugin.accessGeneration(plugin)) {
                return;
            }
            if (!AndroidMicPlugin.accessIsCapturing(plugin)) {
                return;
            }
            // Only a missing routed device triggers a restart; a switch to another device does
            // nothing.
            if (recorder.getRoutedDevice() == null) {
                AndroidMicPlugin.accessRestartLocked(plugin);
            }
        }
    }
}
