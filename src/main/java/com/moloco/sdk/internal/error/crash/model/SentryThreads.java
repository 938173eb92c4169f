/*
 * Wraps the list of threads sent with a crash event. The mask constructor requires bit 1 and
 * otherwise throws through the missing-field helper, while the direct constructor rejects a null
 * list.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ListSerializer;
import unnamed.Serializable;
import unnamed.ExtractorUtil;

@Serializable
public final class SentryThreads {
    @NotNull
    public static final SentryThreadsCompanion Companion = new SentryThreadsCompanion();
    public final List threads;
    /**
     * This single element serializer encodes threads as a list of SentryThread values.
     */
    public static final KSerializer[] typeSerializers = {new ListSerializer(SentryThreadSerializer.INSTANCE, 0)};

    public SentryThreads(int i, List list) {
        if (1 != (i & 1)) {
            ExtractorUtil.throwMissingFieldException(i, 1, SentryThreadsSerializer.descriptor);
            throw null;
        }
        this.threads = list;
    }

    public SentryThreads(List list) {
        list.getClass();
        this.threads = list;
    }
}
