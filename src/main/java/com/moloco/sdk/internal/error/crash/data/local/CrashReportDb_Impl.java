/*
 * Concrete CrashReportDb that wires the single crash_reports table into the database framework. It
 * lazily creates one CrashReportDaoImpl. It clears the table in a transaction, followed by a
 * checkpoint and VACUUM. It builds its open helper from the given DatabaseConfig. It declares no
 * automatic migrations.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.MigrationSpec;
import unnamed.OpenHelperConfiguration;
import unnamed.SchemaMigration;
import unnamed.SqlDatabase;
import unnamed.TableInvalidationTracker;
import unnamed.VersionedOpenHelper;

public final class CrashReportDb_Impl extends CrashReportDb {
    /**
     * Volatile so that the unlocked read in getCrashReportDao sees a DAO fully set up by another
     * thread.
     */
    public volatile CrashReportDao daoInstance;

    @Override
    public CrashReportDao getCrashReportDao() {
        CrashReportDao crashReportDao;
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        // The second null check under the lock keeps two racing callers from creating separate DAO
        // objects.
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new CrashReportDaoImpl(this);
            }
            crashReportDao = this.daoInstance;
        }
        return crashReportDao;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SqlDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if setTransactionSuccessful is reached before
            // endTransaction.
            super.beginTransaction();
            writableDatabase.execute("DELETE FROM `crash_reports`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs after the transaction ends, whether or not the delete
            // succeeded, and its cursor is closed at once; VACUUM is skipped while a transaction
            // is still open, since SQLite rejects VACUUM inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execute("VACUUM");
            }
        }
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Both maps start empty; crash_reports is the only table name passed to the tracker.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new TableInvalidationTracker(this, hashMap, hashMap2, "crash_reports");
    }

    @Override
    public DatabaseOpenHelper createOpenHelper(DatabaseConfig databaseConfig) {
        // Wraps the delegate and the two fixed hash strings in a VersionedOpenHelper, then asks
        // the config's SQLite factory for the real helper under the configured database name.
        VersionedOpenHelper openHelper = new VersionedOpenHelper(databaseConfig, new com.moloco.sdk.acm.db.OpenHelperDelegate(this, 1), "547f3eceacee21c07afe841edb491b6d", "985845ad8db718101749b9b7ff800353");
        Context context = databaseConfig.context;
        context.getClass();
        return databaseConfig.sqliteOpenHelperFactory.create(new OpenHelperConfiguration(context, databaseConfig.name, openHelper, false, false));
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(@NonNull Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
        // No automatic migrations are declared, so this list is empty, as is the spec set below.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // CrashReportDao is registered as needing no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(CrashReportDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
