/*
 * Room-style implementation of MapHintDao, written by hand in the generated *_Impl shape (the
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talletra.goddess.model_bean.db.MapLineHintEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Inserts replace a clashing row, and the read takes the first matching row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapHintDaoImpl implements MapHintDao {
  // The database for the insert's transaction and the read's query.
  private final RoomDatabase __db;

  // Binds archivesId and then hintLines, in the column order of its INSERT OR REPLACE.
  private final EntityInsertionAdapter<MapLineHintEntity> __insertionAdapterOfMapLineHintEntity;

  public MapHintDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapLineHintEntity = new EntityInsertionAdapter<MapLineHintEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final MapLineHintEntity value) {
        stmt.bindString(1, value.getArchivesId());
        stmt.bindString(2, value.getHintLines());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `map_hint` (`archivesId`,`hintLines`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Object insert(final MapLineHintEntity entity, final Continuation<? super Unit> arg1) {
    // With true, the insert runs on Room's transaction executor. It commits only once
    // setTransactionSuccessful is reached, so a failing insert leaves the table unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMapLineHintEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // A missing row gives null.
  @Override
  public Object getHintsByArchivesId(final String archivesId,
      final Continuation<? super String> arg1) {
    // The pooled statement is bound here, before execute, and released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT hintLines FROM map_hint WHERE archivesId=? LIMIT 1", 1);
    _statement.bindString(1, archivesId);
    // Lets cancelling the calling coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The isNull check also turns a stored NULL into null without calling getString, and
          // only the first row is ever read.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns are Strings.
    return Collections.emptyList();
  }
}
