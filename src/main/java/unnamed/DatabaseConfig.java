/*
 * Bundles the settings a database instance is built from: the open-helper factory, migration
 * rules, journal mode, executors, copy-from sources, callbacks and a coroutine context. The
 * constructor null-checks the context, the migration container, both executors and both callback
 * lists, then copies each argument into a field unchanged. Every field is final except isActive,
 * which starts true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseConfig {
    public final Encoder3 sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final AdStateTracker migrationContainer;
    public final List typeConverters;
    public final boolean allowMainThreadQueries;

    public final JournalMode journalMode;
    /**
     * Queries and transactions each get their own executor, and the constructor rejects null for
     * both.
     */
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public final Intent invalidationIntent;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigration;

    public final Set migrationNotRequiredFrom;
    /**
     * Three alternative copy-from sources: an asset path, a file, or a Callable that supplies the
     * stream. None of them is checked, so any may be null.
     */
    public final String copyFromAssetPath;
    public final File copyFromFile;

    public final Callable copyFromInputStream;

    public final List callbacks;

    public final List autoMigrationSpecs;

    public final boolean enableMultiInstanceInvalidation;

    public final MigrationHelper migrationHelper;

    public final CoroutineContext coroutineContext;
    /**
     * This is the only field that can change after construction; the constructor sets it to true
     * and nothing here resets it.
     */
    public boolean isActive;

    /**
     * Creates a database configuration with the given values.
     */
    public DatabaseConfig(
            Context context,
            String name,
            Encoder3 sqliteOpenHelperFactory,
            AdStateTracker migrationContainer,
            List typeConverters,
            boolean allowMainThreadQueries,
            JournalMode journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            Intent invalidationIntent,
            boolean requireMigration,
            boolean allowDestructiveMigration,
            Set migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable copyFromInputStream,
            List callbacks,
            List autoMigrationSpecs,
            boolean allowDestructiveMigrationOnDowngrade,
            MigrationHelper migrationHelper,
            CoroutineContext coroutineScope) {
        // null checks on the required arguments
        context.getClass();
        // Each getClass call throws NullPointerException on a null argument, so a bad
        // configuration fails here before any field is assigned.
        migrationContainer.getClass();
        queryExecutor.getClass();
        transactionExecutor.getClass();
        callbacks.getClass();
        autoMigrationSpecs.getClass();
        // The factory, name, type converters, journal mode, intent, migration set, copy sources,
        // helper and coroutine context are stored without any check.
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.typeConverters = typeConverters;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.invalidationIntent = invalidationIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.callbacks = callbacks;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.enableMultiInstanceInvalidation = allowDestructiveMigrationOnDowngrade;
        this.migrationHelper = migrationHelper;
        this.coroutineContext = coroutineScope;
        isActive = true;
    }
}
