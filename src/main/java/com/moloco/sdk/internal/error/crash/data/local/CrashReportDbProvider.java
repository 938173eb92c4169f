/*
 * Lazily creates one shared CrashReportDb using double-checked locking. It first reads the stored
 * instance without a lock. It reads it again under this provider's lock before building a new
 * database from the application context. The new database is then stored for later calls.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import unnamed.DatabaseBuilder;
import unnamed.DatabaseBuilders;

public final class CrashReportDbProvider {
    public final CrashReportDb getDatabase(Context context) {
        // A null context throws NullPointerException even when an instance already exists.
        context.getClass();
        CrashReportDb db = CrashReportDb.getInstance();
        if (db != null) {
            return db;
        }
        synchronized (this) {
            // Re-reading under the lock keeps two racing callers from each building a database.
            CrashReportDb db2 = CrashReportDb.getInstance();
            if (db2 != null) {
                return db2;
            }
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(applicationContext, CrashReportDb.class, "moloco-crash-reports-db");
            builder.featureEnabled = true;
            CrashReportDb crashReportDb = (CrashReportDb) builder.build();
            CrashReportDb.setInstance(crashReportDb);
            return crashReportDb;
        }
    }
}
