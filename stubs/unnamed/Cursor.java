// Stand-in for AndroidX sqlite's SQLiteStatement (as Room reads a query): steps over the rows of an android.database.Cursor.
package unnamed;

public final class Cursor implements AutoCloseable {
    private final android.database.Cursor rows;

    public Cursor(android.database.Cursor rows) { this.rows = rows; }

    public boolean step() { return rows.moveToNext(); }

    public long getLong(int index) { return rows.getLong(index); }

    public String getText(int index) { return rows.getString(index); }

    public int getColumnCount() { return rows.getColumnCount(); }

    public String getColumnName(int index) { return rows.getColumnName(index); }

    @Override
    public void close() { rows.close(); }
}
