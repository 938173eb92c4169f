/*
 * Handles pointer events delivered while a view holds pointer capture. listen attaches one shared
 * listener to a view. Each event that listener receives is added to OxidePhysicalInput's scroll
 * totals and then passed on to NotificationBuilderCompat.forwardPointer.
 */
package com.norrobex.oxide.input;

import android.view.MotionEvent;
import android.view.View;

import unnamed.NotificationBuilderCompat;

final class OxideCapturedScroll {

    public static final String EMPTY_CAPTURED_SCROLL = "";

    private OxideCapturedScroll() {
    }

    public static boolean dispatchCapturedPointer(MotionEvent event, View view) {
        return handleCapturedPointer(view, event);
    }

    private static boolean handleCapturedPointer(View view, MotionEvent event) {
        OxidePhysicalInput.recordScroll(event);
        NotificationBuilderCompat.forwardPointer(event, view);
        // Returns true for every captured event, whether or not it was a scroll.
        return true;
    }

    public static void listen(View view) {
        view.setOnCapturedPointerListener(LISTENER);
    }

    private static final View.OnCapturedPointerListener LISTENER = new CapturedScrollListener();
}
