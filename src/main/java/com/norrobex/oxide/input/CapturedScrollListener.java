/*
 * Forwards captured-pointer callbacks to OxideCapturedScroll, which reports every event as
 * handled.
 */
package com.norrobex.oxide.input;

import android.view.MotionEvent;
import android.view.View;

public final class CapturedScrollListener implements View.OnCapturedPointerListener {
    @Override
    public boolean onCapturedPointer(View view, MotionEvent event) {
        return OxideCapturedScroll.dispatchCapturedPointer(event, view);
    }
}
