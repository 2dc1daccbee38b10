/*
 * Room-style implementation of ListsWithCatDao, written by hand in the generated *_Impl shape
 * (the build runs no annotation processor). Writes run through CoroutinesRoom.execute in a
 * transaction; reads acquire a pooled RoomSQLiteQuery and release it once the cursor is closed.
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
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;
import com.talletra.goddess.model_bean.db.ListWithCat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The write statements in the fields are compiled once and reused across calls, so every acquire
 * is paired with a release in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListsWithCatDaoImpl implements ListsWithCatDao {
  // The database that every statement and transaction runs on.
  private final RoomDatabase __db;

  // Writes ListWithCat rows as (cid, rid). A row that clashes with the table's key replaces the
  // stored one instead of failing the insert.
  private final EntityInsertionAdapter<ListWithCat> __insertionAdapterOfListWithCat;

  // Used by clearAll, and through it by replaceAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes the links of one package, with cid bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfClearListsInPackage;

  // One run inserts a row for each stored package, pairing that package's id with the bound rid.
  private final SharedSQLiteStatement __preparedStmtOfMoveAllToPackage;

  public ListsWithCatDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListWithCat = new EntityInsertionAdapter<ListWithCat>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final ListWithCat value) {
        // Column 1 is cid and column 2 is rid, matching the order of the INSERT column list below.
        stmt.bindLong(1, value.getCid());
        stmt.bindString(2, value.getRid());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `listsWithCat` (`cid`,`rid`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM listsWithCat";
      }
    };
    this.__preparedStmtOfClearListsInPackage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM listsWithCat WHERE cid=?";
      }
    };
    this.__preparedStmtOfMoveAllToPackage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO listsWithCat (cid, rid) SELECT id, ? FROM archivesPackage";
      }
    };
  }

  // Blocking: the old links are deleted and the new ones inserted in one transaction, so a
  // failure leaves the previous links in place.
  @Override
  public void replaceAll(final List<ListWithCat> list) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // clearAll and insertListsSync join this transaction instead of committing on their own.
      // Called alone, each statement commits by itself.
      clearAll();
      insertListsSync(list);
      // Without this mark, endTransaction rolls back both the delete and the inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // acquire may hand back the same compiled statement on later calls. The release in finally
    // returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      _stmt.executeUpdateDelete();
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertListsSync(final List<ListWithCat> list) {
    __db.assertNotSuspendingTransaction();
    // Blocking, and opens no transaction here; replaceAll supplies one.
    __insertionAdapterOfListWithCat.insert(list);
  }

  @Override
  public Object insert(final ListWithCat cat, final Continuation<? super Unit> arg1) {
    // With true, the callable runs on Room's transaction executor, and the continuation resumes
    // the suspend caller with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfListWithCat.insert(cat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertLists(final List<ListWithCat> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements go in under one transaction, so a row that throws skips
          // setTransactionSuccessful and rolls back the whole list.
          __insertionAdapterOfListWithCat.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearListsInPackage(final long cid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearListsInPackage.acquire();
        // The cid is bound before the transaction starts. The outer finally releases the statement
        // whatever happens inside.
        _stmt.bindLong(1, cid);
        try {
          __db.beginTransaction();
          try {
            // Only links are removed; the package row and the archives stay in their tables.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearListsInPackage.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object moveAllToPackage(final String rid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMoveAllToPackage.acquire();
        _stmt.bindString(1, rid);
        try {
          __db.beginTransaction();
          try {
            // executeInsert on INSERT ... SELECT adds one row per package. With packages 1, 2 and
            // 3 and rid "a", it writes (1,"a"), (2,"a") and (3,"a"); with no packages, nothing is
            // written.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMoveAllToPackage.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getListsWithCat(final Continuation<? super List<ListWithCat>> arg0) {
    // The pooled query is acquired before execute and released in the callable's finally, so it
    // goes back to the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listsWithCat", 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With false, this is a plain read on Room's query executor, with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListWithCat>>() {
      @Override
      @NonNull
      public List<ListWithCat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of the SELECT * columns does not
          // matter; a missing column throws.
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          // Sized from the row count so the list does not need to grow.
          final List<ListWithCat> _result = new ArrayList<ListWithCat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ListWithCat(_cursor.getLong(_cursorIndexOfCid), _cursor.getString(_cursorIndexOfRid)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getPackagesByCid(final long cid, final Continuation<? super List<String>> arg1) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rid FROM listsWithCat WHERE cid=?", 1);
    _statement.bindLong(1, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // rid is read at position 0, the query's only column; a NULL rid becomes a null entry.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getPackageByRid(final String rid,
      final Continuation<? super List<ArchivesPackageInfo>> arg1) {
    // Through the inner join, an archive in no package yields an empty list.
    final String _sql = "SELECT archivesPackage.* FROM archivesPackage INNER JOIN listsWithCat ON archivesPackage.id = listsWithCat.cid WHERE listsWithCat.rid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, rid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesPackageInfo>>() {
      @Override
      @NonNull
      public List<ArchivesPackageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ArchivesPackageInfo> _result = new ArrayList<ArchivesPackageInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only avatar is checked for NULL; the other columns are read directly into the
            // constructor.
            _result.add(new ArchivesPackageInfo(_cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
                _cursor.getInt(_cursorIndexOfCount), _cursor.getString(_cursorIndexOfUid),
                _cursor.getInt(_cursorIndexOfStatus)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps onto a plain long, int or String.
    return Collections.emptyList();
  }
}
