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
		return new SessionConfiguration(0, outputs,
				sessionExecutor, stateCallback);
	}

	public static int getMinMusicVolume(AudioManager audioManager) {
		return audioManager.getStreamMinVolume(3);
	}

	public static void setCutoutModeDefault(WindowManager.LayoutParams layoutParams) {
		layoutParams.layoutInDisplayCutoutMode = 0;
	}

	public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
		layoutParams.layoutInDisplayCutoutMode = 3;
	}

	public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
		layoutParams.layoutInDisplayCutoutMode = i;
	}

	public static void readSafeInsetBottom(DisplayCutout displayCutout) {
		displayCutout.getSafeInsetBottom();
	}

	public static Typeface createDefaultTypeface(int i) {
		return Typeface.create(Typeface.DEFAULT, i, false);
	}
}
