/*
 * Collects named event data: an event name, a config object, a mutable timestamp and a bounded
 * list of EventAttribute key/value pairs built through addAttribute.
 */
package com.moloco.sdk.acm;

import com.facebook.cBSTpjhixvBHqN4QMO;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class EventBatch {
    @NotNull
    public static final EventBatchCompanion Companion = new EventBatchCompanion();
    public long timestamp;
    public final cBSTpjhixvBHqN4QMO config;
    public final ArrayList attributes;
    public final String eventName;

    public EventBatch(String eventName, cBSTpjhixvBHqN4QMO config) {
        this.config = config;
        this.attributes = new ArrayList();
        this.eventName = eventName;
    }

    public final void addAttribute(String key, String value) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        key.getClass();
        value.getClass();
        ArrayList arrayList = this.attributes;
        // At most 10 attributes, each key and value at most 100 characters
        if (arrayList.size() >= 10 || key.length() > 100 || value.length() > 100) {
            // Rejected attributes are dropped silently, e.g. an eleventh pair or a 101-character
            // value.
            return;
        }
        arrayList.add(new EventAttribute(key, value));
    }
}
