/*
 * Each instance performs one step, chosen by kind, when called. Kinds 0 and 1 take a pooled
 * compiled statement from a CrashReportDaoImpl, bind timestampMs as its only parameter, run
 * getPriority on it inside a transaction and hand it back to its pool. Any other kind treats
 * target as a CrashlyticsController and passes a Bundle describing a fatal event at timestampMs.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.moloco.sdk.acm.db.StatementPoolImpl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import unnamed.CompiledStatement;
import unnamed.StatementPool;
import unnamed.SupportSQLiteDatabase;

public final class CrashReportTask implements Callable {
    /**
     * Selects the branch in call, and target must match it: a CrashReportDaoImpl for 0 and 1, a
     * CrashlyticsController otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final long timestampMs;

    public CrashReportTask(Object target, long timestampMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Kind 0 uses statementPool and kind 1 uses secondaryStatementPool; the two
                // branches are otherwise identical.
                StatementPool pool = (StatementPoolImpl) ((CrashReportDaoImpl) target).statementPool;
                CompiledStatement acquire = pool.acquire();
                acquire.bindLong(1, timestampMs);

                SupportSQLiteDatabase db = (CrashReportDb_Impl) ((CrashReportDaoImpl) target).database;
                // endTransaction commits only if setTransactionSuccessful was reached, so a throw
                // from getPriority rolls the work back.
                db.beginTransaction();
                try {
                    acquire.getPriority();
                    db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    db.endTransaction();
                    // The statement goes back to its pool on both the normal and the throwing
                    // path, after the transaction has ended.
                    pool.release(acquire);
                    return unit;
                } catch (Throwable th) {
                    db.endTransaction();
                    pool.release(acquire);
                    throw th;
                }
            }
            case 1: {
                StatementPool pool = (StatementPoolImpl) ((CrashReportDaoImpl) target).secondaryStatementPool;
                CompiledStatement acquire = pool.acquire();
                acquire.bindLong(1, timestampMs);

                SupportSQLiteDatabase db = (CrashReportDb_Impl) ((CrashReportDaoImpl) target).database;
                db.beginTransaction();
                try {
                    acquire.getPriority();
                    db.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    db.endTransaction();
                    pool.release(acquire);
                    return unit;
                } catch (Throwable th) {
                    db.endTransaction();
                    pool.release(acquire);
                    throw th;
                }
            }
            default:
                Bundle bundle = new Bundle();
                // The fatal flag is always 1 here, and the timestamp is the one given to the
                // constructor.
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", timestampMs);
                ((CrashlyticsController) target).PPnNSF566joe4nbcJn81SGe9Fo0ZH.oxFgYsEWohy1x27gdSlcOuMMP(bundle);
                // Returns null rather than Unit.INSTANCE, unlike the database branches.
                return null;
        }
    }
}
