/*
 * Runs one shared update statement when called, binding a timestamp and a count. It returns the
 * number of changed rows as an Integer. The statement is taken from the DAO's helper and handed
 * back afterwards.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import java.util.concurrent.Callable;

import unnamed.BaseDatabase;
import unnamed.SharedStatement;
import unnamed.SqlStatement;

public final class CrashReportUpdateCallable implements Callable {
    public final CrashReportDaoImpl source;
    public final long timestamp;
    public final int count;

    public CrashReportUpdateCallable(CrashReportDaoImpl crashReportDaoImpl, long timestamp, int count) {
        this.source = crashReportDaoImpl;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Object call() {
        CrashReportDaoImpl crashReportDaoImpl = this.source;
        SharedStatement roomSqlQuery = (com.moloco.sdk.acm.db.UpdateStatement) crashReportDaoImpl.helper;
        SqlStatement statement = roomSqlQuery.acquire();
        // Positions are 1-based: the timestamp fills the first placeholder and the count the
        // second.
        statement.bindLong(1, this.timestamp);
        statement.bindLong(2, this.count);
        BaseDatabase database = (CrashReportDb_Impl) crashReportDaoImpl.database;
        database.beginTransaction();
        try {
            Integer valueOf = Integer.valueOf(statement.executeUpdate());
            database.setTransactionSuccessful();
            return valueOf;
        } finally {
            database.endTransaction();
            roomSqlQuery.release(statement);
        }
    }
}
