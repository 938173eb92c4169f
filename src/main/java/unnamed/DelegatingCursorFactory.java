/*
 * Supplies SQLite cursors in one of two ways, picked by the integer kind fixed at construction,
 * with the delegate object interpreted to match. Kind 0 notifies a QueryListener with each query
 * and builds a standard SQLiteCursor. Any other kind hands cursor creation to a
 * CursorFactoryFunction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    public final Object delegate;

    public DelegatingCursorFactory(int i, Object delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            // The listener sees the query before the cursor exists. A null query fails in
            // requireNonNull, so neither the event nor the cursor is created.
            case 0:
                ((QueryListener) this.delegate).onQuery(new QueryEvent(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            // The delegate must match the kind. A mismatched delegate, or a function that returns
            // a non-Cursor, ends in ClassCastException.
            default:
                return (Cursor) ((CursorFactoryFunction) this.delegate).invoke(database, driver, editTable, query);
        }
    }
}
