package com.ng.application;

import android.content.Context;

import com.pelrovex.StubApplication;

/**
 * Loads the "ng" library after the base context is attached, then hands both lifecycle steps to
 * native code.
 */
public class NGApplication extends StubApplication {
    public native void NG_attachBaseContext(Context context);
    public native void NG_onCreate();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // load the native library
            System.loadLibrary("ng");
        } catch (Exception e) {
            System.err.println(e.getMessage());
            // couldn't load the native library, shut down
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
        // Runs only after the library loaded, since the native method needs it.
        NG_attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NG_onCreate();
    }
}
