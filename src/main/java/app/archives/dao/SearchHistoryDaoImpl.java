/*
 * Room-style implementation of SearchHistoryDao, written by hand in the generated *_Impl shape
 * (the build runs no annotation processor).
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talletra.goddess.model_bean.main.SearchHistoryInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend function of SearchHistoryDao arrives here as a method with a trailing Continuation
 * and an Object return, as Kotlin compiles suspend functions. Each method wraps its SQL work in a
 * Callable and hands it to CoroutinesRoom.execute, which runs it off the caller's thread and
 * resumes the coroutine with the result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  // All three operations run their statements and transactions through this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so the INSERT is not rebuilt per
  // call.
  private final EntityInsertionAdapter<SearchHistoryInfo> __insertionAdapterOfSearchHistoryInfo;

  // Compiled once and handed out by acquire/release, so concurrent deletes do not share a
  // statement in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryInfo = new EntityInsertionAdapter<SearchHistoryInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final SearchHistoryInfo value) {
        // Index 1 matches the single placeholder in createQuery.
        stmt.bindString(1, value.getSearchText());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `searchHistory` (`searchText`) VALUES (?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM searchHistory";
      }
    };
  }

  @Override
  public Object insert(final SearchHistoryInfo info, final Continuation<? super Unit> arg1) {
    // The true argument tells Room the block runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The row is committed only if setTransactionSuccessful runs. If insert throws,
        // endTransaction in the finally rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistoryInfo.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction so that the outer finally returns it
        // to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored; an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object loadAll(final Continuation<? super List<SearchHistoryInfo>> arg0) {
    // The query has no placeholders, so it is acquired with 0 arguments. It is released in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchHistory", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False: a plain read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryInfo>>() {
      @Override
      @NonNull
      public List<SearchHistoryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity comes from the row count. An empty table gives an empty list, never null.
          final List<SearchHistoryInfo> _result = new ArrayList<SearchHistoryInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // One entity per row, built from column 0 only. With rows "a" and "b" the list holds
            // two entries in cursor order, and that order is SQLite's because the query has no
            // ORDER BY.
            _result.add(new SearchHistoryInfo(_cursor.getString(0)));
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both are closed even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }
}
