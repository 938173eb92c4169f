/*
 * Holds one crash report as a serializable record of identifiers, timing, device, user, thread and
 * debug data, plus string tag and context maps. Two constructors fill it. The serializer path
 * receives a presence bitmask and fills absent optional fields with defaults. The direct path
 * fixes platform, level, environment, release and extra itself. All fields are final, so an event
 * cannot change after construction.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.Serializable;
import unnamed.ExtractorUtil;
import unnamed.StringSerializer;
import unnamed.MapSerializer;

@Serializable
public final class CrashEvent {
    @NotNull
    public static final CrashEventCompanion Companion = new CrashEventCompanion();
    public final Map contexts;
    public final EventType2 debugMeta;
    public final AdContentView request;
    public final String environment;
    public final String eventId;
    public final CrashExtra extra;
    public final String platform;
    public final String release;
    public final ButtonPositionTracker user;
    public final Map tags;
    public final DeviceInfo device;
    public final String level;
    public final SentryThreads threads;
    public final long timestamp;
    /**
     * There is one entry per serialized element in bit order; only entries 12 and 13, for tags and
     * contexts (bits 4096 and 8192), need explicit string-to-string map serializers, and the rest
     * are null.
     */
    public static final KSerializer[] typeSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, new MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1), new MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)};

    /**
     * Field i is a presence bitmask whose bit n marks element n as read, in the order eventId,
     * timestamp, platform, level, environment, release, user, extra, device, request, threads,
     * debugMeta, tags, contexts.
     */
    public CrashEvent(int i, String str, long j, String str2, String str3, String str4, String str5, ButtonPositionTracker user, CrashExtra crashExtra, DeviceInfo deviceInfo, AdContentView adContentView, SentryThreads sentryThreads, EventType2 eventType2, Map map4, Map map5) {
        // every required field must have been read
        if (2403 != (i & 2403)) {
            // 2403 sets bits 1, 2, 32, 64, 256 and 2048, so eventId, timestamp, release, user,
            // device and debugMeta are mandatory; for example, a mask of 2147 lacks device and
            // fails here.
            ExtractorUtil.throwMissingFieldException(i, 2403, ErrorEvent.descriptor);
            throw null;
        }
        this.eventId = str;
        this.timestamp = j;
        // Optional fields fall back to defaults when their bit is clear; for example, i = 2403 | 4
        // keeps the decoded platform while level still becomes "fatal" and tags an empty map.
        if ((i & 4) == 0) {
            this.platform = "java";
        } else {
            this.platform = str2;
        }
        if ((i & 8) == 0) {
            this.level = "fatal";
        } else {
            this.level = str3;
        }
        if ((i & 16) == 0) {
            this.environment = "production";
        } else {
            this.environment = str4;
        }
        this.release = str5;
        this.user = user;
        if ((i & 128) == 0) {
            this.extra = new CrashExtra();
        } else {
            this.extra = crashExtra;
        }
        this.device = deviceInfo;
        if ((i & 512) == 0) {
            this.request = null;
        } else {
            this.request = adContentView;
        }
        if ((i & 1024) == 0) {
            this.threads = null;
        } else {
            this.threads = sentryThreads;
        }
        this.debugMeta = eventType2;
        if ((i & 4096) == 0) {
            this.tags = MapsKt.emptyMap();
        } else {
            this.tags = map4;
        }
        if ((i & 8192) == 0) {
            this.contexts = MapsKt.emptyMap();
        } else {
            this.contexts = map5;
        }
    }

    public CrashEvent(String str, long j, ButtonPositionTracker user, DeviceInfo deviceInfo, AdContentView adContentView, SentryThreads sentryThreads, EventType2 eventType2, LinkedHashMap linkedHashMap, Map map) {
        CrashExtra crashExtra = new CrashExtra();
        // The getClass calls reject a null eventId, tags or contexts with a NullPointerException
        // before any field is set.
        str.getClass();
        linkedHashMap.getClass();
        map.getClass();
        this.eventId = str;
        this.timestamp = j;
        this.platform = "java";
        this.level = "fatal";
        this.environment = "production";
        // Release is a fixed constant here rather than a caller argument.
        this.release = "4.13.0";
        this.user = user;
        this.extra = crashExtra;
        this.device = deviceInfo;
        this.request = adContentView;
        this.threads = sentryThreads;
        this.debugMeta = eventType2;
        this.tags = linkedHashMap;
        this.contexts = map;
    }
}
