/*
 * Forwards touch-mode changes to an AndroidComposeView: each change stores a new TouchInputMode in
 * the view's mode state, then passes a transform host taken from the view to HostUpdates.refresh.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean z) {
        Class cls = AndroidComposeView.tw2py4QKlA;
        AndroidComposeView androidComposeView = this.view;
        // 1 = touch mode, 2 = keyboard mode
        androidComposeView.p94634a5JWq2zSVJsaj7BBLPz.modeState.setValue(new TouchInputMode(z ? 1 : 2));
        HostUpdates.refresh((TransformHost) androidComposeView.D5a5Zx1XM8FXSMeL1k6j8Pn22c.YF6q0O6SEYTJ7);
    }
}
