/*
 * Describes one stack frame by function name, module, file, line number, and in-app and native
 * flags. The mask constructor used by deserialization requires name and isNative and sets each
 * other field to null when its bit (2, 4, 8 or 16) is clear. The direct constructor rejects only a
 * null name.
 */
package com.moloco.sdk.internal.error.crash.model;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializable;
import unnamed.ExtractorUtil;

@Serializable
public final class StackFrame {
    @NotNull
    public static final StackFrameCompanion Companion = new StackFrameCompanion();
    public final Boolean inApp;
    public final boolean isNative;
    public final String filename;
    public final String module;
    public final String name;
    public final Integer lineno;

    public StackFrame(int i, String str, String str2, String str3, Integer num, Boolean bool, boolean z) {
        // name and isNative are required
        if (33 != (i & 33)) {
            // 33 is bits 1 and 32, so a mask such as 31 that lacks isNative fails here.
            ExtractorUtil.throwMissingFieldException(i, 33, StackFrameSerializer.descriptor);
            throw null;
        }
        this.name = str;
        if ((i & 2) == 0) {
            this.module = null;
        } else {
            this.module = str2;
        }
        if ((i & 4) == 0) {
            this.filename = null;
        } else {
            this.filename = str3;
        }
        if ((i & 8) == 0) {
            this.lineno = null;
        } else {
            this.lineno = num;
        }
        if ((i & 16) == 0) {
            this.inApp = null;
        } else {
            this.inApp = bool;
        }
        this.isNative = z;
    }

    public StackFrame(String str, String str2, String str3, Integer num, Boolean bool, boolean z) {
        str.getClass();
        this.name = str;
        this.module = str2;
        this.filename = str3;
        this.lineno = num;
        this.inApp = bool;
        this.isNative = z;
    }
}
