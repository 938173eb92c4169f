/*
 * Holds process-wide state shared across threads. It keeps a locked log queue and challenge and
 * token strings that requestEkg resets and takeChallenge consumes. It also broadcasts key/value
 * pairs as UpdateMBDMap intents within the app's own package. setKeyValues and requestEkg do
 * nothing until appContext is set, which OxideApplication does at startup. Queue access locks on
 * logQueue; the other fields are volatile and written without a shared lock.
 */
package com.evtevio.oxidesurvivalisland.adg;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.MultiPurposeThreadFactory;

public final class AdgEkg {

    /**
     * An ArrayDeque is not thread-safe, so each method that touches it locks on it first.
     */
    public static final ArrayDeque logQueue = new ArrayDeque();
    public static final AtomicInteger clearCount;
    public static final AtomicInteger sequence;
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final ScheduledExecutorService executor;
    public static volatile Context appContext;
    public static volatile boolean active;
    public static volatile String readyChallenge;
    public static volatile String pendingChallenge;
    public static volatile String pendingToken;
    public static volatile String pendingKey;
    public static volatile String latestEntry;
    public static volatile String primaryKey;
    public static volatile String primaryValue;
    public static volatile String secondaryKey;
    public static volatile String secondaryValue;

    static {

        new SimpleDateFormat("", Locale.US);

        executor = Executors.newSingleThreadScheduledExecutor(new MultiPurposeThreadFactory(2));

        sequence = new AtomicInteger();
        clearCount = new AtomicInteger();
    }

    public static void clear() {
        synchronized (logQueue) {
            // The count is taken inside the lock, so it changes together with the emptied queue.
            clearCount.incrementAndGet();
            logQueue.clear();
        }
    }

    public static String drainLog() {
        synchronized (logQueue) {
            if (logQueue.isEmpty()) {
                return null;
            }
            // Entries are joined oldest first, so ["a","b"] gives "a\nb"; an empty queue returns
            // null rather than "".
            String log = String.join("\n", logQueue);
            logQueue.clear();
            return log;
        }
    }

    public static String sealText(String plainText) {
        return null;
    }

    public static String latest() {
        return latestEntry;
    }

    public static void setKeyValues(String first, String firstValue, String second, String secondValue) {
        Context context = appContext;

        if (context == null) {
            return;
        }

        if (first == null || firstValue == null || second == null || secondValue == null) {
            return;
        }

        primaryKey = first;
        primaryValue = firstValue;
        secondaryKey = second;
        secondaryValue = secondValue;

        Intent intent = new Intent("UpdateMBDMap");
        // setPackage limits delivery to receivers in this app's package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(first, firstValue);
        intent.putExtra(second, secondValue);

        context.sendBroadcast(intent);
    }

    public static void requestEkg(String first, String firstValue, String second, String secondValue) {
        Context context = appContext;

        // Only the second pair is required; the first is added to the intent only when both its
        // parts are non-null, though the fields store it even when null.
        if (context != null && second != null && secondValue != null) {
            // Clearing both challenges drops any left over from an earlier request.
            readyChallenge = null;
            pendingChallenge = null;
            pendingToken = secondValue;
            pendingKey = firstValue;
            primaryKey = first;
            primaryValue = firstValue;
            secondaryKey = second;
            secondaryValue = secondValue;

            Intent intent = new Intent("UpdateMBDMap");
            intent.setPackage(context.getPackageName());
            intent.putExtra(second, secondValue);

            if (first != null && firstValue != null) {
                intent.putExtra(first, firstValue);
            }
            context.sendBroadcast(intent);
        }
    }

    public static String poll() {
        synchronized (logQueue) {
            // Removes and returns the oldest entry, or null when the queue is empty.
            return (String) logQueue.pollFirst();
        }
    }

    // Returns the ready challenge; if none and preferReady is set, falls back to the pending one.
    public static String takeChallenge(boolean preferReady) {

        String ready = readyChallenge;
        // The ready value is consumed on every call, even when preferReady is false.
        readyChallenge = null;

        if (ready != null || !preferReady) {
            return ready;
        }

        String pending = pendingChallenge;
        if (pending == null) {
            return null;
        }

        // Handing out a pending challenge also clears the token and key that requestEkg stored
        // with it.
        pendingChallenge = null;
        pendingToken = null;
        pendingKey = null;

        return pending;
    }
}
