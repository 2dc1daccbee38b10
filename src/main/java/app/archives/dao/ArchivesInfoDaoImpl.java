/*
 * Stores, finds, watches and removes ArchivesInfo rows in the archives_info table of a Room
 * database, turning each object into 44 bound column values on write and back into a constructed
 * object on read. The constructor builds one insertion adapter, one update adapter and three
 * reusable statements, all tied to the same RoomDatabase, and every write wraps its statement in a
 * begin, mark-successful, end transaction so that a failure rolls the write back. Reads come in
 * three shapes: Flows that query again whenever archives_info changes, suspend functions that
 * return one result, and none that block. Writes come as blocking calls (insertAll, deleteAll) or
 * suspend calls run through CoroutinesRoom. The column order in the bind methods, the SQL text and
 * the cursor reads must stay in step, or values land in the wrong fields.
 */
package app.archives.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talletra.goddess.model_bean.db.ArchivesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements ArchivesInfoDao against a single RoomDatabase; every adapter and shared statement
 * below is created once per instance and reused by every call, so one instance serves all access
 * to the table on that database.
 */
public final class ArchivesInfoDaoImpl implements ArchivesInfoDao {
  /**
   * The database every query, transaction and shared statement goes through; it is also handed to
   * each adapter so they prepare their SQL on the same connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE; both insert and insertAll use it, so one SQL string
   * and one binding order serve single and batch inserts alike.
   */
  private final EntityInsertionAdapter<ArchivesInfo> __insertionAdapterOfArchivesInfo;

