package com.ralnetec.voicechat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.RoutingChangeListener;
import unnamed.MicStartTask;

public class AndroidMicPlugin {
    /**
     * The live recorder. It is only non-null after a start has fully succeeded for the current
     * generation, and it is swapped out under lock before any release.
     */
    private AudioRecord audioRecord;
    private volatile boolean isCapturing = false;
    private float[] readBuffer;
    private Context context;
    private volatile boolean useBluetoothMic = false;

    private final Object lock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Bumped by every start, stop and restart. Start workers capture the value they were launched
     * with and drop their result when it no longer matches, so a slow start cannot overwrite a
     * newer request.
     */
    private int generation = 0;
    /**
     * True between requesting a start and the worker either installing a recorder or failing. It
     * lets a mic-preference change restart capture even before recording begins.
     */
    private boolean startPending;

    /**
     * Remembered so a restart triggered by a preference change reuses the parameters of the last
     * start call.
     */
    private int lastSampleRate;
    private int lastMaxReadFloats;

    public void initialize(Context ctx) { if (ctx != null) context = ctx.getApplicationContext(); }

    public void setErrorListener(MicErrorListener listener) { this.errorListener = listener; }
    private MicErrorListener errorListener;
    public interface MicErrorListener { void onError(String message); }

    /**
     * The flag is written before taking the lock, so the worker launched by restartLocked sees the
     * new preference when it calls applyPreferredInput. If capture is idle, nothing restarts and
     * the flag only affects the next start.
     */
    public void setUseBluetoothMic(boolean use) {
        if (useBluetoothMic == use) return;
        useBluetoothMic = use;

        synchronized (lock) {
            boolean wasLive = isCapturing || startPending || audioRecord != null;
            if (!wasLive) return;
            restartLocked();
        }
    }

    /**
     * Returns immediately. The recorder is built on a background worker, and any previous recorder
     * is handed to that worker rather than released on the caller's thread.
     */
    public void start(int sampleRate, int maxReadFloats) {
        final int g;
        final AudioRecord toRelease;
        synchronized (lock) {
            g = ++generation;
            lastSampleRate = sampleRate;
            lastMaxReadFloats = maxReadFloats;
            // The buffer is sized once per start. pollAudio never reads more than maxReadFloats
            // samples per call.
            readBuffer = new float[maxReadFloats];
            isCapturing = false;
            startPending = true;
            toRelease = audioRecord;
            audioRecord = null;
        }
        startWorker(g, toRelease, sampleRate, maxReadFloats);
    }

    public void stop() {
        final AudioRecord toRelease;
        synchronized (lock) {
            generation++;
            isCapturing = false;
            startPending = false;
            toRelease = audioRecord;
            audioRecord = null;
        }
        // Release happens off the caller's thread.
        if (toRelease != null) releaseAsync(toRelease);
    }

    /**
     * Returns null when not capturing or when no samples are ready, otherwise a fresh array
     * holding exactly the samples read. A negative read code or an exception stops capture and
     * reports the error, but only if the failing recorder is still the current one.
     */
    public float[] pollAudio() {
        final AudioRecord rec;
        synchronized (lock) {
            rec = isCapturing ? audioRecord : null;
        }
        if (rec == null) return null;
        float[] buffer = readBuffer;
        if (buffer == null) return null;

        try {
            // A non-blocking read means a poll never stalls the caller; zero samples simply yields
            // null.
            int readFloats = rec.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
            if (readFloats > 0) {
                float[] result = new float[readFloats];
                System.arraycopy(buffer, 0, result, 0, readFloats);
                return result;
            }
            if (readFloats < 0 && isCurrentRecord(rec)) {
                stop();
                reportError("AudioRecord.read failed with code " + readFloats);
            }
        } catch (Exception e) {
            if (isCurrentRecord(rec)) {
                stop();
                reportError("VoiceChat exception during pollAudio: " + e);
            }
        }
        return null;
    }

