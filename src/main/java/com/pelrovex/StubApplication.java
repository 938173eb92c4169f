package com.pelrovex;

import android.app.Application;

// Simple Application overload to load .so first
public class StubApplication extends Application {
    static {
        // Runs once when the class is initialised, before any Application callback.
        System.loadLibrary("stub");
    }
}
