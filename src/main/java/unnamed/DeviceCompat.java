/*
 * Static helpers, each making one Android platform call: camera session setup, the music stream's
 * minimum volume, display cutout layout mode, or typeface creation.
 */
package unnamed;

import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class DeviceCompat {

	public static void noOp() {
	}

	public static SessionConfiguration createSessionConfiguration(
			List outputs, Executor sessionExecutor, CameraCaptureSession.StateCallback stateCallback) {
		// Builds a regular (not high-speed) capture session configuration, passing the outputs,
		// executor and callback through as given.
		return new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs,
				sessionExecutor, stateCallback);
	}

	public static int getMinMusicVolume(AudioManager audioManager) {
		// Returns the lowest volume index the music stream accepts, which is not necessarily zero.
		return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
	}

	public static void setCutoutModeDefault(WindowManager.LayoutParams layoutParams) {
		layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
	}

	public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
		layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
	}

	/**
	 * Writes mode without a range check, so any int reaches the layout parameters.
	 */
	public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
		layoutParams.layoutInDisplayCutoutMode = mode;
	}

	public static void readSafeInsetBottom(DisplayCutout displayCutout) {
		displayCutout.getSafeInsetBottom();
	}

	public static Typeface createDefaultTypeface(int weight) {
		// Creates a non-italic variant of the default typeface at the given weight, which the
		// platform limits to 1 through 1000.
		return Typeface.create(Typeface.DEFAULT, weight, false);
	}
}