    /**
     * Runs on the worker thread. Every failure path releases the recorder it created and reports
     * through fail, which stays silent if this generation has been superseded.
     */
    @SuppressLint("MissingPermission")
    private void doStart(int g, int sampleRate, int maxReadFloats) {
        AudioRecord newRec = null;
        try {
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioEncoding = AudioFormat.ENCODING_PCM_FLOAT;

            int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
            if (bufferSizeInBytes == AudioRecord.ERROR || bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
                fail(g, "Invalid buffer size or format. Device might not support PCM_FLOAT.");
                return;
            }

            // The result is in bytes, and each float sample takes 4 bytes, so maxReadFloats*16
            // covers four full reads. For example, a minimum of 3840 bytes and maxReadFloats 960
            // gives max(15360, 15360) = 15360 bytes.
            int desired = Math.max(bufferSizeInBytes * 4, maxReadFloats * 16);
            newRec = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, channelConfig, audioEncoding, desired);

            if (newRec.getState() != AudioRecord.STATE_INITIALIZED) {
                newRec.release();
                fail(g, "Failed to initialize AudioRecord. Missing RECORD_AUDIO permission?");
                return;
            }

            applyPreferredInput(newRec);
            newRec.startRecording();

            if (newRec.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                newRec.stop();
                newRec.release();
                fail(g, "AudioRecord did not enter RECORDING state (device busy?).");
                return;
            }

            synchronized (lock) {
                // A stop or newer start arrived while this recorder was being opened, so it is
                // discarded instead of published.
                if (g != generation) { releaseQuietly(newRec); return; }
                audioRecord = newRec;
                isCapturing = true;
                startPending = false;
            }

            // The routing listener is registered only after publication, with the same generation,
            // and its callbacks run on the main looper.
            installRoutingListener(newRec, g);

        } catch (Exception e) {
            if (newRec != null) releaseQuietly(newRec);
            fail(g, "VoiceChat exception during start listening: " + e);
        }
    }

    /**
     * When the Bluetooth mic is not wanted, the recorder is pinned to the first built-in mic
     * found. Otherwise the system's default routing is left alone.
     */
    private void applyPreferredInput(@NonNull AudioRecord rec) {
        if (useBluetoothMic) return;
        AudioDeviceInfo mic = findInputDevice(AudioDeviceInfo.TYPE_BUILTIN_MIC);
        if (mic != null) rec.setPreferredDevice(mic);
    }

    /**
     * Clears startPending and reports only for the current generation. Errors from superseded
     * starts are dropped.
     */
    private void fail(int g, String message) {
        synchronized (lock) { if (g != generation) return; startPending = false; }
        reportError(message);
    }

    /**
     * The listener is read once into a local, so a concurrent setErrorListener cannot null it
     * between the check and the call.
     */
    private void reportError(String message) {
        MicErrorListener l = errorListener;
        if (l != null) l.onError(message);
    }

    @Nullable
    private AudioDeviceInfo findInputDevice(int type) {
        Context ctx = context;
        if (ctx == null) return null;
        AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return null;
        for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_INPUTS))
            if (d.getType() == type) return d;
        return null;
    }

    private void installRoutingListener(AudioRecord rec, int g) {
        rec.addOnRoutingChangedListener(new RoutingChangeListener(this, g, rec), mainHandler);
    }

    /**
     * The caller must hold lock. It reuses the parameters saved by the last start.
     */
    private void restartLocked() {
        final int g = ++generation;
        isCapturing = false;
        startPending = true;
        final AudioRecord toRelease = audioRecord;
        audioRecord = null;
        startWorker(g, toRelease, lastSampleRate, lastMaxReadFloats);
    }

    /**
     * A daemon thread, so a pending start never keeps the process alive.
     */
    private void startWorker(int g, AudioRecord toRelease, int sampleRate, int maxReadFloats) {
        Thread t = new Thread(new MicStartTask(this, toRelease, g, sampleRate, maxReadFloats), "OxideMicStart");
        t.setDaemon(true);
        t.start();
    }

    private boolean isCurrentRecord(AudioRecord rec) {
        synchronized (lock) { return rec == audioRecord; }
    }

    private void releaseAsync(AudioRecord rec) {
        Thread t = new Thread(() -> releaseQuietly(rec), "OxideMicStop");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Stop and release are guarded separately, so release is still attempted when stop throws, for
     * example on a recorder that never started.
     */
    private void releaseQuietly(AudioRecord rec) {
        try { rec.stop(); } catch (Exception ignored) {}
        try { rec.release(); } catch (Exception ignored) {}
    }

    // Accessors used by the worker and listener classes in the unnamed package.
    public static void accessRestartLocked(AndroidMicPlugin plugin) {
        plugin.restartLocked();
    }

    public static int accessGeneration(AndroidMicPlugin plugin) {
        return plugin.generation;
    }

    public static void accessReleaseQuietly(AndroidMicPlugin plugin, AudioRecord rec) {
        plugin.releaseQuietly(rec);
    }

    public static void accessDoStart(AndroidMicPlugin plugin, int g, int sampleRate, int maxReadFloats) {
        plugin.doStart(g, sampleRate, maxReadFloats);
    }

    public static Object accessLock(AndroidMicPlugin plugin) {
        return plugin.lock;
    }

    public static boolean accessIsCapturing(AndroidMicPlugin plugin) {
        return plugin.isCapturing;
    }
}
