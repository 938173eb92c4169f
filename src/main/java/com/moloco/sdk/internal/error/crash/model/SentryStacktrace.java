/*
 * Holds an ordered list of stack frames, built either by the deserializer with a presence mask or
 * directly from a list.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ListSerializer;
import unnamed.SerializableModel;
import unnamed.StringUtil;

@SerializableModel
public final class SentryStacktrace {
    @NotNull
    public static final CrashReportCompanion Companion = new CrashReportCompanion();
    /**
     * Element 0 is a list whose items use SentryStackFrameSerializer.
     */
    public static final KSerializer[] serializers = new KSerializer[]{(new ListSerializer(SentryStackFrameSerializer.instance, 0))};
    public final List frames;

    public SentryStacktrace(int bitMask, List frames) {
        if (1 != (bitMask & 1)) {
            StringUtil.throwMissingFieldException(bitMask, 1, SentryStacktraceSerializer.descriptor);
            throw null;
        } else {
            this.frames = frames;
        }
    }

    public SentryStacktrace(List frames) {
        // A null list fails here with a NullPointerException, so this path never stores a null
        // frames list.
        frames.getClass();
        this.frames = frames;
    }
}
