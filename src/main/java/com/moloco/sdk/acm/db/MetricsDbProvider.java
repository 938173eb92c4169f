/*
 * Lazily builds one MetricsDb backed by the "metrics-db" file and caches it through
 * MetricsDb.setInstance, using a lock-free check first and a second check under this provider's
 * monitor so callers sharing this provider build it once.
 */
package com.moloco.sdk.acm.db;

import android.content.Context;

import unnamed.DatabaseFactory;

public final class MetricsDbProvider {
    public final MetricsDb getDatabase(Context context) {
        context.getClass();
        MetricsDb instance = MetricsDb.getInstance();
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            MetricsDb db = MetricsDb.getInstance();
            if (db != null) {
                return db;
            }
            MetricsDb.Companion.getClass();
            try {
                // Uses the application context so the database does not retain a shorter-lived
                // context.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                db = (MetricsDb) DatabaseFactory.databaseBuilder(applicationContext, MetricsDb.class, "metrics-db").build();
            } catch (Exception e) {
                // Any builder failure surfaces as IllegalStateException, and no instance is
                // cached.
                throw new IllegalStateException("Database creation failed", e);
            }
            MetricsDb.setInstance(db);
            return db;
        }
    }
}
