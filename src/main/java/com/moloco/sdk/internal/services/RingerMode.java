/*
 * Three ringer states a device can report: silent, vibrate or normal.
 */
package com.moloco.sdk.internal.services;

public enum RingerMode {
    SILENT,
    VIBRATE,
    NORMAL,
}
