/*
 * Reads and writes the record table of DatabaseManager's database: an insert keeps an entity's md5
 * once, and exists tells whether an md5 is stored. The table is made on first use; a null database
 * (it failed to open) stores nothing and holds nothing.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.entity.RecordEntity;

public class RecordDao {
    private static final String TABLE = "record";

    private void ensureTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (md5 TEXT PRIMARY KEY)");
    }

    public void insert(SQLiteDatabase db, RecordEntity entity) {
        if (db == null || entity == null || entity.md5 == null) return;
        ensureTable(db);
        ContentValues values = new ContentValues();
        values.put("md5", entity.md5);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public boolean exists(SQLiteDatabase db, String md5) {
        if (db == null || md5 == null) return false;
        ensureTable(db);
        try (Cursor cursor = db.query(TABLE, new String[]{"md5"}, "md5 = ?", new String[]{md5}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
