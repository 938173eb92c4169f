/*
 * Reads and deletes rows for a CrashReportDaoImpl or an EventDeleteDao, with kind choosing the
 * work when called. Kind 0 runs a prepared query and maps at most its first row to a
 * CrashReportEntity. Kind 1 maps every row into a list. Any other kind deletes the rows of the
 * events table whose ids are in a given list. The query branches close their cursor and release
 * their RoomSqlQuery in finally blocks, so the passed query is released after one call whatever
 * the outcome.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.database.Cursor;

import com.moloco.sdk.acm.db.EventDeleteDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.Unit;

import unnamed.CompiledStatement;
import unnamed.CoreUtils;
import unnamed.FlowUtils;
import unnamed.ProtoMessageLite2;
import unnamed.RoomSqlQuery;
import unnamed.SupportSQLiteDatabase;

public final class EventQueryTask implements Callable {
    /**
     * Chooses the branch in call, and owner and argument must match it: a CrashReportDaoImpl and a
     * RoomSqlQuery for 0 and 1, or an EventDeleteDao and an ArrayList of Long ids otherwise.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public EventQueryTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                SupportSQLiteDatabase db = (CrashReportDb_Impl) ((CrashReportDaoImpl) owner).database;
                RoomSqlQuery query = (RoomSqlQuery) argument;

                Cursor cursor = db.query(query, null);
                try {
                    // Column positions are looked up by name once, before any row is read, and
                    // reused by every getter below.
                    int id = ProtoMessageLite2.getColumnIndex(cursor, "id");
                    int eventId = ProtoMessageLite2.getColumnIndex(cursor, "event_id");
                    int reportJson = ProtoMessageLite2.getColumnIndex(cursor, "report_json");

                    int crashAppVersion = ProtoMessageLite2.getColumnIndex(cursor, "crash_app_version");
                    int reportingUrl = ProtoMessageLite2.getColumnIndex(cursor, "reporting_url");
                    int crashTimestampMs = ProtoMessageLite2.getColumnIndex(cursor, "crash_timestamp_ms");
                    int attemptCount = ProtoMessageLite2.getColumnIndex(cursor, "attempt_count");
                    int notBeforeMs = ProtoMessageLite2.getColumnIndex(cursor, "not_before_ms");
                    int createdAtMs = ProtoMessageLite2.getColumnIndex(cursor, "created_at_ms");

                    // Only the first row is mapped and any further rows are ignored; an empty
                    // result gives null.
                    if (cursor.moveToFirst()) {
                        long idValue = cursor.getLong(id);
                        // Text columns are null-checked so that a NULL becomes a Java null, while
                        // numeric columns are read straight with getLong and getInt.
                        String eventIdValue = cursor.isNull(eventId) ? null : cursor.getString(eventId);
                        String reportJsonValue = cursor.isNull(reportJson) ? null : cursor.getString(reportJson);
                        String crashAppVersionValue = cursor.isNull(crashAppVersion) ? null : cursor.getString(crashAppVersion);
                        String reportingUrlValue = cursor.isNull(reportingUrl) ? null : cursor.getString(reportingUrl);

                        // Argument order must match the CrashReportEntity constructor: id,
                        // event_id, report_json, crash_app_version, reporting_url,
                        // crash_timestamp_ms, attempt_count, not_before_ms, created_at_ms.
                        CrashReportEntity entity = new CrashReportEntity(idValue, eventIdValue, reportJsonValue, crashAppVersionValue, reportingUrlValue, cursor.getLong(crashTimestampMs), cursor.getInt(attemptCount), cursor.getLong(notBeforeMs), cursor.getLong(createdAtMs));
                        return entity;
                    }
                    return null;
                } finally {
                    // Runs on return and on a throw, so the cursor is closed and the query
                    // released even if a getter fails.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                SupportSQLiteDatabase db = (CrashReportDb_Impl) ((CrashReportDaoImpl) owner).database;
                RoomSqlQuery query = (RoomSqlQuery) argument;

                Cursor cursor = db.query(query, null);
                try {
                    int id = ProtoMessageLite2.getColumnIndex(cursor, "id");
                    int eventId = ProtoMessageLite2.getColumnIndex(cursor, "event_id");

                    int reportJson = ProtoMessageLite2.getColumnIndex(cursor, "report_json");
                    int crashAppVersion = ProtoMessageLite2.getColumnIndex(cursor, "crash_app_version");
                    int reportingUrl = ProtoMessageLite2.getColumnIndex(cursor, "reporting_url");
                    int crashTimestampMs = ProtoMessageLite2.getColumnIndex(cursor, "crash_timestamp_ms");

                    int attemptCount = ProtoMessageLite2.getColumnIndex(cursor, "attempt_count");
                    int notBeforeMs = ProtoMessageLite2.getColumnIndex(cursor, "not_before_ms");
                    int createdAtMs = ProtoMessageLite2.getColumnIndex(cursor, "created_at_ms");

                    // Sized from getCount, so a result of, say, 50 rows fills the list without it
                    // having to grow.
                    ArrayList arrayList = new ArrayList(cursor.getCount());

                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0; an empty result returns an empty list, never null.
                    while (cursor.moveToNext()) {
                        CrashReportEntity entity = new CrashReportEntity(cursor.getLong(id), cursor.isNull(eventId) ? null : cursor.getString(eventId), cursor.isNull(reportJson) ? null : cursor.getString(reportJson), cursor.isNull(crashAppVersion) ? null : cursor.getString(crashAppVersion), cursor.isNull(reportingUrl) ? null : cursor.getString(reportingUrl), cursor.getLong(crashTimestampMs), cursor.getInt(attemptCount), cursor.getLong(notBeforeMs), cursor.getLong(createdAtMs));
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default:
                // The statement text depends on how many ids there are, so it is compiled here on
                // each call instead of coming from a statement pool.
                StringBuilder startBuilder = CoreUtils.startBuilder("DELETE FROM events WHERE id IN (");
                ArrayList idList = (ArrayList) argument;
                // The count passed here must equal the number of values bound in the loop below.
                FlowUtils.appendInt(startBuilder, idList.size());
                startBuilder.append(")");
                String sql = startBuilder.toString();

                SupportSQLiteDatabase db = ((EventDeleteDao) owner).database;
                CompiledStatement compileStatement = db.compileStatement(sql);
                int index = 1;
                Iterator it = idList.iterator();

                // bind each id to its placeholder, starting at 1
                while (it.hasNext()) {
                    Object next = it.next();
                    int indexPlusOne = index + 1;
                    // Each element is cast to Long and unboxed, so a null entry throws
                    // NullPointerException and a non-Long throws ClassCastException, both before
                    // the transaction starts; for ids [7, 9], 7 goes to index 1 and 9 to index 2.
                    compileStatement.bindLong(index, (Long) next);
                    index = indexPlusOne;
                }

                db.beginTransaction();
                try {
                    // If getPriority throws, setTransactionSuccessful is skipped and the
                    // endTransaction in finally rolls the delete back.
                    compileStatement.getPriority();
                    db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    // Ends the transaction on both the return path and the throwing path.
                    db.endTransaction();
                }
        }
    }
}