  /**
   * Rewrites every column of a row located by archivesId; only updateAll uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ArchivesInfo> __updateAdapterOfArchivesInfo;

  /**
   * Reusable two-parameter UPDATE of the firstLetter column alone; each use must pair acquire with
   * release because the statement object is kept between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirstLetter;

  /**
   * Reusable one-parameter DELETE keyed on archivesId, bound afresh on every deleteById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable parameterless DELETE of every row, used by the blocking deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapter and statement objects; the SQL text each one returns from createQuery
   * is used when that write first runs, not here, so constructing the DAO does no database work.
   */
  public ArchivesInfoDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // Binds one ArchivesInfo into the 44 placeholders of the INSERT below; position n here must be
    // the nth column named in createQuery, so adding or moving a field means changing both places
    // identically.
    this.__insertionAdapterOfArchivesInfo = new EntityInsertionAdapter<ArchivesInfo>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @Nullable ArchivesInfo value) {
        // A String field is passed to bindString only when it is non-null; a null reference takes
        // the bindNull branch and is stored as SQL NULL. The same test repeats for every text
        // column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Primitive int fields need no null test; each is widened to long for bindLong. The value
        // from getType is written to the column named sex, so the getter name and the column name
        // differ here.
        stmt.bindLong(3, value.getType());
        // Slots 4 to 9 take the six int fields for year, month, day, hour, minute and timezone, in
        // the same order as the column list of the INSERT.
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        stmt.bindLong(6, value.getDay());
        stmt.bindLong(7, value.getHour());
        stmt.bindLong(8, value.getMinute());
        stmt.bindLong(9, value.getTimezone());
        // Slots 10 to 15 are six nullable text columns, the three birth_ columns followed by the
        // three live_ columns, each choosing bindNull or bindString on its own value.
        if (value.getBirth_country() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirth_country());
        }
        if (value.getBirth_province() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirth_province());
        }
        if (value.getBirth_city() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirth_city());
        }
        if (value.getLive_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLive_country());
        }
        if (value.getLive_province() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLive_province());
        }
        if (value.getLive_city() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLive_city());
        }
        // An empty comments string is stored as an empty string, not as NULL, because only a null
        // reference reaches the bindNull branch; readers will hand back "" and null as different
        // values.
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
        // Slots 17 to 23 are seven int columns bound straight through; no range or sign is
        // checked, so whatever int the object holds is what gets stored.
        stmt.bindLong(17, value.getIsself());
        stmt.bindLong(18, value.getLong_deg());
        stmt.bindLong(19, value.getLong_min());
        stmt.bindLong(20, value.getEw());
        stmt.bindLong(21, value.getLat_deg());
        stmt.bindLong(22, value.getLat_min());
        stmt.bindLong(23, value.getNs());
        // avatar and avatar_adorn are nullable text at slots 24 and 25.
        if (value.getAvatar() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAvatar());
        }
        if (value.getAvatar_adorn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAvatar_adorn());
        }
        // is_summer at slot 26 is numeric and bound with bindLong like the other int columns, with
        // no conversion.
        stmt.bindLong(26, value.is_summer());
        // uid at slot 27 and the twelve text columns from sun to mc at slots 28 to 39 are all
        // nullable and follow the same bindNull or bindString pattern.
        if (value.getUid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUid());
        }
        if (value.getSun() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSun());
        }
        if (value.getMoon() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMoon());
        }
        if (value.getMerc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMerc());
        }
        if (value.getVenu() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVenu());
        }
        if (value.getMars() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMars());
        }
        if (value.getJupi() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getJupi());
        }
        if (value.getSatu() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSatu());
        }
        if (value.getNon() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNon());
        }
        if (value.getLili() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLili());
        }
        if (value.getJuno() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getJuno());
        }
        if (value.getAsc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAsc());
        }
        if (value.getMc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMc());
        }
        // is_read at slot 40 is numeric and bound directly.
        stmt.bindLong(40, value.is_read());
        if (value.getChannel_des() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChannel_des());
        }
        // orderIndex is stored as an integer at slot 42, but no query in this class sorts by it;
        // every list query orders by firstLetter instead.
        stmt.bindLong(42, value.getOrderIndex());
        // SQLite has no boolean type, so isFirst is written as 1 for true and 0 for false; the
        // readers turn it back with != 0, so any nonzero value written by other code also reads as
        // true.
        final int _tmp = value.isFirst() ? 1 : 0;
        stmt.bindLong(43, _tmp);
        // firstLetter is the last slot (44) and the sort key of observeByName, observeAll and
        // getAll; it may be null, and SQLite places NULLs before every other value in ascending
        // order, so such rows come first in those lists.
        if (value.getFirstLetter() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFirstLetter());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a uniqueness conflict delete the existing row before this one is
        // inserted, so inserting an object whose key is already stored replaces that row wholesale
        // instead of failing. The 44 column names match the 44 slots bound above, one to one.
        return "INSERT OR REPLACE INTO `archives_info` (`archivesId`,`archivesName`,`sex`,`year`,`month`,`day`,`hour`,`minute`,`timezone`,`birth_country`,`birth_province`,`birth_city`,`live_country`,`live_province`,`live_city`,`comments`,`isself`,`long_deg`,`long_min`,`ew`,`lat_deg`,`lat_min`,`ns`,`avatar`,`avatar_adorn`,`is_summer`,`uid`,`sun`,`moon`,`merc`,`venu`,`mars`,`jupi`,`satu`,`non`,`lili`,`juno`,`asc`,`mc`,`is_read`,`channel_des`,`orderIndex`,`isFirst`,`firstLetter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same 44 values as the insertion adapter and then the id once more at slot 45 for
    // the WHERE clause; both adapters must be edited together or the insert and update paths store
    // different columns.
    this.__updateAdapterOfArchivesInfo = new EntityDeletionOrUpdateAdapter<ArchivesInfo>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, @Nullable ArchivesInfo value) {
        // Slot 1 sets archivesId to the object's own id, the same value the WHERE clause at slot
        // 45 matches on, so this path rewrites the key with the value it already has and never
        // changes it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // As in the insert, the getType value goes into the sex column.
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        stmt.bindLong(6, value.getDay());
        stmt.bindLong(7, value.getHour());
        stmt.bindLong(8, value.getMinute());
        stmt.bindLong(9, value.getTimezone());
        if (value.getBirth_country() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirth_country());
        }
        if (value.getBirth_province() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBirth_province());
        }
        if (value.getBirth_city() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirth_city());
        }
        if (value.getLive_country() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLive_country());
        }
        if (value.getLive_province() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLive_province());
        }
        if (value.getLive_city() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLive_city());
        }
        if (value.getComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComments());
        }
        stmt.bindLong(17, value.getIsself());
        stmt.bindLong(18, value.getLong_deg());
        stmt.bindLong(19, value.getLong_min());
        stmt.bindLong(20, value.getEw());
        stmt.bindLong(21, value.getLat_deg());
        stmt.bindLong(22, value.getLat_min());
        stmt.bindLong(23, value.getNs());
        if (value.getAvatar() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAvatar());
        }
        if (value.getAvatar_adorn() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAvatar_adorn());
        }
        stmt.bindLong(26, value.is_summer());
        if (value.getUid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUid());
        }
        if (value.getSun() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSun());
        }
        if (value.getMoon() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMoon());
        }
        if (value.getMerc() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMerc());
        }
        if (value.getVenu() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVenu());
        }
        if (value.getMars() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMars());
        }
        if (value.getJupi() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getJupi());
        }
        if (value.getSatu() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSatu());
        }
        if (value.getNon() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNon());
        }
        if (value.getLili() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLili());
        }
        if (value.getJuno() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getJuno());
        }
        if (value.getAsc() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAsc());
        }
        if (value.getMc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMc());
        }
        stmt.bindLong(40, value.is_read());
        if (value.getChannel_des() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getChannel_des());
        }
        stmt.bindLong(42, value.getOrderIndex());
        // Same 1 or 0 encoding of isFirst as the insert, so a row reads back identically whichever
        // path wrote it.
        final int _tmp = value.isFirst() ? 1 : 0;
        stmt.bindLong(43, _tmp);
        if (value.getFirstLetter() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFirstLetter());
        }
        // Slot 45 is the WHERE archivesId = ? key. A null id binds NULL, and since NULL = NULL is
        // not true in SQL, such an object updates no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT is SQLite's default conflict action: a constraint violation undoes just this
        // statement and raises an error, which updateAll's transaction then turns into a rollback
        // of the whole batch. An object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `archives_info` SET `archivesId` = ?,`archivesName` = ?,`sex` = ?,`year` = ?,`month` = ?,`day` = ?,`hour` = ?,`minute` = ?,`timezone` = ?,`birth_country` = ?,`birth_province` = ?,`birth_city` = ?,`live_country` = ?,`live_province` = ?,`live_city` = ?,`comments` = ?,`isself` = ?,`long_deg` = ?,`long_min` = ?,`ew` = ?,`lat_deg` = ?,`lat_min` = ?,`ns` = ?,`avatar` = ?,`avatar_adorn` = ?,`is_summer` = ?,`uid` = ?,`sun` = ?,`moon` = ?,`merc` = ?,`venu` = ?,`mars` = ?,`jupi` = ?,`satu` = ?,`non` = ?,`lili` = ?,`juno` = ?,`asc` = ?,`mc` = ?,`is_read` = ?,`channel_des` = ?,`orderIndex` = ?,`isFirst` = ?,`firstLetter` = ? WHERE `archivesId` = ?";
      }
    };
    // Placeholder order is firstLetter first, then archivesId, which is the order
    // updateFirstLetter binds them in.
    this.__preparedStmtOfUpdateFirstLetter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE archives_info SET `firstLetter`=? WHERE `archivesId`=?";
        return _query;
      }
    };
    // Removes the rows whose archivesId equals the bound value; matching no row is not an error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM archives_info WHERE `archivesId`=?";
        return _query;
      }
    };
    // No WHERE clause, so running this empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM archives_info";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ArchivesInfo> list) {
    // Refuses to run while a suspending Room transaction is open, since this call takes a blocking
    // transaction of its own on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in list order on the one prepared statement. With two
      // entries sharing an id, for example id "x" named "a" then id "x" named "b", only the row
      // named "b" remains, because OR REPLACE drops the first when the second arrives.
      __insertionAdapterOfArchivesInfo.insert(list);
      // Marking success before endTransaction is what makes the writes commit; if insert throws,
      // this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ArchivesInfo>> observeByName(final String name) {
    // LIKE compares against name exactly as given, with no wildcards added here, so callers supply
    // their own % or _; without them it matches whole names only, case-insensitively for ASCII
    // letters as SQLite's LIKE does by default. Matches are sorted by firstLetter.
    final String _sql = "SELECT * FROM archives_info WHERE `archivesName` LIKE ? ORDER BY firstLetter ASC";
    // Takes a pooled query with room for one argument; the argument is bound once here and the
    // same bound query is reused on every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL is never true, so the Flow then emits only empty
    // lists.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // false means the read is not wrapped in a transaction; the table array names what the
    // invalidation tracker watches, so writes to any other table never trigger a new query here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"archives_info"}, new Callable<List<ArchivesInfo>>() {
      @Override
      @NonNull
      public List<ArchivesInfo> call() throws Exception {
        // false keeps the cursor as returned instead of copying it, and the null signal means a
        // single run cannot be interrupted once it has started.
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column positions up to the table layout, so each index is looked up by
          // name once per run; a column missing from the result throws instead of silently reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "archivesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "archivesName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(cursor, "month");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
          final int _cursorIndexOfBirthCountry = CursorUtil.getColumnIndexOrThrow(cursor, "birth_country");
          final int _cursorIndexOfBirthProvince = CursorUtil.getColumnIndexOrThrow(cursor, "birth_province");
          final int _cursorIndexOfBirthCity = CursorUtil.getColumnIndexOrThrow(cursor, "birth_city");
          final int _cursorIndexOfLiveCountry = CursorUtil.getColumnIndexOrThrow(cursor, "live_country");
          final int _cursorIndexOfLiveProvince = CursorUtil.getColumnIndexOrThrow(cursor, "live_province");
          final int _cursorIndexOfLiveCity = CursorUtil.getColumnIndexOrThrow(cursor, "live_city");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
          final int _cursorIndexOfIsself = CursorUtil.getColumnIndexOrThrow(cursor, "isself");
          final int _cursorIndexOfLongDeg = CursorUtil.getColumnIndexOrThrow(cursor, "long_deg");
          final int _cursorIndexOfLongMin = CursorUtil.getColumnIndexOrThrow(cursor, "long_min");
          final int _cursorIndexOfEw = CursorUtil.getColumnIndexOrThrow(cursor, "ew");
          final int _cursorIndexOfLatDeg = CursorUtil.getColumnIndexOrThrow(cursor, "lat_deg");
          final int _cursorIndexOfLatMin = CursorUtil.getColumnIndexOrThrow(cursor, "lat_min");
          final int _cursorIndexOfNs = CursorUtil.getColumnIndexOrThrow(cursor, "ns");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
          final int _cursorIndexOfAvatarAdorn = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_adorn");
          final int _cursorIndexOfIsSummer = CursorUtil.getColumnIndexOrThrow(cursor, "is_summer");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(cursor, "sun");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(cursor, "moon");
          final int _cursorIndexOfMerc = CursorUtil.getColumnIndexOrThrow(cursor, "merc");
          final int _cursorIndexOfVenu = CursorUtil.getColumnIndexOrThrow(cursor, "venu");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(cursor, "mars");
          final int _cursorIndexOfJupi = CursorUtil.getColumnIndexOrThrow(cursor, "jupi");
          final int _cursorIndexOfSatu = CursorUtil.getColumnIndexOrThrow(cursor, "satu");
          final int _cursorIndexOfNon = CursorUtil.getColumnIndexOrThrow(cursor, "non");
          final int _cursorIndexOfLili = CursorUtil.getColumnIndexOrThrow(cursor, "lili");
          final int _cursorIndexOfJuno = CursorUtil.getColumnIndexOrThrow(cursor, "juno");
          final int _cursorIndexOfAsc = CursorUtil.getColumnIndexOrThrow(cursor, "asc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(cursor, "mc");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
          final int _cursorIndexOfChannelDes = CursorUtil.getColumnIndexOrThrow(cursor, "channel_des");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(cursor, "isFirst");
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(cursor, "firstLetter");
          // getCount sizes the list up front so it never has to grow; a query with no matches
          // yields an empty list, never null.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(cursor.getCount());
          while(cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpId;
            // Every text field is tested with isNull first so SQL NULL becomes a Java null instead
            // of going through getString.
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            // Int columns are read without an isNull test, so a NULL stored in one of them is not
            // told apart from a number; the sex column fills the type position of the constructor.
            _tmpType = cursor.getInt(_cursorIndexOfType);
            final int _tmpYear;
            _tmpYear = cursor.getInt(_cursorIndexOfYear);
            final int _tmpMonth;
            _tmpMonth = cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDay;
            _tmpDay = cursor.getInt(_cursorIndexOfDay);
            final int _tmpHour;
            _tmpHour = cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = cursor.getInt(_cursorIndexOfMinute);
            final int _tmpTimezone;
            _tmpTimezone = cursor.getInt(_cursorIndexOfTimezone);
            final String _tmpBirth_country;
            if (cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirth_country = null;
            } else {
              _tmpBirth_country = cursor.getString(_cursorIndexOfBirthCountry);
            }
            final String _tmpBirth_province;
            if (cursor.isNull(_cursorIndexOfBirthProvince)) {
              _tmpBirth_province = null;
            } else {
              _tmpBirth_province = cursor.getString(_cursorIndexOfBirthProvince);
            }
            final String _tmpBirth_city;
            if (cursor.isNull(_cursorIndexOfBirthCity)) {
              _tmpBirth_city = null;
            } else {
              _tmpBirth_city = cursor.getString(_cursorIndexOfBirthCity);
            }
            final String _tmpLive_country;
            if (cursor.isNull(_cursorIndexOfLiveCountry)) {
              _tmpLive_country = null;
            } else {
              _tmpLive_country = cursor.getString(_cursorIndexOfLiveCountry);
            }
            final String _tmpLive_province;
            if (cursor.isNull(_cursorIndexOfLiveProvince)) {
              _tmpLive_province = null;
            } else {
              _tmpLive_province = cursor.getString(_cursorIndexOfLiveProvince);
            }
            final String _tmpLive_city;
            if (cursor.isNull(_cursorIndexOfLiveCity)) {
              _tmpLive_city = null;
            } else {
              _tmpLive_city = cursor.getString(_cursorIndexOfLiveCity);
            }
            final String _tmpComments;
            if (cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = cursor.getString(_cursorIndexOfComments);
            }
            final int _tmpIsself;
            _tmpIsself = cursor.getInt(_cursorIndexOfIsself);
            final int _tmpLong_deg;
            _tmpLong_deg = cursor.getInt(_cursorIndexOfLongDeg);
            final int _tmpLong_min;
            _tmpLong_min = cursor.getInt(_cursorIndexOfLongMin);
            final int _tmpEw;
            _tmpEw = cursor.getInt(_cursorIndexOfEw);
            final int _tmpLat_deg;
            _tmpLat_deg = cursor.getInt(_cursorIndexOfLatDeg);
            final int _tmpLat_min;
            _tmpLat_min = cursor.getInt(_cursorIndexOfLatMin);
            final int _tmpNs;
            _tmpNs = cursor.getInt(_cursorIndexOfNs);
            final String _tmpAvatar;
            if (cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatar_adorn;
            if (cursor.isNull(_cursorIndexOfAvatarAdorn)) {
              _tmpAvatar_adorn = null;
            } else {
              _tmpAvatar_adorn = cursor.getString(_cursorIndexOfAvatarAdorn);
            }
            final int _tmpIs_summer;
            _tmpIs_summer = cursor.getInt(_cursorIndexOfIsSummer);
            final String _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpSun;
            if (cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = cursor.getString(_cursorIndexOfSun);
            }
            final String _tmpMoon;
            if (cursor.isNull(_cursorIndexOfMoon)) {
              _tmpMoon = null;
            } else {
              _tmpMoon = cursor.getString(_cursorIndexOfMoon);
            }
            final String _tmpMerc;
            if (cursor.isNull(_cursorIndexOfMerc)) {
              _tmpMerc = null;
            } else {
              _tmpMerc = cursor.getString(_cursorIndexOfMerc);
            }
            final String _tmpVenu;
            if (cursor.isNull(_cursorIndexOfVenu)) {
              _tmpVenu = null;
            } else {
              _tmpVenu = cursor.getString(_cursorIndexOfVenu);
            }
            final String _tmpMars;
            if (cursor.isNull(_cursorIndexOfMars)) {
              _tmpMars = null;
            } else {
              _tmpMars = cursor.getString(_cursorIndexOfMars);
            }
            final String _tmpJupi;
            if (cursor.isNull(_cursorIndexOfJupi)) {
              _tmpJupi = null;
            } else {
              _tmpJupi = cursor.getString(_cursorIndexOfJupi);
            }
            final String _tmpSatu;
            if (cursor.isNull(_cursorIndexOfSatu)) {
              _tmpSatu = null;
            } else {
              _tmpSatu = cursor.getString(_cursorIndexOfSatu);
            }
            final String _tmpNon;
            if (cursor.isNull(_cursorIndexOfNon)) {
              _tmpNon = null;
            } else {
              _tmpNon = cursor.getString(_cursorIndexOfNon);
            }
            final String _tmpLili;
            if (cursor.isNull(_cursorIndexOfLili)) {
              _tmpLili = null;
            } else {
              _tmpLili = cursor.getString(_cursorIndexOfLili);
            }
            final String _tmpJuno;
            if (cursor.isNull(_cursorIndexOfJuno)) {
              _tmpJuno = null;
            } else {
              _tmpJuno = cursor.getString(_cursorIndexOfJuno);
            }
            final String _tmpAsc;
            if (cursor.isNull(_cursorIndexOfAsc)) {
              _tmpAsc = null;
            } else {
              _tmpAsc = cursor.getString(_cursorIndexOfAsc);
            }
            final String _tmpMc;
            if (cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = cursor.getString(_cursorIndexOfMc);
            }
            final int _tmpIs_read;
            _tmpIs_read = cursor.getInt(_cursorIndexOfIsRead);
            final String _tmpChannel_des;
            if (cursor.isNull(_cursorIndexOfChannelDes)) {
              _tmpChannel_des = null;
            } else {
              _tmpChannel_des = cursor.getString(_cursorIndexOfChannelDes);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
            // isFirst comes back as an integer and becomes a boolean by comparison with zero; a
            // stored 0 reads as false, while 1 or, say, 2 both read as true.
            final boolean _tmpIsFirst;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsFirst);
            _tmpIsFirst = _tmp != 0;
            final String _tmpFirstLetter;
            if (cursor.isNull(_cursorIndexOfFirstLetter)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = cursor.getString(_cursorIndexOfFirstLetter);
            }
            // Arguments follow the table's column order; the constructor takes all 44 values by
            // position, so a change in its parameter order would swap same-typed fields without
            // any compile error.
            _item = new ArchivesInfo(_tmpId,_tmpName,_tmpType,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirth_country,_tmpBirth_province,_tmpBirth_city,_tmpLive_country,_tmpLive_province,_tmpLive_city,_tmpComments,_tmpIsself,_tmpLong_deg,_tmpLong_min,_tmpEw,_tmpLat_deg,_tmpLat_min,_tmpNs,_tmpAvatar,_tmpAvatar_adorn,_tmpIs_summer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIs_read,_tmpChannel_des,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query is not released here because the
          // Flow runs it again on the next change to the table.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is garbage collected,
        // which can happen only after the Flow built on it is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Object searchByName(final String name,
      final Continuation<? super List<ArchivesInfo>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite produces them. An empty
    // string gives the pattern %%, which matches every non-null name, while a null argument makes
    // the whole pattern NULL and matches nothing.
    final String _sql = "SELECT * from archives_info where archivesName Like '%' || ? ||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Lets cancellation of the calling coroutine abort the running query instead of waiting for it
    // to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the finished list resumes the caller through
    // $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesInfo>>() {
      @Override
      @NonNull
      public List<ArchivesInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name for the same reason as in observeByName: SELECT * does not
          // fix their positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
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
          // No match yields an empty list, not null.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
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
            final String _tmpBirth_country;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirth_country = null;
            } else {
              _tmpBirth_country = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            final String _tmpBirth_province;
            if (_cursor.isNull(_cursorIndexOfBirthProvince)) {
              _tmpBirth_province = null;
            } else {
              _tmpBirth_province = _cursor.getString(_cursorIndexOfBirthProvince);
            }
            final String _tmpBirth_city;
            if (_cursor.isNull(_cursorIndexOfBirthCity)) {
              _tmpBirth_city = null;
            } else {
              _tmpBirth_city = _cursor.getString(_cursorIndexOfBirthCity);
            }
            final String _tmpLive_country;
            if (_cursor.isNull(_cursorIndexOfLiveCountry)) {
              _tmpLive_country = null;
            } else {
              _tmpLive_country = _cursor.getString(_cursorIndexOfLiveCountry);
            }
            final String _tmpLive_province;
            if (_cursor.isNull(_cursorIndexOfLiveProvince)) {
              _tmpLive_province = null;
            } else {
              _tmpLive_province = _cursor.getString(_cursorIndexOfLiveProvince);
            }
            final String _tmpLive_city;
            if (_cursor.isNull(_cursorIndexOfLiveCity)) {
              _tmpLive_city = null;
            } else {
              _tmpLive_city = _cursor.getString(_cursorIndexOfLiveCity);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final int _tmpIsself;
            _tmpIsself = _cursor.getInt(_cursorIndexOfIsself);
            final int _tmpLong_deg;
            _tmpLong_deg = _cursor.getInt(_cursorIndexOfLongDeg);
            final int _tmpLong_min;
            _tmpLong_min = _cursor.getInt(_cursorIndexOfLongMin);
            final int _tmpEw;
            _tmpEw = _cursor.getInt(_cursorIndexOfEw);
            final int _tmpLat_deg;
            _tmpLat_deg = _cursor.getInt(_cursorIndexOfLatDeg);
            final int _tmpLat_min;
            _tmpLat_min = _cursor.getInt(_cursorIndexOfLatMin);
            final int _tmpNs;
            _tmpNs = _cursor.getInt(_cursorIndexOfNs);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatar_adorn;
            if (_cursor.isNull(_cursorIndexOfAvatarAdorn)) {
              _tmpAvatar_adorn = null;
            } else {
              _tmpAvatar_adorn = _cursor.getString(_cursorIndexOfAvatarAdorn);
            }
            final int _tmpIs_summer;
            _tmpIs_summer = _cursor.getInt(_cursorIndexOfIsSummer);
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
            final int _tmpIs_read;
            _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            final String _tmpChannel_des;
            if (_cursor.isNull(_cursorIndexOfChannelDes)) {
              _tmpChannel_des = null;
            } else {
              _tmpChannel_des = _cursor.getString(_cursorIndexOfChannelDes);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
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
            _item = new ArchivesInfo(_tmpId,_tmpName,_tmpType,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirth_country,_tmpBirth_province,_tmpBirth_city,_tmpLive_country,_tmpLive_province,_tmpLive_city,_tmpComments,_tmpIsself,_tmpLong_deg,_tmpLong_min,_tmpEw,_tmpLat_deg,_tmpLat_min,_tmpNs,_tmpAvatar,_tmpAvatar_adorn,_tmpIs_summer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIs_read,_tmpChannel_des,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this query is used exactly once, so it goes back to the pool
          // right after the cursor closes, whether the read succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final String archivesId,
      final Continuation<? super ArchivesInfo> $completion) {
    final String _sql = "SELECT * FROM archives_info WHERE  `archivesId`=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and = NULL is never true, so the result is then always null.
    if (archivesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archivesId);
    }
    // As in searchByName, the signal lets a cancelled caller stop the query early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArchivesInfo>() {
      @Override
      @Nullable
      public ArchivesInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "archivesName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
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
          final ArchivesInfo _result;
          // moveToFirst returns false on an empty cursor, which is the only way to get null here;
          // otherwise the first row is decoded field by field exactly like the list readers do.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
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
            final String _tmpBirth_country;
            if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
              _tmpBirth_country = null;
            } else {
              _tmpBirth_country = _cursor.getString(_cursorIndexOfBirthCountry);
            }
            final String _tmpBirth_province;
            if (_cursor.isNull(_cursorIndexOfBirthProvince)) {
              _tmpBirth_province = null;
            } else {
              _tmpBirth_province = _cursor.getString(_cursorIndexOfBirthProvince);
            }
            final String _tmpBirth_city;
            if (_cursor.isNull(_cursorIndexOfBirthCity)) {
              _tmpBirth_city = null;
            } else {
              _tmpBirth_city = _cursor.getString(_cursorIndexOfBirthCity);
            }
            final String _tmpLive_country;
            if (_cursor.isNull(_cursorIndexOfLiveCountry)) {
              _tmpLive_country = null;
            } else {
              _tmpLive_country = _cursor.getString(_cursorIndexOfLiveCountry);
            }
            final String _tmpLive_province;
            if (_cursor.isNull(_cursorIndexOfLiveProvince)) {
              _tmpLive_province = null;
            } else {
              _tmpLive_province = _cursor.getString(_cursorIndexOfLiveProvince);
            }
            final String _tmpLive_city;
            if (_cursor.isNull(_cursorIndexOfLiveCity)) {
              _tmpLive_city = null;
            } else {
              _tmpLive_city = _cursor.getString(_cursorIndexOfLiveCity);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final int _tmpIsself;
            _tmpIsself = _cursor.getInt(_cursorIndexOfIsself);
            final int _tmpLong_deg;
            _tmpLong_deg = _cursor.getInt(_cursorIndexOfLongDeg);
            final int _tmpLong_min;
            _tmpLong_min = _cursor.getInt(_cursorIndexOfLongMin);
            final int _tmpEw;
            _tmpEw = _cursor.getInt(_cursorIndexOfEw);
            final int _tmpLat_deg;
            _tmpLat_deg = _cursor.getInt(_cursorIndexOfLatDeg);
            final int _tmpLat_min;
            _tmpLat_min = _cursor.getInt(_cursorIndexOfLatMin);
            final int _tmpNs;
            _tmpNs = _cursor.getInt(_cursorIndexOfNs);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatar_adorn;
            if (_cursor.isNull(_cursorIndexOfAvatarAdorn)) {
              _tmpAvatar_adorn = null;
            } else {
              _tmpAvatar_adorn = _cursor.getString(_cursorIndexOfAvatarAdorn);
            }
            final int _tmpIs_summer;
            _tmpIs_summer = _cursor.getInt(_cursorIndexOfIsSummer);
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
            final int _tmpIs_read;
            _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
            final String _tmpChannel_des;
            if (_cursor.isNull(_cursorIndexOfChannelDes)) {
              _tmpChannel_des = null;
            } else {
              _tmpChannel_des = _cursor.getString(_cursorIndexOfChannelDes);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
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
            _result = new ArchivesInfo(_tmpId,_tmpName,_tmpType,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirth_country,_tmpBirth_province,_tmpBirth_city,_tmpLive_country,_tmpLive_province,_tmpLive_city,_tmpComments,_tmpIsself,_tmpLong_deg,_tmpLong_min,_tmpEw,_tmpLat_deg,_tmpLat_min,_tmpNs,_tmpAvatar,_tmpAvatar_adorn,_tmpIs_summer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIs_read,_tmpChannel_des,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
          } else {
            // No match produces null rather than an exception, so callers must check the result
            // before using it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the same finally as the cursor, because this query object serves a single
          // call.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Like insertAll, it will not run while a suspending Room transaction is open.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded; on an already empty table this removes nothing
        // and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing after the transaction has ended lets this statement object be handed out again
      // to the next caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object deleteById(final String archivesId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire and release bracket the binding and the execution; release sits in the outer
        // finally so the statement comes back even if executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL and deletes nothing.
        if (archivesId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, archivesId);
        }
        try {
          __db.beginTransaction();
          try {
            // Deleted rows are not counted or reported, so deleting an id that does not exist
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit is returned from inside the transaction block; the inner finally still ends the
            // transaction before the value reaches the caller.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ArchivesInfo>> observeAll() {
    // The columns are listed explicitly with aliases, which fixes their positions at 0 to 43; that
    // is why the loop below reads by number instead of looking up names. The order of this list
    // and the numbers used below must change together.
    final String _sql = "SELECT `archives_info`.`archivesId` AS `archivesId`, `archives_info`.`archivesName` AS `archivesName`, `archives_info`.`sex` AS `sex`, `archives_info`.`year` AS `year`, `archives_info`.`month` AS `month`, `archives_info`.`day` AS `day`, `archives_info`.`hour` AS `hour`, `archives_info`.`minute` AS `minute`, `archives_info`.`timezone` AS `timezone`, `archives_info`.`birth_country` AS `birth_country`, `archives_info`.`birth_province` AS `birth_province`, `archives_info`.`birth_city` AS `birth_city`, `archives_info`.`live_country` AS `live_country`, `archives_info`.`live_province` AS `live_province`, `archives_info`.`live_city` AS `live_city`, `archives_info`.`comments` AS `comments`, `archives_info`.`isself` AS `isself`, `archives_info`.`long_deg` AS `long_deg`, `archives_info`.`long_min` AS `long_min`, `archives_info`.`ew` AS `ew`, `archives_info`.`lat_deg` AS `lat_deg`, `archives_info`.`lat_min` AS `lat_min`, `archives_info`.`ns` AS `ns`, `archives_info`.`avatar` AS `avatar`, `archives_info`.`avatar_adorn` AS `avatar_adorn`, `archives_info`.`is_summer` AS `is_summer`, `archives_info`.`uid` AS `uid`, `archives_info`.`sun` AS `sun`, `archives_info`.`moon` AS `moon`, `archives_info`.`merc` AS `merc`, `archives_info`.`venu` AS `venu`, `archives_info`.`mars` AS `mars`, `archives_info`.`jupi` AS `jupi`, `archives_info`.`satu` AS `satu`, `archives_info`.`non` AS `non`, `archives_info`.`lili` AS `lili`, `archives_info`.`juno` AS `juno`, `archives_info`.`asc` AS `asc`, `archives_info`.`mc` AS `mc`, `archives_info`.`is_read` AS `is_read`, `archives_info`.`channel_des` AS `channel_des`, `archives_info`.`orderIndex` AS `orderIndex`, `archives_info`.`isFirst` AS `isFirst`, `archives_info`.`firstLetter` AS `firstLetter` FROM archives_info ORDER BY firstLetter ASC";
    // Zero arguments, so nothing is bound; the same query object is reused on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"archives_info"}, new Callable<List<ArchivesInfo>>() {
      @Override
      @NonNull
      public List<ArchivesInfo> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table produces an empty list, which the Flow still emits.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(cursor.getCount());
          while(cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpId;
            // Index 0 is archivesId, index 1 archivesName, and so on in the order of the SELECT
            // list.
            if (cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(0);
            }
            final String _tmpName;
            if (cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(1);
            }
            final int _tmpType;
            // Index 2 is the sex column, passed to the constructor in the type position.
            _tmpType = cursor.getInt(2);
            final int _tmpYear;
            _tmpYear = cursor.getInt(3);
            final int _tmpMonth;
            _tmpMonth = cursor.getInt(4);
            final int _tmpDay;
            _tmpDay = cursor.getInt(5);
            final int _tmpHour;
            _tmpHour = cursor.getInt(6);
            final int _tmpMinute;
            _tmpMinute = cursor.getInt(7);
            final int _tmpTimezone;
            _tmpTimezone = cursor.getInt(8);
            final String _tmpBirth_country;
            if (cursor.isNull(9)) {
              _tmpBirth_country = null;
            } else {
              _tmpBirth_country = cursor.getString(9);
            }
            final String _tmpBirth_province;
            if (cursor.isNull(10)) {
              _tmpBirth_province = null;
            } else {
              _tmpBirth_province = cursor.getString(10);
            }
            final String _tmpBirth_city;
            if (cursor.isNull(11)) {
              _tmpBirth_city = null;
            } else {
              _tmpBirth_city = cursor.getString(11);
            }
            final String _tmpLive_country;
            if (cursor.isNull(12)) {
              _tmpLive_country = null;
            } else {
              _tmpLive_country = cursor.getString(12);
            }
            final String _tmpLive_province;
            if (cursor.isNull(13)) {
              _tmpLive_province = null;
            } else {
              _tmpLive_province = cursor.getString(13);
            }
            final String _tmpLive_city;
            if (cursor.isNull(14)) {
              _tmpLive_city = null;
            } else {
              _tmpLive_city = cursor.getString(14);
            }
            final String _tmpComments;
            if (cursor.isNull(15)) {
              _tmpComments = null;
            } else {
              _tmpComments = cursor.getString(15);
            }
            final int _tmpIsself;
            _tmpIsself = cursor.getInt(16);
            final int _tmpLong_deg;
            _tmpLong_deg = cursor.getInt(17);
            final int _tmpLong_min;
            _tmpLong_min = cursor.getInt(18);
            final int _tmpEw;
            _tmpEw = cursor.getInt(19);
            final int _tmpLat_deg;
            _tmpLat_deg = cursor.getInt(20);
            final int _tmpLat_min;
            _tmpLat_min = cursor.getInt(21);
            final int _tmpNs;
            _tmpNs = cursor.getInt(22);
            final String _tmpAvatar;
            if (cursor.isNull(23)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(23);
            }
            final String _tmpAvatar_adorn;
            if (cursor.isNull(24)) {
              _tmpAvatar_adorn = null;
            } else {
              _tmpAvatar_adorn = cursor.getString(24);
            }
            final int _tmpIs_summer;
            _tmpIs_summer = cursor.getInt(25);
            final String _tmpUid;
            if (cursor.isNull(26)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getString(26);
            }
            final String _tmpSun;
            if (cursor.isNull(27)) {
              _tmpSun = null;
            } else {
              _tmpSun = cursor.getString(27);
            }
            final String _tmpMoon;
            if (cursor.isNull(28)) {
              _tmpMoon = null;
            } else {
              _tmpMoon = cursor.getString(28);
            }
            final String _tmpMerc;
            if (cursor.isNull(29)) {
              _tmpMerc = null;
            } else {
              _tmpMerc = cursor.getString(29);
            }
            final String _tmpVenu;
            if (cursor.isNull(30)) {
              _tmpVenu = null;
            } else {
              _tmpVenu = cursor.getString(30);
            }
            final String _tmpMars;
            if (cursor.isNull(31)) {
              _tmpMars = null;
            } else {
              _tmpMars = cursor.getString(31);
            }
            final String _tmpJupi;
            if (cursor.isNull(32)) {
              _tmpJupi = null;
            } else {
              _tmpJupi = cursor.getString(32);
            }
            final String _tmpSatu;
            if (cursor.isNull(33)) {
              _tmpSatu = null;
            } else {
              _tmpSatu = cursor.getString(33);
            }
            final String _tmpNon;
            if (cursor.isNull(34)) {
              _tmpNon = null;
            } else {
              _tmpNon = cursor.getString(34);
            }
            final String _tmpLili;
            if (cursor.isNull(35)) {
              _tmpLili = null;
            } else {
              _tmpLili = cursor.getString(35);
            }
            final String _tmpJuno;
            if (cursor.isNull(36)) {
              _tmpJuno = null;
            } else {
              _tmpJuno = cursor.getString(36);
            }
            final String _tmpAsc;
            if (cursor.isNull(37)) {
              _tmpAsc = null;
            } else {
              _tmpAsc = cursor.getString(37);
            }
            final String _tmpMc;
            if (cursor.isNull(38)) {
              _tmpMc = null;
            } else {
              _tmpMc = cursor.getString(38);
            }
            final int _tmpIs_read;
            _tmpIs_read = cursor.getInt(39);
            final String _tmpChannel_des;
            if (cursor.isNull(40)) {
              _tmpChannel_des = null;
            } else {
              _tmpChannel_des = cursor.getString(40);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = cursor.getInt(41);
            final boolean _tmpIsFirst;
            final int _tmp;
            // Index 42 is isFirst; any nonzero value becomes true.
            _tmp = cursor.getInt(42);
            _tmpIsFirst = _tmp != 0;
            final String _tmpFirstLetter;
            if (cursor.isNull(43)) {
              _tmpFirstLetter = null;
            } else {
              // Index 43, the last column, is firstLetter, the sort key of this query.
              _tmpFirstLetter = cursor.getString(43);
            }
            _item = new ArchivesInfo(_tmpId,_tmpName,_tmpType,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirth_country,_tmpBirth_province,_tmpBirth_city,_tmpLive_country,_tmpLive_province,_tmpLive_city,_tmpComments,_tmpIsself,_tmpLong_deg,_tmpLong_min,_tmpEw,_tmpLat_deg,_tmpLat_min,_tmpNs,_tmpAvatar,_tmpAvatar_adorn,_tmpIs_summer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIs_read,_tmpChannel_des,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run; the query itself is released in finalize because the Flow reuses
          // it.
          cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once this Callable is collected, after no Flow uses it any
        // more.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateFirstLetter(final String archivesId, final String firstLetter,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirstLetter.acquire();
        int _argIndex = 1;
        // A null firstLetter stores SQL NULL, which moves the row to the front of the ascending
        // firstLetter order used by the list queries.
        if (firstLetter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, firstLetter);
        }
        // archivesId fills the second placeholder, the WHERE key; if no row has that id, nothing
        // changes and no error is raised.
        _argIndex = 2;
        if (archivesId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, archivesId);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of updated rows is discarded, so a caller cannot tell from the result
            // whether a row matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when the update
          // throws.
          __preparedStmtOfUpdateFirstLetter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ArchivesInfo>> $completion) {
    final String _sql = "SELECT `archives_info`.`archivesId` AS `archivesId`, `archives_info`.`archivesName` AS `archivesName`, `archives_info`.`sex` AS `sex`, `archives_info`.`year` AS `year`, `archives_info`.`month` AS `month`, `archives_info`.`day` AS `day`, `archives_info`.`hour` AS `hour`, `archives_info`.`minute` AS `minute`, `archives_info`.`timezone` AS `timezone`, `archives_info`.`birth_country` AS `birth_country`, `archives_info`.`birth_province` AS `birth_province`, `archives_info`.`birth_city` AS `birth_city`, `archives_info`.`live_country` AS `live_country`, `archives_info`.`live_province` AS `live_province`, `archives_info`.`live_city` AS `live_city`, `archives_info`.`comments` AS `comments`, `archives_info`.`isself` AS `isself`, `archives_info`.`long_deg` AS `long_deg`, `archives_info`.`long_min` AS `long_min`, `archives_info`.`ew` AS `ew`, `archives_info`.`lat_deg` AS `lat_deg`, `archives_info`.`lat_min` AS `lat_min`, `archives_info`.`ns` AS `ns`, `archives_info`.`avatar` AS `avatar`, `archives_info`.`avatar_adorn` AS `avatar_adorn`, `archives_info`.`is_summer` AS `is_summer`, `archives_info`.`uid` AS `uid`, `archives_info`.`sun` AS `sun`, `archives_info`.`moon` AS `moon`, `archives_info`.`merc` AS `merc`, `archives_info`.`venu` AS `venu`, `archives_info`.`mars` AS `mars`, `archives_info`.`jupi` AS `jupi`, `archives_info`.`satu` AS `satu`, `archives_info`.`non` AS `non`, `archives_info`.`lili` AS `lili`, `archives_info`.`juno` AS `juno`, `archives_info`.`asc` AS `asc`, `archives_info`.`mc` AS `mc`, `archives_info`.`is_read` AS `is_read`, `archives_info`.`channel_des` AS `channel_des`, `archives_info`.`orderIndex` AS `orderIndex`, `archives_info`.`isFirst` AS `isFirst`, `archives_info`.`firstLetter` AS `firstLetter` FROM archives_info ORDER BY firstLetter ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the caller's cancellation abort a long read of the full table.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArchivesInfo>>() {
      @Override
      @NonNull
      public List<ArchivesInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list rather than null.
          final List<ArchivesInfo> _result = new ArrayList<ArchivesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArchivesInfo _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(2);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(3);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(4);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(5);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(6);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(7);
            final int _tmpTimezone;
            _tmpTimezone = _cursor.getInt(8);
            final String _tmpBirth_country;
            if (_cursor.isNull(9)) {
              _tmpBirth_country = null;
            } else {
              _tmpBirth_country = _cursor.getString(9);
            }
            final String _tmpBirth_province;
            if (_cursor.isNull(10)) {
              _tmpBirth_province = null;
            } else {
              _tmpBirth_province = _cursor.getString(10);
            }
            final String _tmpBirth_city;
            if (_cursor.isNull(11)) {
              _tmpBirth_city = null;
            } else {
              _tmpBirth_city = _cursor.getString(11);
            }
            final String _tmpLive_country;
            if (_cursor.isNull(12)) {
              _tmpLive_country = null;
            } else {
              _tmpLive_country = _cursor.getString(12);
            }
            final String _tmpLive_province;
            if (_cursor.isNull(13)) {
              _tmpLive_province = null;
            } else {
              _tmpLive_province = _cursor.getString(13);
            }
            final String _tmpLive_city;
            if (_cursor.isNull(14)) {
              _tmpLive_city = null;
            } else {
              _tmpLive_city = _cursor.getString(14);
            }
            final String _tmpComments;
            if (_cursor.isNull(15)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(15);
            }
            final int _tmpIsself;
            _tmpIsself = _cursor.getInt(16);
            final int _tmpLong_deg;
            _tmpLong_deg = _cursor.getInt(17);
            final int _tmpLong_min;
            _tmpLong_min = _cursor.getInt(18);
            final int _tmpEw;
            _tmpEw = _cursor.getInt(19);
            final int _tmpLat_deg;
            _tmpLat_deg = _cursor.getInt(20);
            final int _tmpLat_min;
            _tmpLat_min = _cursor.getInt(21);
            final int _tmpNs;
            _tmpNs = _cursor.getInt(22);
            final String _tmpAvatar;
            if (_cursor.isNull(23)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(23);
            }
            final String _tmpAvatar_adorn;
            if (_cursor.isNull(24)) {
              _tmpAvatar_adorn = null;
            } else {
              _tmpAvatar_adorn = _cursor.getString(24);
            }
            final int _tmpIs_summer;
            _tmpIs_summer = _cursor.getInt(25);
            final String _tmpUid;
            if (_cursor.isNull(26)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(26);
            }
            final String _tmpSun;
            if (_cursor.isNull(27)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getString(27);
            }
            final String _tmpMoon;
            if (_cursor.isNull(28)) {
              _tmpMoon = null;
            } else {
              _tmpMoon = _cursor.getString(28);
            }
            final String _tmpMerc;
            if (_cursor.isNull(29)) {
              _tmpMerc = null;
            } else {
              _tmpMerc = _cursor.getString(29);
            }
            final String _tmpVenu;
            if (_cursor.isNull(30)) {
              _tmpVenu = null;
            } else {
              _tmpVenu = _cursor.getString(30);
            }
            final String _tmpMars;
            if (_cursor.isNull(31)) {
              _tmpMars = null;
            } else {
              _tmpMars = _cursor.getString(31);
            }
            final String _tmpJupi;
            if (_cursor.isNull(32)) {
              _tmpJupi = null;
            } else {
              _tmpJupi = _cursor.getString(32);
            }
            final String _tmpSatu;
            if (_cursor.isNull(33)) {
              _tmpSatu = null;
            } else {
              _tmpSatu = _cursor.getString(33);
            }
            final String _tmpNon;
            if (_cursor.isNull(34)) {
              _tmpNon = null;
            } else {
              _tmpNon = _cursor.getString(34);
            }
            final String _tmpLili;
            if (_cursor.isNull(35)) {
              _tmpLili = null;
            } else {
              _tmpLili = _cursor.getString(35);
            }
            final String _tmpJuno;
            if (_cursor.isNull(36)) {
              _tmpJuno = null;
            } else {
              _tmpJuno = _cursor.getString(36);
            }
            final String _tmpAsc;
            if (_cursor.isNull(37)) {
              _tmpAsc = null;
            } else {
              _tmpAsc = _cursor.getString(37);
            }
            final String _tmpMc;
            if (_cursor.isNull(38)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(38);
            }
            final int _tmpIs_read;
            _tmpIs_read = _cursor.getInt(39);
            final String _tmpChannel_des;
            if (_cursor.isNull(40)) {
              _tmpChannel_des = null;
            } else {
              _tmpChannel_des = _cursor.getString(40);
            }
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(41);
            final boolean _tmpIsFirst;
            final int _tmp;
            _tmp = _cursor.getInt(42);
            _tmpIsFirst = _tmp != 0;
            final String _tmpFirstLetter;
            if (_cursor.isNull(43)) {
              _tmpFirstLetter = null;
            } else {
              _tmpFirstLetter = _cursor.getString(43);
            }
            _item = new ArchivesInfo(_tmpId,_tmpName,_tmpType,_tmpYear,_tmpMonth,_tmpDay,_tmpHour,_tmpMinute,_tmpTimezone,_tmpBirth_country,_tmpBirth_province,_tmpBirth_city,_tmpLive_country,_tmpLive_province,_tmpLive_city,_tmpComments,_tmpIsself,_tmpLong_deg,_tmpLong_min,_tmpEw,_tmpLat_deg,_tmpLat_min,_tmpNs,_tmpAvatar,_tmpAvatar_adorn,_tmpIs_summer,_tmpUid,_tmpSun,_tmpMoon,_tmpMerc,_tmpVenu,_tmpMars,_tmpJupi,_tmpSatu,_tmpNon,_tmpLili,_tmpJuno,_tmpAsc,_tmpMc,_tmpIs_read,_tmpChannel_des,_tmpOrderIndex,_tmpIsFirst,_tmpFirstLetter);
            // Each decoded row is appended in cursor order, which here is ascending firstLetter
            // with NULLs first.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released together with the cursor because this query object is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final ArchivesInfo[] infos,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per element in array order; with two
          // objects for the same id, the values of the later one are what remain.
          __updateAdapterOfArchivesInfo.handleMultiple(infos);
          // Reached only if every element updated without throwing, so commit is all or nothing
          // for the array.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ArchivesInfo archivesInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the 44 fields of archivesInfo and executes once; a uniqueness conflict replaces
          // the stored row instead of failing.
          __insertionAdapterOfArchivesInfo.insert(archivesInfo);
          // Commits only if the insert did not throw; otherwise endTransaction below rolls it
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
