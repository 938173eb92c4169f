/*
 * Runs one pooled statement from updateStatementPool for a single report. When called, it binds
 * reportId and notBeforeMs, executes the statement inside a transaction, and returns it to its
 * pool on both the success path and the failure path.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import com.moloco.sdk.acm.db.StatementPoolImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import unnamed.CompiledStatement;
import unnamed.StatementPool;
import unnamed.SupportSQLiteDatabase;

public final class ReportUpdateTask implements Callable {
    /**
     * Holds the DAO, not a database; its database field supplies the connection.
     */
    public final CrashReportDaoImpl database;
    public final long notBeforeMs;
    public final long reportId;

    public ReportUpdateTask(CrashReportDaoImpl dao, long reportId, long notBeforeMs) {
        database = dao;
        this.reportId = reportId;
        this.notBeforeMs = notBeforeMs;
    }

    @Override
    public final Object call() {
        StatementPool statementPool = (StatementPoolImpl) database.updateStatementPool;
        CompiledStatement acquire = statementPool.acquire();
        // reportId is bound at 1 and notBeforeMs at 2; both are long, so swapping them would
        // compile yet bind the wrong values.
        acquire.bindLong(1, reportId);
        acquire.bindLong(2, notBeforeMs);

        SupportSQLiteDatabase db = (CrashReportDb_Impl) database.database;
        db.beginTransaction();
        try {
            acquire.getPriority();
            db.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            db.endTransaction();
            statementPool.release(acquire);
            return unit;
        } catch (Throwable th) {
            // On failure the transaction ends without being marked successful, so it rolls back,
            // and the statement is still released before the rethrow.
            db.endTransaction();
            statementPool.release(acquire);
            throw th;
        }
    }
}
