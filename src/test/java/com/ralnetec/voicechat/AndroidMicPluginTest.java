package com.ralnetec.voicechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RoutingChangeListener;

@RunWith(RobolectricTestRunner.class)
public class AndroidMicPluginTest {
    private final List<String> errors = new ArrayList<>();

    // The microphone: every non-blocking read gets the samples it asks for, all 0.25.
    private static final ShadowAudioRecord.AudioRecordSource MIC = new ShadowAudioRecord.AudioRecordSource() {
        @Override
        public int readInFloatArray(float[] audioData, int offsetInFloats, int sizeInFloats, boolean isBlocking) {
            Arrays.fill(audioData, offsetInFloats, offsetInFloats + sizeInFloats, 0.25f);
            return sizeInFloats;
        }
    };

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    // The plugin's start and stop run on worker threads named by the plugin: wait for them to end.
    private static void joinWorkers() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("OxideMicStart") || t.getName().equals("OxideMicStop")) t.join(10_000);
        }
    }

    private AndroidMicPlugin plugin() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidMicPlugin plugin = new AndroidMicPlugin();
        plugin.initialize(app);
        plugin.setErrorListener(errors::add);
        return plugin;
    }

    @Test
    public void startPollStopAndBluetoothRestartCaptureMonoFloats() throws Exception {
        ShadowAudioRecord.setSource(MIC);
        AndroidMicPlugin plugin = plugin();
        assertNull(plugin.pollAudio());
        plugin.start(48000, 960);
        joinWorkers();
        float[] samples = plugin.pollAudio();
        assertNotNull(samples);
        assertEquals(960, samples.length);
        assertEquals(0.25f, samples[959], 0f);

        // The restart's worker publishes its recorder under the plugin's lock; holding it here keeps
        // the poll between the restart and the new recorder, whatever the threads' timing.
        Field lock = AndroidMicPlugin.class.getDeclaredField("lock");
        lock.setAccessible(true);
        synchronized (lock.get(plugin)) {
            plugin.setUseBluetoothMic(true);
            assertNull(plugin.pollAudio());
        }
        joinWorkers();
        assertEquals(960, plugin.pollAudio().length);

        plugin.stop();
        joinWorkers();
        assertNull(plugin.pollAudio());
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aFailingReadStopsCaptureAndReachesTheListener() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInFloatArray(float[] audioData, int offsetInFloats, int sizeInFloats, boolean isBlocking) {
                return -3;
            }
        });
        AndroidMicPlugin plugin = plugin();
        plugin.start(16000, 320);
        joinWorkers();
        assertNull(plugin.pollAudio());
        assertEquals(List.of("AudioRecord.read failed with code -3"), errors);
        ShadowAudioRecord.setSource(MIC);
        assertNull(plugin.pollAudio());
        assertEquals(1, errors.size());
    }

    @Test
    public void zeroSamplesGiveNullAndAnIdlePreferenceChangeStartsNothing() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInFloatArray(float[] audioData, int offsetInFloats, int sizeInFloats, boolean isBlocking) {
                return 0;
            }
        });
        AndroidMicPlugin plugin = plugin();
        plugin.setUseBluetoothMic(true);
        joinWorkers();
        assertNull(plugin.pollAudio());
        plugin.start(16000, 320);
        joinWorkers();
        assertNull(plugin.pollAudio());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aRecorderThatLosesItsRouteRestartsOnlyTheCurrentCapture() throws Exception {
        ShadowAudioRecord.setSource(MIC);
        AndroidMicPlugin plugin = plugin();
        plugin.start(48000, 480);
        joinWorkers();
        int g = AndroidMicPlugin.accessGeneration(plugin);
        AudioRecord unrouted = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 48000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT, 7680);
        new RoutingChangeListener(plugin, g - 1, unrouted).onRoutingChanged(unrouted);
        assertEquals(g, AndroidMicPlugin.accessGeneration(plugin));
        new RoutingChangeListener(plugin, g, unrouted).onRoutingChanged(unrouted);
        assertEquals(g + 1, AndroidMicPlugin.accessGeneration(plugin));
        joinWorkers();
        assertEquals(480, plugin.pollAudio().length);
        unrouted.release();
    }
}
