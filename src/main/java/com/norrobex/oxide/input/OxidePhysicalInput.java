/*
 * Tracks physical keyboard and mouse input and answers questions about the device and its attached
 * input devices. Scroll deltas from captured pointer events build up under a lock until
 * consumeScroll packs them into one long and resets them. The back-key time, the keyboard-block
 * flag and the two platform flags are volatile fields, each written by one method and read by
 * others. The platform flags stay false until detectPlatform runs, and the mouse checks also
 * depend on them. Device queries scan InputDevice ids on every call and skip virtual devices.
 */
package com.norrobex.oxide.input;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.StringDecoder;

public final class OxidePhysicalInput {

    public static final String EMPTY_PHYSICAL_INPUT = "";
    private static final String TAG = StringDecoder.decode(new byte[] {});
    private static final String GOOGLE_PLAY_GAMES_PC = StringDecoder.decode(new byte[] {});
    private static final String[] ARM_TRANSLATORS = {};
    /**
     * Guards both scroll fields together, so a reader never sees one axis reset without the other.
     */
    private static final Object sScrollLock = new Object();

    private static float sScrollX;
    private static float sScrollY;
    /**
     * Uptime in milliseconds of the last back-key press. It stays 0 until a press is seen, so
     * until then millisSinceBack returns the full uptime.
     */
    private static volatile long sBackUptime;
    private static volatile boolean sKeyboardsBlocked;
    private static volatile boolean sGooglePlayGamesPc;
    private static volatile boolean sEmulatorHardware;

    private OxidePhysicalInput() {
    }

    /**
     * Separates entries with ';' and leaves no trailing separator, and the label and name are
     * joined with nothing between them. For example, appending A and then B gives "A;B".
     */
    private static void appendName(StringBuilder out, String label, String name) {
        if (out.length() > 0) {
            out.append(';');
        }
        out.append(label).append(name);
    }

    /**
     * No method clears this flag, so it stays set for the rest of the process.
     */
    public static void blockKeyboards() {
        sKeyboardsBlocked = true;
    }

    public static long consumeScroll() {
        synchronized (sScrollLock) {
            // X's float bits fill the high 32 bits and Y's the low 32. The mask stops Y's sign bit
            // from spreading into the high half. For example, X=1.0f (0x3F800000) with Y=0 packs
            // to 0x3F80000000000000.
            long packed = (((long) Float.floatToIntBits(sScrollX)) << 32)
                    | (Float.floatToIntBits(sScrollY) & 0xffffffffL);
            // The reset happens inside the same lock as the read, so a delta recorded between the
            // two is never lost.
            sScrollX = 0f;
            sScrollY = 0f;
            return packed;
        }
    }

    public static void detectPlatform(Context context) {
        // Both flags are computed once here, and the getters return these cached values
        // afterwards.
        sGooglePlayGamesPc = context.getPackageManager().hasSystemFeature(GOOGLE_PLAY_GAMES_PC);
        sEmulatorHardware = looksLikeEmulator();
    }

    public static String deviceNames() {
        StringBuilder out = new StringBuilder();
        // A device that is both a keyboard and a mouse is listed twice, once under each label.
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (isKeyboard(device)) {
                appendName(out, StringDecoder.decode(new byte[] {}),
                        device.getName());
            }
            if (isMouse(device)) {
                appendName(out, StringDecoder.decode(new byte[] {}),
                        device.getName());
            }
        }
        return out.toString();
    }

    public static boolean hasKeyboard() {
        for (int id : InputDevice.getDeviceIds()) {
            if (isKeyboard(InputDevice.getDevice(id))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulatorHardware() {
        return sEmulatorHardware;
    }

    public static boolean isGooglePlayGamesPc() {
        return sGooglePlayGamesPc;
    }

    /**
     * Only non-virtual devices reporting an alphabetic keyboard count. A null device, such as a
     * removed id or an event with no device, is not a keyboard.
     */
    private static boolean isKeyboard(InputDevice device) {
        return device != null
                && !device.isVirtual()
                && device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC;
    }

    /**
     * On Google Play Games PC, internal mice count as well as external ones.
     */
    private static boolean isMouse(InputDevice device) {
        // isExternal() needs API 29; before that every non-virtual mouse counts.
        return device != null
                && !device.isVirtual()
                && device.supportsSource(InputDevice.SOURCE_MOUSE)
                && (sGooglePlayGamesPc || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || device.isExternal());
    }

    public static void listenCapturedScroll(View view) {
        // Captured-pointer listeners need API 26, so older versions return without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (view == null) {
            Log.w(TAG, StringDecoder.decode(new byte[] {}));
            return;
        }
        OxideCapturedScroll.listen(view);
    }

    /**
     * Checks three signals in turn and stops at the first match: an ABI prefix, an exact hardware
     * name, then a system property compared against ARM_TRANSLATORS.
     */
    private static boolean looksLikeEmulator() {
        for (String abi : android.os.Build.SUPPORTED_ABIS) {
            if (abi.startsWith(StringDecoder.decode(new byte[] {}))) {
                return true;
            }
        }
        String hardware = android.os.Build.HARDWARE;
        if (StringDecoder.decode(new byte[] {})
                .equals(hardware)
                || StringDecoder.decode(new byte[] {}).equals(hardware)
                || StringDecoder.decode(new byte[] {}).equals(hardware)) {
            return true;
        }
        String abi = readSystemProperty(StringDecoder.decode(new byte[] {}));
        for (String translator : ARM_TRANSLATORS) {
            if (translator.equals(abi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses uptime, the same clock recordKey uses, so the two values can be compared.
     */
    public static long millisSinceBack() {
        return SystemClock.uptimeMillis() - sBackUptime;
    }

    public static String[] mouseDescriptors() {
        ArrayList<String> descriptors = new ArrayList<>();
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (!isMouse(device)) {
                continue;
            }
            descriptors.add(device.getDescriptor());
        }
        return descriptors.toArray(new String[0]);
    }

    /**
     * Runs an external command with the key as its argument and returns the first output line,
     * trimmed. It returns a fallback string if there is no output, and a fallback string on
     * IOException.
     */
    private static String readSystemProperty(String key) {
        Process process = null;
        try {
            process = new ProcessBuilder(StringDecoder.decode(new byte[] {}), key).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()))) {
                String value = reader.readLine();
                return value == null ? StringDecoder.decode(new byte[] {}) : value.trim();
            }
        } catch (IOException e) {
            Log.w(TAG, StringDecoder.decode(new byte[] {})
                    + key + StringDecoder.decode(new byte[] {}), e);
            return StringDecoder.decode(new byte[] {});
        } finally {
            // The process is destroyed on every path, so it is not left running after the call.
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static void recordKey(KeyEvent event) {
        // Only down events are timed, so key repeats, which are also down events, refresh the time
        // and up events do not.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            sBackUptime = SystemClock.uptimeMillis();
        }
    }

    public static void recordScroll(MotionEvent event) {
        // Moves, button presses and other non-scroll captured events add nothing.
        if (event.getActionMasked() != MotionEvent.ACTION_SCROLL) {
            return;
        }
        synchronized (sScrollLock) {
            sScrollX += event.getAxisValue(MotionEvent.AXIS_HSCROLL);
            sScrollY += event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        }
    }

    public static boolean shouldDrop(KeyEvent event) {
        // System keys always pass through, and input from non-keyboard devices is never dropped.
        return sKeyboardsBlocked
                && !event.isSystem()
                && isKeyboard(event.getDevice());
    }
}
