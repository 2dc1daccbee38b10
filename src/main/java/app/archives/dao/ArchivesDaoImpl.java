/*
 * Stores and reads two kinds of records, packages (table archivesPackage) and archives (table
 * archives_info), and the links between them (table listsWithCat, rows of cid and rid), all
 * through a Room database. The constructor builds one insert adapter and three reusable delete
 * statements. Every method borrows them and returns them afterwards. Writes run inside a
 * transaction that is begun, marked successful and ended. Reads bind their arguments, open a
 * cursor, copy each row into a new ArchivesPackageInfo or ArchivesInfo, then close the cursor and
 * release the query in a finally block. Most methods follow the Kotlin suspend calling convention:
 * they take a Continuation and hand the work to CoroutinesRoom.execute, while insertAll and
 * deletePackageById block the calling thread.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Final implementation of ArchivesDao. Each SQL string is fixed, and column names are matched by
 * name or, in getAllPackages, by position, so renaming a column or field in the entities means
 * every matching string and getter call here must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchivesDaoImpl implements ArchivesDao {
  // Database that every query, statement and transaction in this class goes through. It is passed
  // in once and never replaced, so all methods share the same connection pool and transaction
  // state.
  private final RoomDatabase __db;

  // Binds an ArchivesPackageInfo into the six placeholders of an INSERT OR REPLACE. insertAll and
  // insert both use it, so the two always write the same columns in the same order.
  private final EntityInsertionAdapter<ArchivesPackageInfo> __insertionAdapterOfArchivesPackageInfo;

  // Reusable compiled DELETE by package id. deletePackageById acquires it, binds the id, executes
  // it and releases it in a finally so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePackageById;

  // Reusable compiled DELETE of one link row identified by both cid and rid. Only deleteLink uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLink;

  // Reusable compiled DELETE of every link row with a given rid, whatever its cid. Only
  // deleteLinksByRid uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinksByRid;

  // Creates the adapter and the shared statements up front. Their SQL is compiled only when they
  // are first acquired, not here, so constructing the DAO does not touch the database.
  public ArchivesDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter maps entity getters to placeholder positions: 1 id, 2 name, 3 avatar,
    // 4 count, 5 uid, 6 status. The entity passed in must not be null, because getId is called on
    // it directly.
    this.__insertionAdapterOfArchivesPackageInfo = new EntityInsertionAdapter<ArchivesPackageInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final ArchivesPackageInfo value) {
        // id, count and status are primitives and are always bound as numbers. Only the three
        // String fields can become SQL NULL.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than skipped. Every placeholder must hold a
        // value before the statement runs, or the value from an earlier use of the reused
        // statement could remain.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        // count is read as a number and bound through bindLong. An int value widens without loss,
        // for example 7 becomes 7L.
        stmt.bindLong(4, value.getCount());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        stmt.bindLong(6, value.getStatus());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a primary key or unique constraint is deleted and
        // the new row written in its place. Inserting a package whose id already exists overwrites
        // it instead of throwing.
        return "INSERT OR REPLACE INTO `archivesPackage` (`id`,`name`,`avatar`,`count`,`uid`,`status`) VALUES (?,?,?,?,?,?)";
      }
    };
    // The question mark is bound on every call, so one compiled statement serves every id.
    this.__preparedStmtOfDeletePackageById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value. If no row has that id, the
        // statement runs and changes nothing, with no error.
        final String _query = "DELETE FROM archivesPackage WHERE `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLink = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must hold. For example, cid 3 with rid "a" removes only the link between
        // that pair and leaves rid "a" linked to other cids.
        final String _query = "delete from listsWithCat where cid=? and rid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinksByRid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the archive behind rid from every category at once. The archive row in
        // archives_info itself is left alone.
        final String _query = "delete from listsWithCat where rid=?";
        return _query;
      }
    };
  }

  // Inserts or replaces every package in the list inside one transaction, so either all rows are
  // written or, if one fails, none are. An empty list opens and commits a transaction that writes
  // nothing.
  @Override
  public void insertAll(final List<ArchivesPackageInfo> archivesPackages) {
    // This is a blocking call. The check stops it from running inside a transaction that a
    // coroutine opened, because the blocking call would not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the insert once per element on the same compiled statement, rebinding all
      // six placeholders each time.
      __insertionAdapterOfArchivesPackageInfo.insert(archivesPackages);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. If insert threw
      // first, the partial batch is rolled back.
      __db.endTransaction();
    }
  }

  // Looks up one package by id. The Object return and the Continuation follow the Kotlin suspend
  // calling convention, so the caller receives the package or null when no row has that id.
  @Override
  public Object getPackageById(final long id,
      final Continuation<? super ArchivesPackageInfo> arg1) {
    final String _sql = "SELECT * FROM archivesPackage WHERE `id` = ? ";
    // The query object is taken from Room's pool with room for one argument. It must be released
    // once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this read without opening a transaction, because a single SELECT
    // needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArchivesPackageInfo>() {
      @Override
      @NonNull
      public ArchivesPackageInfo call() throws Exception {
        // The query runs only when the Callable runs, so the statement bound above must stay
        // unreleased until then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the SQL uses SELECT *. If the table lacked any of
          // these six columns, this would throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ArchivesPackageInfo _result;
          // Only the first row is read. Any further rows with the same id would be ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final int _tmpCount;
            // count and status are read with getInt and no null check, unlike the three String
            // columns, which become null when the column is NULL.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result = new ArchivesPackageInfo(_tmpId,_tmpName,_tmpAvatar,_tmpCount,_tmpUid,_tmpStatus);
          } else {
            // No matching row gives a null result, not an exception, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both the normal path and the
          // exception path. Skipping the release would stop the pooled query from being reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Blocking delete of one package row. It does not touch listsWithCat, so any links that point at
  // this package are left as they are.
  @Override
  public void deletePackageById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquire returns the shared compiled statement. The matching release in the outer finally
    // must run even if binding or execution throws, or the statement stays marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePackageById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The transaction is opened inside the try whose finally releases the statement. If
    // beginTransaction itself fails, the statement is still returned.
    try {
      __db.beginTransaction();
      try {
        // The number of rows deleted is discarded, so the caller cannot tell whether any row
        // matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing clears the statement for the next caller. It runs after endTransaction, so the
      // transaction finishes before the statement is given back.
      __preparedStmtOfDeletePackageById.release(_stmt);
    }
  }

  // Suspending delete of every link row whose rid matches. It completes with Unit once the delete
  // has committed.
  @Override
  public Object deleteLinksByRid(final String rid, final Continuation<? super Unit> arg1) {
    // The true argument asks Room to run the Callable as a transaction. The Callable also begins
    // and ends one itself, and nesting like this is allowed on the same connection.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinksByRid.acquire();
        int _argIndex = 1;
        // A null rid is bound as SQL NULL. Because rid=NULL is never true in SQL, a null argument
        // deletes nothing.
        if (rid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rid);
        }
        try {
          __db.beginTransaction();
          try {
            // All matching rows go in one statement. For example, rid "a" linked to cids 1, 2 and
            // 5 loses all three links at once.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLinksByRid.release(_stmt);
        }
      }
    }, arg1);
  }

  // Suspending delete of the single link between cid and rid. The archive and package rows
  // themselves stay.
  @Override
  public Object deleteLink(final long cid, final String rid,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLink.acquire();
        int _argIndex = 1;
        // cid fills the first placeholder and rid the second, in the order they appear in the SQL:
        // cid=? and rid=?.
        _stmt.bindLong(_argIndex, cid);
        _argIndex = 2;
        // As in deleteLinksByRid, a null rid binds SQL NULL and matches no rows, so the call
        // commits without deleting anything.
        if (rid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rid);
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
          __preparedStmtOfDeleteLink.release(_stmt);
        }
      }
    }, arg2);
  }

  // Returns the archives linked to package cid, sorted by firstLetter. It reads through
  // listsWithCat and builds a full ArchivesInfo for each row.
  @Override
  public Object getArchivesByCategory(final long cid,
      final Continuation<? super List<ArchivesInfo>> arg1) {
    // The WHERE condition tests a listsWithCat column. An archive with no link row has NULL there
    // and fails the test, so only linked archives come back. There is one result per matching link
    // row. NULL firstLetter values sort first under SQLite's ascending order.
    final String _sql = "select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid  where listsWithCat.cid=? order by firstLetter asc";
    // One argument slot, for cid. The pooled query is released in the finally block inside the
    // Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesInfo>>() {
      @Override
      @Nullable
      public List<ArchivesInfo> call() throws Exception {
        // The join result carries the archives_info columns plus the listsWithCat columns. Only
        // the names looked up below are copied into the entity, so cid and rid are dropped.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every archives_info column is looked up by name once per query, not per row. Any
          // missing name throws here, before the loop starts.
          final int _cursorIndexOfArchivesId = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesId");
          final int _cursorIndexOfArchivesName = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
          final int _cursorIndexOfBirthProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_province");
          final int _cursorIndexOfBirthCity = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_city");
          final int _cursorIndexOfLiveCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "live_country");
          final int _cursorIndexOfLiveProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "live_province");
          final int _cursorIndexOfLiveCity = CursorUtil.getColumnIndexOrThrow(_cursor, "live_city");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsself = CursorUtil.getColumnIndexOrThrow(_cursor, "isself");
          final int _cursorIndexOfLongDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "long_deg");
          final int _cursorIndexOfLongMin = CursorUtil.getColumnIndexOrThrow(_cursor, "long_min");
          final int _cursorIndexOfEw = CursorUtil.getColumnIndexOrThrow(_cursor, "ew");
          final int _cursorIndexOfLatDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_deg");
          final int _cursorIndexOfLatMin = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_min");
          final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(_cursor, "ns");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarAdorn = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_adorn");
          final int _cursorIndexOfIsSummer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_summer");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfMerc = CursorUtil.getColumnIndexOrThrow(_cursor, "merc");
          final int _cursorIndexOfVenu = CursorUtil.getColumnIndexOrThrow(_cursor, "venu");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupi = CursorUtil.getColumnIndexOrThrow(_cursor, "jupi");
          final int _cursorIndexOfSatu = CursorUtil.getColumnIndexOrThrow(_cursor, "satu");
          final int _cursorIndexOfNon = CursorUtil.getColumnIndexOrThrow(_cursor, "non");
          final int _cursorIndexOfLili = CursorUtil.getColumnIndexOrThrow(_cursor, "lili");
          final int _cursorIndexOfJuno = CursorUtil.getColumnIndexOrThrow(_cursor, "juno");
          final int _cursorIndexOfAsc = CursorUtil.getColumnIndexOrThrow(_cursor, "asc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfChannelDes = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_des");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          // The list is sized from the cursor's row count, so building it needs no resizing. Zero
          // rows gives an empty list, never null.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once, in
          // the SQL order.
          while(_cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpArchivesId;
            if (_cursor.isNull(_cursorIndexOfArchivesId)) {
              _tmpArchivesId = null;
            } else {
              _tmpArchivesId = _cursor.getString(_cursorIndexOfArchivesId);
            }
            final String _tmpArchivesName;
            if (_cursor.isNull(_cursorIndexOfArchivesName)) {
              _tmpArchivesName = null;
            } else {
              _tmpArchivesName = _cursor.getString(_cursorIndexOfArchivesName);
            }
            final int _tmpSex;
            // The primitive columns, sex through timezone, are read straight into ints with no
            // null check. Only String columns are mapped to null.
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpTimezone;
            _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
            final String _tmpBirthCountry;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirthCountry = null;
            } else {
              _tmpBirthCountry = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            final String _tmpBirthProvince;
            if (_cursor.isNull(_cursorIndexOfBirthProvince)) {
              _tmpBirthProvince = null;
            } else {
              _tmpBirthProvince = _cursor.getString(_cursorIndexOfBirthProvince);
            }
            final String _tmpBirthCity;
            if (_cursor.isNull(_cursorIndexOfBirthCity)) {
              _tmpBirthCity = null;
            } else {
              _tmpBirthCity = _cursor.getString(_cursorIndexOfBirthCity);
            }
            final String _tmpLiveCountry;
            if (_cursor.isNull(_cursorIndexOfLiveCountry)) {
              _tmpLiveCountry = null;
            } else {
              _tmpLiveCountry = _cursor.getString(_cursorIndexOfLiveCountry);
            }
            final String _tmpLiveProvince;
            if (_cursor.isNull(_cursorIndexOfLiveProvince)) {
              _tmpLiveProvince = null;
            } else {
              _tmpLiveProvince = _cursor.getString(_cursorIndexOfLiveProvince);
            }
            final String _tmpLiveCity;
            if (_cursor.isNull(_cursorIndexOfLiveCity)) {
              _tmpLiveCity = null;
            } else {
              _tmpLiveCity = _cursor.getString(_cursorIndexOfLiveCity);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final int _tmpIsself;
            _tmpIsself = _cursor.getInt(_cursorIndexOfIsself);
            final int _tmpLongDeg;
            _tmpLongDeg = _cursor.getInt(_cursorIndexOfLongDeg);
            final int _tmpLongMin;
            _tmpLongMin = _cursor.getInt(_cursorIndexOfLongMin);
            final int _tmpEw;
            _tmpEw = _cursor.getInt(_cursorIndexOfEw);
            final int _tmpLatDeg;
            _tmpLatDeg = _cursor.getInt(_cursorIndexOfLatDeg);
            final int _tmpLatMin;
            _tmpLatMin = _cursor.getInt(_cursorIndexOfLatMin);
            final int _tmpNs;
            _tmpNs = _cursor.getInt(_cursorIndexOfNs);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarAdorn;
            if (_cursor.isNull(_cursorIndexOfAvatarAdorn)) {
              _tmpAvatarAdorn = null;
            } else {
              _tmpAvatarAdorn = _cursor.getString(_cursorIndexOfAvatarAdorn);
            }
            final int _tmpIsSummer;
            _tmpIsSummer = _cursor.getInt(_cursorIndexOfIsSummer);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpSun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getString(_cursorIndexOfSun);
            }
            final String _tmpMoon;
            if (_cursor.isNull(_cursorIndexOfMoon)) {
              _tmpMoon = null;
            } else {
              _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
            }
            final String _tmpMerc;
            if (_cursor.isNull(_cursorIndexOfMerc)) {
              _tmpMerc = null;
            } else {
              _tmpMerc = _cursor.getString(_cursorIndexOfMerc);
            }
            final String _tmpVenu;
            if (_cursor.isNull(_cursorIndexOfVenu)) {
              _tmpVenu = null;
            } else {
              _tmpVenu = _cursor.getString(_cursorIndexOfVenu);
            }
            final String _tmpMars;
            if (_cursor.isNull(_cursorIndexOfMars)) {
              _tmpMars = null;
            } else {
              _tmpMars = _cursor.getString(_cursorIndexOfMars);
            }
            final String _tmpJupi;
            if (_cursor.isNull(_cursorIndexOfJupi)) {
              _tmpJupi = null;
            } else {
              _tmpJupi = _cursor.getString(_cursorIndexOfJupi);
            }
            final String _tmpSatu;
            if (_cursor.isNull(_cursorIndexOfSatu)) {
              _tmpSatu = null;
            } else {
              _tmpSatu = _cursor.getString(_cursorIndexOfSatu);
            }
            final String _tmpNon;
            if (_cursor.isNull(_cursorIndexOfNon)) {
              _tmpNon = null;
            } else {
              _tmpNon = _cursor.getString(_cursorIndexOfNon);
            }
            final String _tmpLili;
            if (_cursor.isNull(_cursorIndexOfLili)) {
              _tmpLili = null;
            } else {
              _tmpLili = _cursor.getString(_cursorIndexOfLili);
            }
            final String _tmpJuno;
            if (_cursor.isNull(_cursorIndexOfJuno)) {
              _tmpJuno = null;
            } else {
              _tmpJuno = _cursor.getString(_cursorIndexOfJuno);
            }
            final String _tmpAsc;
            if (_cursor.isNull(_cursorIndexOfAsc)) {
              _tmpAsc = null;
            } else {
              _tmpAsc = _cursor.getString(_cursorIndexOfAsc);
            }
            final String _tmpMc;
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final String _tmpChannelDes;
            if (_cursor.isNull(_cursorIndexOfChannelDes)) {
              _tmpChannelDes = null;
            } else {
              _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            final boolean _tmpIsFirst;
            // isFirst is stored as an integer and turned into a boolean. Any non-zero value gives
            // true, for example 1 or 2, and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFirst);
            _tmpIsFirst = _tmp != 0;
            final String _tmpFirstLetter;
            if (_cursor.isNull(_cursorIndexOfFirstLetter)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            }
            // The constructor takes its 44 values in this exact order. Adding or reordering a
            // field in ArchivesInfo means matching this call and the one in searchArchivesByName
            // and __entityCursorConverter_ArchivesInfo.
            _item = new ArchivesInfo(_tmpArchivesId,_tmpArchivesName,_tmpSex,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirthCountry,_tmpBirthProvince,_tmpBirthCity,_tmpLiveCountry,_tmpLiveProvince,_tmpLiveCity,_tmpComments,_tmpIsself,_tmpLongDeg,_tmpLongMin,_tmpEw,_tmpLatDeg,_tmpLatMin,_tmpNs,_tmpAvatar,_tmpAvatarAdorn,_tmpIsSummer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIsRead,_tmpChannelDes,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            _result.add(_item);
          }
          // The caller owns the list. Nothing here keeps a reference to it once it is returned.
          return _result;
        } finally {
          // Cursor and pooled query are freed even if building an entity throws partway through
          // the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns every package, newest id first. The list is empty when the table has no rows.
  @Override
  public Object getAllPackages(final Continuation<? super List<ArchivesPackageInfo>> arg0) {
    // Each column is listed with an alias, so the result always has them in this order. That lets
    // the loop below read by fixed position instead of looking up names.
    final String _sql = "SELECT `archivesPackage`.`id` AS `id`, `archivesPackage`.`name` AS `name`, `archivesPackage`.`avatar` AS `avatar`, `archivesPackage`.`count` AS `count`, `archivesPackage`.`uid` AS `uid`, `archivesPackage`.`status` AS `status` FROM archivesPackage ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesPackageInfo>>() {
      @Override
      @NonNull
      public List<ArchivesPackageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Zero parameters were acquired, so nothing is bound before the Callable runs.
          final List<ArchivesPackageInfo> _result = new ArrayList<ArchivesPackageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArchivesPackageInfo _item;
            final long _tmpId;
            // Positions 0 to 5 follow the SELECT list: id, name, avatar, count, uid, status.
            // Reordering the SELECT without changing these indexes would put values into the wrong
            // fields.
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(2)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(2);
            }
            final int _tmpCount;
            // count (position 3) and status (position 5) are read as ints with no null check,
            // while name, avatar and uid become null when the column is NULL.
            _tmpCount = _cursor.getInt(3);
            final String _tmpUid;
            if (_cursor.isNull(4)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(4);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(5);
            _item = new ArchivesPackageInfo(_tmpId,_tmpName,_tmpAvatar,_tmpCount,_tmpUid,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Finds archives linked to package cid whose archivesName contains name. There is no ORDER BY,
  // so the result order is whatever SQLite produces.
  @Override
  public Object searchArchivesByName(final long cid, final String name,
      final Continuation<? super List<ArchivesInfo>> arg2) {
    // The pattern is built inside SQL by joining % on both sides. For example, name "an" gives
    // "%an%", which matches "Anna" because SQLite's LIKE ignores ASCII case by default. A % or _
    // inside name also acts as a wildcard. The same left-join filter as getArchivesByCategory
    // keeps only linked archives.
    final String _sql = "select * from archives_info  left join listsWithCat  on archives_info.archivesId = listsWithCat.rid  where listsWithCat.cid=? and archivesName Like '%' || ? ||'%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    // A null name makes the joined pattern NULL, and LIKE NULL is never true, so the query returns
    // an empty list rather than every archive.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Both arguments are bound before the query is handed off, so the Callable only runs and reads
    // it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesInfo>>() {
      @Override
      @Nullable
      public List<ArchivesInfo> call() throws Exception {
        // The row mapping below is the same name-based mapping as in getArchivesByCategory. A
        // change to one must be made in both.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArchivesId = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesId");
          final int _cursorIndexOfArchivesName = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country");
          final int _cursorIndexOfBirthProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_province");
          final int _cursorIndexOfBirthCity = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_city");
          final int _cursorIndexOfLiveCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "live_country");
          final int _cursorIndexOfLiveProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "live_province");
          final int _cursorIndexOfLiveCity = CursorUtil.getColumnIndexOrThrow(_cursor, "live_city");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsself = CursorUtil.getColumnIndexOrThrow(_cursor, "isself");
          final int _cursorIndexOfLongDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "long_deg");
          final int _cursorIndexOfLongMin = CursorUtil.getColumnIndexOrThrow(_cursor, "long_min");
          final int _cursorIndexOfEw = CursorUtil.getColumnIndexOrThrow(_cursor, "ew");
          final int _cursorIndexOfLatDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_deg");
          final int _cursorIndexOfLatMin = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_min");
          final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(_cursor, "ns");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarAdorn = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_adorn");
          final int _cursorIndexOfIsSummer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_summer");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfMerc = CursorUtil.getColumnIndexOrThrow(_cursor, "merc");
          final int _cursorIndexOfVenu = CursorUtil.getColumnIndexOrThrow(_cursor, "venu");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupi = CursorUtil.getColumnIndexOrThrow(_cursor, "jupi");
          final int _cursorIndexOfSatu = CursorUtil.getColumnIndexOrThrow(_cursor, "satu");
          final int _cursorIndexOfNon = CursorUtil.getColumnIndexOrThrow(_cursor, "non");
          final int _cursorIndexOfLili = CursorUtil.getColumnIndexOrThrow(_cursor, "lili");
          final int _cursorIndexOfJuno = CursorUtil.getColumnIndexOrThrow(_cursor, "juno");
          final int _cursorIndexOfAsc = CursorUtil.getColumnIndexOrThrow(_cursor, "asc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfChannelDes = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_des");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLetter");
          // An empty list, never null, is returned when nothing matches.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpArchivesId;
            if (_cursor.isNull(_cursorIndexOfArchivesId)) {
              _tmpArchivesId = null;
            } else {
              _tmpArchivesId = _cursor.getString(_cursorIndexOfArchivesId);
            }
            final String _tmpArchivesName;
            if (_cursor.isNull(_cursorIndexOfArchivesName)) {
              _tmpArchivesName = null;
            } else {
              _tmpArchivesName = _cursor.getString(_cursorIndexOfArchivesName);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpTimezone;
            _tmpTimezone = _cursor.getInt(_cursorIndexOfTimezone);
            final String _tmpBirthCountry;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirthCountry = null;
            } else {
              _tmpBirthCountry = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            final String _tmpBirthProvince;
            if (_cursor.isNull(_cursorIndexOfBirthProvince)) {
              _tmpBirthProvince = null;
            } else {
              _tmpBirthProvince = _cursor.getString(_cursorIndexOfBirthProvince);
            }
            final String _tmpBirthCity;
            if (_cursor.isNull(_cursorIndexOfBirthCity)) {
              _tmpBirthCity = null;
            } else {
              _tmpBirthCity = _cursor.getString(_cursorIndexOfBirthCity);
            }
            final String _tmpLiveCountry;
            if (_cursor.isNull(_cursorIndexOfLiveCountry)) {
              _tmpLiveCountry = null;
            } else {
              _tmpLiveCountry = _cursor.getString(_cursorIndexOfLiveCountry);
            }
            final String _tmpLiveProvince;
            if (_cursor.isNull(_cursorIndexOfLiveProvince)) {
              _tmpLiveProvince = null;
            } else {
              _tmpLiveProvince = _cursor.getString(_cursorIndexOfLiveProvince);
            }
            final String _tmpLiveCity;
            if (_cursor.isNull(_cursorIndexOfLiveCity)) {
              _tmpLiveCity = null;
            } else {
              _tmpLiveCity = _cursor.getString(_cursorIndexOfLiveCity);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final int _tmpIsself;
            _tmpIsself = _cursor.getInt(_cursorIndexOfIsself);
            final int _tmpLongDeg;
            _tmpLongDeg = _cursor.getInt(_cursorIndexOfLongDeg);
            final int _tmpLongMin;
            _tmpLongMin = _cursor.getInt(_cursorIndexOfLongMin);
            final int _tmpEw;
            _tmpEw = _cursor.getInt(_cursorIndexOfEw);
            final int _tmpLatDeg;
            _tmpLatDeg = _cursor.getInt(_cursorIndexOfLatDeg);
            final int _tmpLatMin;
            _tmpLatMin = _cursor.getInt(_cursorIndexOfLatMin);
            final int _tmpNs;
            _tmpNs = _cursor.getInt(_cursorIndexOfNs);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarAdorn;
            if (_cursor.isNull(_cursorIndexOfAvatarAdorn)) {
              _tmpAvatarAdorn = null;
            } else {
              _tmpAvatarAdorn = _cursor.getString(_cursorIndexOfAvatarAdorn);
            }
            final int _tmpIsSummer;
            _tmpIsSummer = _cursor.getInt(_cursorIndexOfIsSummer);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpSun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getString(_cursorIndexOfSun);
            }
            final String _tmpMoon;
            if (_cursor.isNull(_cursorIndexOfMoon)) {
              _tmpMoon = null;
            } else {
              _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
            }
            final String _tmpMerc;
            if (_cursor.isNull(_cursorIndexOfMerc)) {
              _tmpMerc = null;
            } else {
              _tmpMerc = _cursor.getString(_cursorIndexOfMerc);
            }
            final String _tmpVenu;
            if (_cursor.isNull(_cursorIndexOfVenu)) {
              _tmpVenu = null;
            } else {
              _tmpVenu = _cursor.getString(_cursorIndexOfVenu);
            }
            final String _tmpMars;
            if (_cursor.isNull(_cursorIndexOfMars)) {
              _tmpMars = null;
            } else {
              _tmpMars = _cursor.getString(_cursorIndexOfMars);
            }
            final String _tmpJupi;
            if (_cursor.isNull(_cursorIndexOfJupi)) {
              _tmpJupi = null;
            } else {
              _tmpJupi = _cursor.getString(_cursorIndexOfJupi);
            }
            final String _tmpSatu;
            if (_cursor.isNull(_cursorIndexOfSatu)) {
              _tmpSatu = null;
            } else {
              _tmpSatu = _cursor.getString(_cursorIndexOfSatu);
            }
            final String _tmpNon;
            if (_cursor.isNull(_cursorIndexOfNon)) {
              _tmpNon = null;
            } else {
              _tmpNon = _cursor.getString(_cursorIndexOfNon);
            }
            final String _tmpLili;
            if (_cursor.isNull(_cursorIndexOfLili)) {
              _tmpLili = null;
            } else {
              _tmpLili = _cursor.getString(_cursorIndexOfLili);
            }
            final String _tmpJuno;
            if (_cursor.isNull(_cursorIndexOfJuno)) {
              _tmpJuno = null;
            } else {
              _tmpJuno = _cursor.getString(_cursorIndexOfJuno);
            }
            final String _tmpAsc;
            if (_cursor.isNull(_cursorIndexOfAsc)) {
              _tmpAsc = null;
            } else {
              _tmpAsc = _cursor.getString(_cursorIndexOfAsc);
            }
            final String _tmpMc;
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            final int _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            final String _tmpChannelDes;
            if (_cursor.isNull(_cursorIndexOfChannelDes)) {
              _tmpChannelDes = null;
            } else {
              _tmpChannelDes = _cursor.getString(_cursorIndexOfChannelDes);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            // Non-zero isFirst maps to true, zero to false, exactly as in the category query.
            final boolean _tmpIsFirst;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFirst);
            _tmpIsFirst = _tmp != 0;
            final String _tmpFirstLetter;
            if (_cursor.isNull(_cursorIndexOfFirstLetter)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            }
            // The same 44-argument constructor call in the same order. The list keeps the rows in
            // whatever order the cursor returned them.
            _item = new ArchivesInfo(_tmpArchivesId,_tmpArchivesName,_tmpSex,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirthCountry,_tmpBirthProvince,_tmpBirthCity,_tmpLiveCountry,_tmpLiveProvince,_tmpLiveCity,_tmpComments,_tmpIsself,_tmpLongDeg,_tmpLongMin,_tmpEw,_tmpLatDeg,_tmpLatMin,_tmpNs,_tmpAvatar,_tmpAvatarAdorn,_tmpIsSummer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIsRead,_tmpChannelDes,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Runs a SELECT supplied by the caller and maps each row to ArchivesInfo. The caller chooses the
  // tables, columns, filter and order.
  @Override
  public Object queryArchives(final SupportSQLiteQuery query,
      final Continuation<? super List<ArchivesInfo>> arg1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesInfo>>() {
      @Override
      @Nullable
      public List<ArchivesInfo> call() throws Exception {
        // The caller's query is used as given and is not released here, since this method did not
        // take it from the pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The cursor's row count sizes the list. A query that matches nothing returns an empty
          // list.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArchivesInfo _item;
            // Rows go through the lenient converter, because a caller's query may select only some
            // columns. The strict getColumnIndexOrThrow used by the fixed queries would throw on
            // such a query.
            _item = __entityCursorConverter_ArchivesInfo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. There is no pooled statement to release in this method.
          _cursor.close();
        }
      }
    }, arg1);
  }

  // Suspending insert-or-replace of one package. It completes with Unit once the write has
  // committed.
  @Override
  public Object insert(final ArchivesPackageInfo archivesPackage,
      final Continuation<? super Unit> arg1) {
    // The true argument asks Room to run this as a transaction, and the Callable also opens its
    // own. The explicit begin and end nest on the same connection.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back, so no partial row is left.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArchivesPackageInfo.insert(archivesPackage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Builds one ArchivesInfo from the current cursor row, whichever columns the query happened to
  // select. Column indexes are looked up again for every row, because queryArchives calls this
  // once per row.
  private ArchivesInfo __entityCursorConverter_ArchivesInfo(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a name the cursor lacks, instead of throwing. Each read below
    // checks for -1 before touching the cursor.
    final int _cursorIndexOfArchivesId = CursorUtil.getColumnIndex(cursor, "archivesId");
    final int _cursorIndexOfArchivesName = CursorUtil.getColumnIndex(cursor, "archivesName");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndex(cursor, "sex");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndex(cursor, "year");
    final int _cursorIndexOfMonth = CursorUtil.getColumnIndex(cursor, "month");
    final int _cursorIndexOfDay = CursorUtil.getColumnIndex(cursor, "day");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndex(cursor, "hour");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndex(cursor, "minute");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(cursor, "timezone");
    final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndex(cursor, "birth_country");
    final int _cursorIndexOfBirthProvince = CursorUtil.getColumnIndex(cursor, "birth_province");
    final int _cursorIndexOfBirthCity = CursorUtil.getColumnIndex(cursor, "birth_city");
    final int _cursorIndexOfLiveCountry = CursorUtil.getColumnIndex(cursor, "live_country");
    final int _cursorIndexOfLiveProvince = CursorUtil.getColumnIndex(cursor, "live_province");
    final int _cursorIndexOfLiveCity = CursorUtil.getColumnIndex(cursor, "live_city");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "comments");
    final int _cursorIndexOfIsself = CursorUtil.getColumnIndex(cursor, "isself");
    final int _cursorIndexOfLongDeg = CursorUtil.getColumnIndex(cursor, "long_deg");
    final int _cursorIndexOfLongMin = CursorUtil.getColumnIndex(cursor, "long_min");
    final int _cursorIndexOfEw = CursorUtil.getColumnIndex(cursor, "ew");
    final int _cursorIndexOfLatDeg = CursorUtil.getColumnIndex(cursor, "lat_deg");
    final int _cursorIndexOfLatMin = CursorUtil.getColumnIndex(cursor, "lat_min");
    final int _cursorIndexOfNs = CursorUtil.getColumnIndex(cursor, "ns");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfAvatarAdorn = CursorUtil.getColumnIndex(cursor, "avatar_adorn");
    final int _cursorIndexOfIsSummer = CursorUtil.getColumnIndex(cursor, "is_summer");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfSun = CursorUtil.getColumnIndex(cursor, "sun");
    final int _cursorIndexOfMoon = CursorUtil.getColumnIndex(cursor, "moon");
    final int _cursorIndexOfMerc = CursorUtil.getColumnIndex(cursor, "merc");
    final int _cursorIndexOfVenu = CursorUtil.getColumnIndex(cursor, "venu");
    final int _cursorIndexOfMars = CursorUtil.getColumnIndex(cursor, "mars");
    final int _cursorIndexOfJupi = CursorUtil.getColumnIndex(cursor, "jupi");
    final int _cursorIndexOfSatu = CursorUtil.getColumnIndex(cursor, "satu");
    final int _cursorIndexOfNon = CursorUtil.getColumnIndex(cursor, "non");
    final int _cursorIndexOfLili = CursorUtil.getColumnIndex(cursor, "lili");
    final int _cursorIndexOfJuno = CursorUtil.getColumnIndex(cursor, "juno");
    final int _cursorIndexOfAsc = CursorUtil.getColumnIndex(cursor, "asc");
    final int _cursorIndexOfMc = CursorUtil.getColumnIndex(cursor, "mc");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(cursor, "is_read");
    final int _cursorIndexOfChannelDes = CursorUtil.getColumnIndex(cursor, "channel_des");
    final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndex(cursor, "orderIndex");
    final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndex(cursor, "isFirst");
    final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndex(cursor, "firstLetter");
    final String _tmpArchivesId;
    // A missing or NULL String column becomes null. For example, a query that selects only
    // archivesId and archivesName yields an entity whose other Strings are all null.
    if (_cursorIndexOfArchivesId == -1 || cursor.isNull(_cursorIndexOfArchivesId)) {
      _tmpArchivesId = null;
    } else {
      _tmpArchivesId = cursor.getString(_cursorIndexOfArchivesId);
    }
    final String _tmpArchivesName;
    if (_cursorIndexOfArchivesName == -1 || cursor.isNull(_cursorIndexOfArchivesName)) {
      _tmpArchivesName = null;
    } else {
      _tmpArchivesName = cursor.getString(_cursorIndexOfArchivesName);
    }
    final int _tmpSex;
    // A missing int column becomes 0. A present column is read with getInt with no null check, so
    // absent and present columns are handled differently.
    if (_cursorIndexOfSex == -1) {
      _tmpSex = 0;
    } else {
      _tmpSex = cursor.getInt(_cursorIndexOfSex);
    }
    final int _tmpYear;
    if (_cursorIndexOfYear == -1) {
      _tmpYear = 0;
    } else {
      _tmpYear = cursor.getInt(_cursorIndexOfYear);
    }
    final int _tmpMonth;
    if (_cursorIndexOfMonth == -1) {
      _tmpMonth = 0;
    } else {
      _tmpMonth = cursor.getInt(_cursorIndexOfMonth);
    }
    final int _tmpDay;
    if (_cursorIndexOfDay == -1) {
      _tmpDay = 0;
    } else {
      _tmpDay = cursor.getInt(_cursorIndexOfDay);
    }
    final int _tmpHour;
    if (_cursorIndexOfHour == -1) {
      _tmpHour = 0;
    } else {
      _tmpHour = cursor.getInt(_cursorIndexOfHour);
    }
    final int _tmpMinute;
    if (_cursorIndexOfMinute == -1) {
      _tmpMinute = 0;
    } else {
      _tmpMinute = cursor.getInt(_cursorIndexOfMinute);
    }
    final int _tmpTimezone;
    if (_cursorIndexOfTimezone == -1) {
      _tmpTimezone = 0;
    } else {
      _tmpTimezone = cursor.getInt(_cursorIndexOfTimezone);
    }
    final String _tmpBirthCountry;
    if (_cursorIndexOfBirthCountry == -1 || cursor.isNull(_cursorIndexOfBirthCountry)) {
      _tmpBirthCountry = null;
    } else {
      _tmpBirthCountry = cursor.getString(_cursorIndexOfBirthCountry);
    }
    final String _tmpBirthProvince;
    if (_cursorIndexOfBirthProvince == -1 || cursor.isNull(_cursorIndexOfBirthProvince)) {
      _tmpBirthProvince = null;
    } else {
      _tmpBirthProvince = cursor.getString(_cursorIndexOfBirthProvince);
    }
    final String _tmpBirthCity;
    if (_cursorIndexOfBirthCity == -1 || cursor.isNull(_cursorIndexOfBirthCity)) {
      _tmpBirthCity = null;
    } else {
      _tmpBirthCity = cursor.getString(_cursorIndexOfBirthCity);
    }
    final String _tmpLiveCountry;
    if (_cursorIndexOfLiveCountry == -1 || cursor.isNull(_cursorIndexOfLiveCountry)) {
      _tmpLiveCountry = null;
    } else {
      _tmpLiveCountry = cursor.getString(_cursorIndexOfLiveCountry);
    }
    final String _tmpLiveProvince;
    if (_cursorIndexOfLiveProvince == -1 || cursor.isNull(_cursorIndexOfLiveProvince)) {
      _tmpLiveProvince = null;
    } else {
      _tmpLiveProvince = cursor.getString(_cursorIndexOfLiveProvince);
    }
    final String _tmpLiveCity;
    if (_cursorIndexOfLiveCity == -1 || cursor.isNull(_cursorIndexOfLiveCity)) {
      _tmpLiveCity = null;
    } else {
      _tmpLiveCity = cursor.getString(_cursorIndexOfLiveCity);
    }
    final String _tmpComments;
    if (_cursorIndexOfComments == -1 || cursor.isNull(_cursorIndexOfComments)) {
      _tmpComments = null;
    } else {
      _tmpComments = cursor.getString(_cursorIndexOfComments);
    }
    final int _tmpIsself;
    if (_cursorIndexOfIsself == -1) {
      _tmpIsself = 0;
    } else {
      _tmpIsself = cursor.getInt(_cursorIndexOfIsself);
    }
    final int _tmpLongDeg;
    if (_cursorIndexOfLongDeg == -1) {
      _tmpLongDeg = 0;
    } else {
      _tmpLongDeg = cursor.getInt(_cursorIndexOfLongDeg);
    }
    final int _tmpLongMin;
    if (_cursorIndexOfLongMin == -1) {
      _tmpLongMin = 0;
    } else {
      _tmpLongMin = cursor.getInt(_cursorIndexOfLongMin);
    }
    final int _tmpEw;
    if (_cursorIndexOfEw == -1) {
      _tmpEw = 0;
    } else {
      _tmpEw = cursor.getInt(_cursorIndexOfEw);
    }
    final int _tmpLatDeg;
    if (_cursorIndexOfLatDeg == -1) {
      _tmpLatDeg = 0;
    } else {
      _tmpLatDeg = cursor.getInt(_cursorIndexOfLatDeg);
    }
    final int _tmpLatMin;
    if (_cursorIndexOfLatMin == -1) {
      _tmpLatMin = 0;
    } else {
      _tmpLatMin = cursor.getInt(_cursorIndexOfLatMin);
    }
    final int _tmpNs;
    if (_cursorIndexOfNs == -1) {
      _tmpNs = 0;
    } else {
      _tmpNs = cursor.getInt(_cursorIndexOfNs);
    }
    final String _tmpAvatar;
    if (_cursorIndexOfAvatar == -1 || cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final String _tmpAvatarAdorn;
    if (_cursorIndexOfAvatarAdorn == -1 || cursor.isNull(_cursorIndexOfAvatarAdorn)) {
      _tmpAvatarAdorn = null;
    } else {
      _tmpAvatarAdorn = cursor.getString(_cursorIndexOfAvatarAdorn);
    }
    final int _tmpIsSummer;
    if (_cursorIndexOfIsSummer == -1) {
      _tmpIsSummer = 0;
    } else {
      _tmpIsSummer = cursor.getInt(_cursorIndexOfIsSummer);
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1 || cursor.isNull(_cursorIndexOfUid)) {
      _tmpUid = null;
    } else {
      _tmpUid = cursor.getString(_cursorIndexOfUid);
    }
    final String _tmpSun;
    if (_cursorIndexOfSun == -1 || cursor.isNull(_cursorIndexOfSun)) {
      _tmpSun = null;
    } else {
      _tmpSun = cursor.getString(_cursorIndexOfSun);
    }
    final String _tmpMoon;
    if (_cursorIndexOfMoon == -1 || cursor.isNull(_cursorIndexOfMoon)) {
      _tmpMoon = null;
    } else {
      _tmpMoon = cursor.getString(_cursorIndexOfMoon);
    }
    final String _tmpMerc;
    if (_cursorIndexOfMerc == -1 || cursor.isNull(_cursorIndexOfMerc)) {
      _tmpMerc = null;
    } else {
      _tmpMerc = cursor.getString(_cursorIndexOfMerc);
    }
    final String _tmpVenu;
    if (_cursorIndexOfVenu == -1 || cursor.isNull(_cursorIndexOfVenu)) {
      _tmpVenu = null;
    } else {
      _tmpVenu = cursor.getString(_cursorIndexOfVenu);
    }
    final String _tmpMars;
    if (_cursorIndexOfMars == -1 || cursor.isNull(_cursorIndexOfMars)) {
      _tmpMars = null;
    } else {
      _tmpMars = cursor.getString(_cursorIndexOfMars);
    }
    final String _tmpJupi;
    if (_cursorIndexOfJupi == -1 || cursor.isNull(_cursorIndexOfJupi)) {
      _tmpJupi = null;
    } else {
      _tmpJupi = cursor.getString(_cursorIndexOfJupi);
    }
    final String _tmpSatu;
    if (_cursorIndexOfSatu == -1 || cursor.isNull(_cursorIndexOfSatu)) {
      _tmpSatu = null;
    } else {
      _tmpSatu = cursor.getString(_cursorIndexOfSatu);
    }
    final String _tmpNon;
    if (_cursorIndexOfNon == -1 || cursor.isNull(_cursorIndexOfNon)) {
      _tmpNon = null;
    } else {
      _tmpNon = cursor.getString(_cursorIndexOfNon);
    }
    final String _tmpLili;
    if (_cursorIndexOfLili == -1 || cursor.isNull(_cursorIndexOfLili)) {
      _tmpLili = null;
    } else {
      _tmpLili = cursor.getString(_cursorIndexOfLili);
    }
    final String _tmpJuno;
    if (_cursorIndexOfJuno == -1 || cursor.isNull(_cursorIndexOfJuno)) {
      _tmpJuno = null;
    } else {
      _tmpJuno = cursor.getString(_cursorIndexOfJuno);
    }
    final String _tmpAsc;
    if (_cursorIndexOfAsc == -1 || cursor.isNull(_cursorIndexOfAsc)) {
      _tmpAsc = null;
    } else {
      _tmpAsc = cursor.getString(_cursorIndexOfAsc);
    }
    final String _tmpMc;
    if (_cursorIndexOfMc == -1 || cursor.isNull(_cursorIndexOfMc)) {
      _tmpMc = null;
    } else {
      _tmpMc = cursor.getString(_cursorIndexOfMc);
    }
    final int _tmpIsRead;
    if (_cursorIndexOfIsRead == -1) {
      _tmpIsRead = 0;
    } else {
      _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead);
    }
    final String _tmpChannelDes;
    if (_cursorIndexOfChannelDes == -1 || cursor.isNull(_cursorIndexOfChannelDes)) {
      _tmpChannelDes = null;
    } else {
      _tmpChannelDes = cursor.getString(_cursorIndexOfChannelDes);
    }
    final int _tmpOrderIndex;
    if (_cursorIndexOfOrderIndex == -1) {
      _tmpOrderIndex = 0;
    } else {
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
    }
    final boolean _tmpIsFirst;
    // A missing isFirst column gives false. A present one is true for any non-zero value.
    if (_cursorIndexOfIsFirst == -1) {
      _tmpIsFirst = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsFirst);
      _tmpIsFirst = _tmp != 0;
    }
    final String _tmpFirstLetter;
    if (_cursorIndexOfFirstLetter == -1 || cursor.isNull(_cursorIndexOfFirstLetter)) {
      _tmpFirstLetter = null;
    } else {
      _tmpFirstLetter = cursor.getString(_cursorIndexOfFirstLetter);
    }
    // Every field has a value by now, either read from the cursor or defaulted to null, 0 or
    // false, so the constructor always gets a full argument list even from a query that selects
    // nothing useful.
    final ArchivesInfo _result = new ArchivesInfo(_tmpArchivesId,_tmpArchivesName,_tmpSex,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirthCountry,_tmpBirthProvince,_tmpBirthCity,_tmpLiveCountry,_tmpLiveProvince,_tmpLiveCity,_tmpComments,_tmpIsself,_tmpLongDeg,_tmpLongMin,_tmpEw,_tmpLatDeg,_tmpLatMin,_tmpNs,_tmpAvatar,_tmpAvatarAdorn,_tmpIsSummer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIsRead,_tmpChannelDes,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
    return _result;
  }

  // Returns an empty list, meaning this DAO needs no type converters from the database. Every
  // column here maps directly to a String, int, long or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
