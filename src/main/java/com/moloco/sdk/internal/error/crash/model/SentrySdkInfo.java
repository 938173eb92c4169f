/*
 * Holds the name and version reported for the SDK. It is built either by the deserializer with a
 * presence mask or by the no-argument constructor, which fills in both defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import unnamed.SerializableModel;
import unnamed.StringUtil;

@SerializableModel
public final class SentrySdkInfo {
    @NotNull
    public static final SdkInfoCompanion Companion;
    public final String sdkName;
    public final String sdkVersion;

    static {
        Companion = new SdkInfoCompanion();
    }

    public SentrySdkInfo(int bitMask, String sdkName, String sdkVersion) {
        // The version (bit 1) is required; the name (bit 0) falls back to its default.
        if (2 != (bitMask & 2)) {
            // A mask without bit 2, such as 1, is reported against SentrySdkInfoSerializer's
            // descriptor, and no object is produced.
            StringUtil.throwMissingFieldException(bitMask, 2, SentrySdkInfoSerializer.descriptor);
            throw null;
        } else {
            if ((bitMask & 1) == 0) {
                this.sdkName = "moloco.sentry.android";
            } else {
                this.sdkName = sdkName;
            }

            this.sdkVersion = sdkVersion;
        }
    }

    public SentrySdkInfo() {
        this.sdkName = "moloco.sentry.android";
        this.sdkVersion = "4.13.0";
    }
}
