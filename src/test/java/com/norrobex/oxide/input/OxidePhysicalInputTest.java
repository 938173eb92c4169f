package com.norrobex.oxide.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evtevio.oxidesurvivalisland.OxideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OxidePhysicalInputTest {

    private static final int KEYBOARD = 7;
    private static final int MOUSE = 8;
    private static final int GAMEPAD = 9;

    private OxideActivity activity;

    @Before
    public void setUp() {
        InputManager inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        shadowOf(inputManager).addInputDevice(InputDeviceBuilder.newBuilder().setId(KEYBOARD).setName("Keyboard")
                .setSources(InputDevice.SOURCE_KEYBOARD).setKeyboardType(InputDevice.KEYBOARD_TYPE_ALPHABETIC).build());
        shadowOf(inputManager).addInputDevice(InputDeviceBuilder.newBuilder().setId(MOUSE).setName("Mouse")
                .setSources(InputDevice.SOURCE_MOUSE).setExternal(true).setDescriptor("mouse-8").build());
        shadowOf(inputManager).addInputDevice(InputDeviceBuilder.newBuilder().setId(GAMEPAD).setName("Pad")
                .setSources(InputDevice.SOURCE_GAMEPAD).setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC).build());
        activity = Robolectric.buildActivity(OxideActivity.class).setup().get();
    }

    private static MotionEvent scroll(float x, float y) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_HSCROLL, x);
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, y);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, MOUSE, 0, InputDevice.SOURCE_MOUSE, 0);
    }

    private static long packed(float x, float y) {
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xffffffffL);
    }

    // Robolectric's InputEvent.getDevice() answers the device set on the event, not the one its id names.
    private static KeyEvent key(int keyCode, int deviceId) {
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, deviceId, 0);
        shadowOf(event).setDevice(InputDevice.getDevice(deviceId));
        return event;
    }

    /** A view that takes pointer capture and keeps what is handed on to it. */
    private static final class CapturingView extends View {
        MotionEvent forwarded;

        CapturingView(Context context) {
            super(context);
            setFocusable(true);
        }

        @Override
        public boolean hasPointerCapture() {
            return true;
        }

        @Override
        public boolean onCapturedPointerEvent(MotionEvent event) {
            forwarded = event;
            return true;
        }
    }

    @Test
    public void devicesBackKeyScrollAndCapturedPointerReachTheEngine() {
        assertTrue(OxidePhysicalInput.hasKeyboard());
        // The names' labels are hidden strings ("" here).
        assertEquals("Keyboard;Mouse", OxidePhysicalInput.deviceNames());
        assertArrayEquals(new String[] {"mouse-8"}, OxidePhysicalInput.mouseDescriptors());

        activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BACK, KEYBOARD));
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        assertEquals(250, OxidePhysicalInput.millisSinceBack());

        activity.dispatchGenericMotionEvent(scroll(1.5f, -2f));
        activity.dispatchGenericMotionEvent(scroll(0.5f, -1f));
        assertEquals(packed(2f, -3f), OxidePhysicalInput.consumeScroll());
        assertEquals(packed(0f, 0f), OxidePhysicalInput.consumeScroll());

        CapturingView view = new CapturingView(activity);
        activity.setContentView(view);
        view.requestFocus();
        activity.onPointerCaptureChanged(true);
        MotionEvent captured = scroll(0f, 3f);
        assertTrue(view.dispatchCapturedPointerEvent(captured));
        assertSame(captured, view.forwarded);
        assertEquals(packed(0f, 3f), OxidePhysicalInput.consumeScroll());
    }

    @Test
    public void blockedKeyboardsDropTheirKeysButNotSystemKeysOrOtherDevices() {
        assertFalse(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_A, KEYBOARD)));
        OxidePhysicalInput.blockKeyboards();
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_A, KEYBOARD)));
        assertFalse(OxidePhysicalInput.shouldDrop(key(KeyEvent.KEYCODE_VOLUME_UP, KEYBOARD)));
        assertFalse(OxidePhysicalInput.shouldDrop(key(KeyEvent.KEYCODE_BUTTON_A, GAMEPAD)));
    }
}
