/*
 * Lists one push token kind, whose string form is "fcm".
 */
package com.elmeren.sdk.android;

public enum PushTokenType { FCM;

    public String stringValue() {
        return "fcm";
    }
}
