// Stand-in for AndroidX sqlite's SQLiteConnection (as Room reads the schema): prepares a query on an android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) { this.db = db; }

    public Cursor prepare(String sql) { return new Cursor(db.rawQuery(sql, null)); }
}
