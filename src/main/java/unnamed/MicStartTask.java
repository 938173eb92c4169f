package unnamed;

import android.media.AudioRecord;

import com.ralnetec.voicechat.AndroidMicPlugin;

/**
 * The voice-chat start worker: releases the recorder that the start replaced, then builds the new
 * one for its generation.
 */
public final class MicStartTask implements Runnable {
    public final AndroidMicPlugin plugin;
    public final AudioRecord toRelease;
    public final int generation;
    public final int sampleRate;
    public final int maxReadFloats;

    public MicStartTask(AndroidMicPlugin plugin, AudioRecord toRelease, int generation, int sampleRate, int maxReadFloats) {
        this.plugin = plugin;
        this.toRelease = toRelease;
        this.generation = generation;
        this.sampleRate = sampleRate;
        this.maxReadFloats = maxReadFloats;
    }

    @Override
    public void run() {
        if (toRelease != null) {
            AndroidMicPlugin.accessReleaseQuietly(plugin, toRelease);
        }
        AndroidMicPlugin.accessDoStart(plugin, generation, sampleRate, maxReadFloats);
    }
}
