/*
 * Supplies the SQL insert statement and binds entity values for three insert modes picked by
 * variant: 0 writes events with OR REPLACE, 1 writes events with OR ABORT, and any other value
 * writes crash_reports with OR IGNORE. createQuery and bind switch on the same variant, so the
 * placeholder order in each statement must match the bind positions used for it.
 */
package com.moloco.sdk.acm.db;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.DatabaseBase;
import unnamed.InsertAdapter;
import unnamed.RetryableTask;

public final class EventInsertionAdapter extends InsertAdapter {
    public final int variant;

    /**
     * Sets variant to 2, so instances built this way insert crash reports.
     */
    public EventInsertionAdapter(DatabaseBase database) {
        super(database);
        this.variant = 2;
    }

    /**
     * Expects entity to be an EventEntity for variants 0 and 1 and a CrashReportEntity otherwise;
     * any other type fails the cast with ClassCastException.
     */
    public void bind(RetryableTask retryableTask, Object entity) {
        switch (this.variant) {
            case 0:
            case 1:
                EventEntity eventEntity = (EventEntity) entity;
                // Position 1 feeds nullif(?, 0), so an id of 0 is stored as NULL while, say, an id
                // of 7 is kept as 7.
                retryableTask.bindLong(1, eventEntity.id);
                String str = eventEntity.name;
                if (str == null) {
                    retryableTask.bindNull(2);
                } else {
                    retryableTask.bindString(2, str);
                }
                retryableTask.bindLong(3, eventEntity.timestamp);
                EventType2 eventType2 = eventEntity.eventType;
                // A null eventType throws NullPointerException here; otherwise the enum constant's
                // name is stored in column 4.
                eventType2.getClass();
                String name = eventType2.name();
                if (name == null) {
                    retryableTask.bindNull(4);
                } else {
                    retryableTask.bindString(4, name);
                }
                Long l = eventEntity.data;
                if (l == null) {
                    retryableTask.bindNull(5);
                } else {
                    retryableTask.bindLong(5, l);
                }
                List list = eventEntity.tags;
                // A null tags list throws; the list and "," are passed to a CollectionsKt helper
                // whose string result fills column 6, or NULL if it returns null.
                list.getClass();
                String joinedTags = CollectionsKt.I8pqHqZ79QUwQRMTiwr087R6R4ZG(list, ",", null, null, null, 62);
                if (joinedTags == null) {
                    retryableTask.bindNull(6);
                    return;
                } else {
                    retryableTask.bindString(6, joinedTags);
                    return;
                }
            default:
                // Binds nine positions in the crash_reports column order; nullable strings become
                // NULL, while the four long fields are always bound as numbers.
                com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity crashReportEntity = (com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity) entity;
                retryableTask.bindLong(1, crashReportEntity.id);
                String str2 = crashReportEntity.eventId;
                if (str2 == null) {
                    retryableTask.bindNull(2);
                } else {
                    retryableTask.bindString(2, str2);
                }
                String str3 = crashReportEntity.reportJson;
                if (str3 == null) {
                    retryableTask.bindNull(3);
                } else {
                    retryableTask.bindString(3, str3);
                }
                String str4 = crashReportEntity.crashAppVersion;
                if (str4 == null) {
                    retryableTask.bindNull(4);
                } else {
                    retryableTask.bindString(4, str4);
                }
                String str5 = crashReportEntity.reportingUrl;
                if (str5 == null) {
                    retryableTask.bindNull(5);
                } else {
                    retryableTask.bindString(5, str5);
                }
                retryableTask.bindLong(6, crashReportEntity.crashTimestampMs);
                retryableTask.bindLong(7, crashReportEntity.attemptCount);
                retryableTask.bindLong(8, crashReportEntity.notBeforeMs);
                retryableTask.bindLong(9, crashReportEntity.createdAtMs);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // The three statements differ in conflict handling: REPLACE overwrites a clashing row,
        // ABORT fails the insert, IGNORE skips the row.
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `events` (`id`,`name`,`timestamp`,`eventType`,`data`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `events` (`id`,`name`,`timestamp`,`eventType`,`data`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `crash_reports` (`id`,`event_id`,`report_json`,`crash_app_version`,`reporting_url`,`crash_timestamp_ms`,`attempt_count`,`not_before_ms`,`created_at_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Takes variant from the caller; values other than 0 and 1 select the crash_reports path.
     */
    public EventInsertionAdapter(EventsDaoImpl dao, MetricsDb_Impl metricsDb, int variant) {
        super(metricsDb);
        this.variant = variant;
    }
}
