/*
 * Room-style implementation of MapPoiDao, written by hand in the generated *_Impl shape (the
 * build runs no annotation processor).
 */
package app.archives.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Two private helpers do most of the work: execute runs both DELETEs, and query runs every row
 * read except count.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoiDaoImpl implements MapPoiDao {
  // The database that every statement and transaction runs on.
  private final RoomDatabase __db;

  // Binds name, location, latitude, longitude and updateTime in the INSERT's column order. A row
  // that clashes with the table's key is replaced.
  private final EntityInsertionAdapter<MapLocationPoiEntity> __insertionAdapterOfMapLocationPoiEntity;

  // A compiled DELETE with one name placeholder, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  // A compiled DELETE with no placeholder, reused the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PoiDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapLocationPoiEntity = new EntityInsertionAdapter<MapLocationPoiEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final MapLocationPoiEntity value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getLocation());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // A null updateTime is stored as SQL NULL, not 0.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `map_poi` (`name`,`location`,`latitude`,`longitude`,`updateTime`) VALUES (?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM map_poi WHERE name=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM map_poi";
      }
    };
  }

  @Override
  public Object insert(final MapLocationPoiEntity entity, final Continuation<? super Unit> arg1) {
    // One transaction on Room's transaction executor, so a failing insert commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapLocationPoiEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByName(final String name, final Continuation<? super Unit> arg1) {
    // The name fills the statement's single placeholder.
    return execute(__preparedStmtOfDeleteByName, name, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // A null arg binds nothing, because this statement has no placeholder.
    return execute(__preparedStmtOfDeleteAll, null, arg0);
  }

  // Runs one shared DELETE in a transaction, binding arg to its placeholder when one is given.
  private Object execute(final SharedSQLiteStatement shared, final String arg,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound before the transaction begins. The outer finally releases the statement even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
          _stmt.bindString(1, arg);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object count(final Continuation<? super Integer> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM map_poi", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row; the 0 is only for a cursor that has none.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getOldest(final Continuation<? super MapLocationPoiEntity> arg0) {
    // Passing -1 binds nothing, and first makes the call return the earliest row alone instead of
    // a list.
    return query("SELECT * FROM map_poi ORDER BY updateTime ASC LIMIT 1", -1, true, arg0);
  }

  @Override
  public Object getAll(final Continuation<? super List<MapLocationPoiEntity>> arg0) {
    // Passing -1 means no LIMIT placeholder, so every row comes back, newest first.
    return query("SELECT * FROM map_poi ORDER BY updateTime DESC", -1, false, arg0);
  }

  @Override
  public Object getHistory(final int limit,
      final Continuation<? super List<MapLocationPoiEntity>> arg1) {
    // The limit fills the LIMIT placeholder: getHistory(10) binds 10 and returns at most the ten
    // newest rows.
    return query("SELECT * FROM map_poi ORDER BY updateTime DESC LIMIT ?", limit, false, arg1);
  }

  // Reads the rows of _sql (binding limit when it is 0 or more); first gives the first row alone.
  private Object query(final String _sql, final int limit, final boolean first,
      final Continuation cont) {
    // Declares one argument only when a limit is bound, since acquire takes the placeholder count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, limit >= 0 ? 1 : 0);
    if (limit >= 0) {
      _statement.bindLong(1, limit);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Callable<Object> lets one body return either a list or a single row. The raw Continuation
    // resumes the caller with whichever it is.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<MapLocationPoiEntity> _result = new ArrayList<MapLocationPoiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new MapLocationPoiEntity(_cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfLocation), _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getDouble(_cursorIndexOfLongitude),
                _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getLong(_cursorIndexOfUpdateTime)));
          }
          // All rows are read even for getOldest, whose SQL LIMIT 1 keeps that to one row.
          if (first) {
            return _result.isEmpty() ? null : _result.get(0);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the columns are Strings, doubles and a nullable long.
    return Collections.emptyList();
  }
}
