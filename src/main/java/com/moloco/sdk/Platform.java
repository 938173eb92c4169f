/*
 * Enum of platforms, each carrying an int that getNumber returns.
 */
package com.moloco.sdk;

import unnamed.ErrorReporter;
import unnamed.NumberedEnum;

public enum Platform implements NumberedEnum {
    UNKNOWN(0),
    ANDROID(1),
    IOS(2),
    UNRECOGNIZED(-1);
    
    public final int value;

    Platform(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's stored -1 is never returned; the error is reported and callers get 0, the
        // same as UNKNOWN.
        if (this == UNRECOGNIZED) {
            ErrorReporter.report("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.value;
    }
}
