/*
 * Holds one crash record and writes it as a row into the REPORTS table of a SQLite database opened
 * through CrashDatabaseHelper, using the context taken from Logger2. The insert runs in a
 * transaction that is ended, and the database closed, on both success and failure whenever the
 * database was opened.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class CrashReport {
    public String crashDate;
    public String crashType;
    public String stackTrace;

    public CrashReport(String stackTrace, String crashDate, String crashType) {
        this.crashDate = crashDate;
        this.stackTrace = stackTrace;
        this.crashType = crashType;
    }

    /**
     * Builds a row from the three fields and inserts it. Only setTransactionSuccessful marks the
     * work for commit, so a throw before it means endTransaction rolls the insert back.
     */
    public final void saveReport() {
        CrashDatabaseHelper databaseHelper = new CrashDatabaseHelper(((ObjectHolder) Logger2.INSTANCE.contextSource).getContext());
        SQLiteDatabase database = null;
        try {
            database = DatabaseOpener.openDatabase(true, databaseHelper);
            database.beginTransaction();
            ContentValues values = new ContentValues();
            String stackTrace = this.stackTrace;
            String crashDate = this.crashDate;
            String crashType = this.crashType;

            values.put("stack_trace", stackTrace);
            values.put("crash_date", crashDate);
            values.put("crashType", crashType);

            database.insert("REPORTS", null, values);
            database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            throw throwable;
        }
        database.endTransaction();
        database.close();
    }

    /**
     * Leaves all three fields null.
     */
    public CrashReport() {}
}
