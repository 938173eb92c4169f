/*
 * Screen orientation values, with UNKNOWN used when neither portrait nor landscape applies.
 */
package com.moloco.sdk.internal.services;

public enum ScreenOrientation {
    UNKNOWN,
    PORTRAIT,
    LANDSCAPE,
}
