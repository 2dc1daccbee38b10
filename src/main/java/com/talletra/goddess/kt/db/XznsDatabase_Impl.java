/*
 * Defines the Room database for six tables: `archives_info`, `map_poi`, `map_hint`,
 * `searchHistory`, `archivesPackage` and `listsWithCat`. `createOpenHelper` wraps a
 * `RoomOpenHelper` delegate around the platform SQLite helper. When a connection is opened, that
 * delegate creates the tables, drops them, or checks the on-disk schema against the expected
 * column sets before the database is handed out. `createInvalidationTracker` registers the same
 * six table names so writes can notify observers. `clearAllTables` empties them in one
 * transaction. Each DAO accessor builds its implementation once, passing this database in, and
 * caches it in a volatile field shared by all threads.
 */
package com.talletra.goddess.kt.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.archives.dao.ArchivesDao;
import app.archives.dao.ArchivesDaoImpl;
import app.archives.dao.ArchivesInfoDao;
import app.archives.dao.ArchivesInfoDaoImpl;
import app.archives.dao.ListsWithCatDao;
import app.archives.dao.ListsWithCatDaoImpl;
import app.archives.dao.MapHintDao;
import app.archives.dao.MapHintDaoImpl;
import app.archives.dao.MapPoiDao;
import app.archives.dao.PoiDaoImpl;
import app.archives.dao.SearchHistoryDao;
import app.archives.dao.SearchHistoryDaoImpl;

/**
 * Concrete subclass of `XznsDatabase`. Every table name appears in four places here (create, drop,
 * validate, invalidation tracker, plus `clearAllTables`), so adding or renaming a table means
 * changing each of them consistently.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XznsDatabase_Impl extends XznsDatabase {
  // The DAO caches start null and are filled lazily by their accessors. `volatile` makes an
  // instance built under the lock visible to the unsynchronized fast-path read in other threads.
  private volatile ArchivesInfoDao _archivesInfoDao;

  // Holds an `ArchivesDao`, despite the field name, and backs `archivesDao()`.
  private volatile ArchivesDao _archivesPackageDao;

  private volatile MapHintDao _mapHintDao;

  private volatile ListsWithCatDao _listsWithCatDao;

  private volatile MapPoiDao _mapPoiDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 3. The first string argument is the same
    // value that `createAllTables` writes into `room_master_table`. `RoomOpenHelper` compares it
    // with the stored row when opening, then calls the delegate's methods to create, migrate or
    // validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // `archivesId` is the only key, so saving a second row with the same id conflicts. Only
        // the birth and live location columns, `avatar`, `avatar_adorn` and `channel_des` may hold
        // NULL; every other column needs a value on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `archives_info` (`archivesId` TEXT NOT NULL, `archivesName` TEXT NOT NULL, `sex` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `timezone` INTEGER NOT NULL, `birth_country` TEXT, `birth_province` TEXT, `birth_city` TEXT, `live_country` TEXT, `live_province` TEXT, `live_city` TEXT, `comments` TEXT NOT NULL, `isself` INTEGER NOT NULL, `long_deg` INTEGER NOT NULL, `long_min` INTEGER NOT NULL, `ew` INTEGER NOT NULL, `lat_deg` INTEGER NOT NULL, `lat_min` INTEGER NOT NULL, `ns` INTEGER NOT NULL, `avatar` TEXT, `avatar_adorn` TEXT, `is_summer` INTEGER NOT NULL, `uid` TEXT NOT NULL, `sun` TEXT NOT NULL, `moon` TEXT NOT NULL, `merc` TEXT NOT NULL, `venu` TEXT NOT NULL, `mars` TEXT NOT NULL, `jupi` TEXT NOT NULL, `satu` TEXT NOT NULL, `non` TEXT NOT NULL, `lili` TEXT NOT NULL, `juno` TEXT NOT NULL, `asc` TEXT NOT NULL, `mc` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `channel_des` TEXT, `orderIndex` INTEGER NOT NULL, `isFirst` INTEGER NOT NULL, `firstLetter` TEXT NOT NULL, PRIMARY KEY(`archivesId`))");
        // Keyed by `name`, so two points with the same name cannot coexist. `updateTime` is the
        // only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_poi` (`name` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `updateTime` INTEGER, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_hint` (`archivesId` TEXT NOT NULL, `hintLines` TEXT NOT NULL, PRIMARY KEY(`archivesId`))");
        // The whole row is its primary key, so each search text is stored at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`searchText` TEXT NOT NULL, PRIMARY KEY(`searchText`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `archivesPackage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `count` INTEGER NOT NULL, `uid` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key: a given (`cid`, `rid`) pair appears once, but the same `cid` may pair
        // with many `rid` values and vice versa.
        db.execSQL("CREATE TABLE IF NOT EXISTS `listsWithCat` (`cid` INTEGER NOT NULL, `rid` TEXT NOT NULL, PRIMARY KEY(`cid`, `rid`))");
        // The master table holds the stored hash that later opens compare against. `INSERT OR
        // REPLACE` on a fixed id keeps it a single row even if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcb8d21d7ec29161a1f81d95ce896c41')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // `RoomOpenHelper` calls this when it falls back to wiping the schema. None of the tables
        // declares a foreign key, so the drop order does not matter. `room_master_table` is not
        // dropped here.
        db.execSQL("DROP TABLE IF EXISTS `archives_info`");
        db.execSQL("DROP TABLE IF EXISTS `map_poi`");
        db.execSQL("DROP TABLE IF EXISTS `map_hint`");
        db.execSQL("DROP TABLE IF EXISTS `searchHistory`");
        db.execSQL("DROP TABLE IF EXISTS `archivesPackage`");
        db.execSQL("DROP TABLE IF EXISTS `listsWithCat`");
        // The callbacks field is read once into a local, and a null list simply skips
        // notification.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Only notifies callbacks. The tables already exist at this point because table creation
        // runs before this hook.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // `mDatabase` is set and the invalidation tracker is initialised before user callbacks
        // run. This way a callback that queries or writes through the database sees it fully
        // wired.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration alters tables. None of
        // these tables is full-text, so normally nothing matches.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Intentionally empty: no work is needed after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected column map and compares it with `TableInfo.read`. It
      // returns on the first mismatch, so tables listed later are not checked once an earlier one
      // fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Each `Column` is (name, type, notNull, primary-key position, default). Position 0 means
        // the column is not part of the key. Here `archivesId` is position 1, the sole key column,
        // matching `PRIMARY KEY(archivesId)` in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsArchivesInfo = new HashMap<String, TableInfo.Column>(44);
        _columnsArchivesInfo.put("archivesId", new TableInfo.Column("archivesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("archivesName", new TableInfo.Column("archivesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("timezone", new TableInfo.Column("timezone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `notNull` is `false` here because the CREATE statement gives `birth_country` no NOT
        // NULL. If these two disagree, every open would fail validation.
        _columnsArchivesInfo.put("birth_country", new TableInfo.Column("birth_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("birth_province", new TableInfo.Column("birth_province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("birth_city", new TableInfo.Column("birth_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("live_country", new TableInfo.Column("live_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("live_province", new TableInfo.Column("live_province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("live_city", new TableInfo.Column("live_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("isself", new TableInfo.Column("isself", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("long_deg", new TableInfo.Column("long_deg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("long_min", new TableInfo.Column("long_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("ew", new TableInfo.Column("ew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("lat_deg", new TableInfo.Column("lat_deg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("lat_min", new TableInfo.Column("lat_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("ns", new TableInfo.Column("ns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("avatar_adorn", new TableInfo.Column("avatar_adorn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("is_summer", new TableInfo.Column("is_summer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("sun", new TableInfo.Column("sun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("moon", new TableInfo.Column("moon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("merc", new TableInfo.Column("merc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("venu", new TableInfo.Column("venu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("mars", new TableInfo.Column("mars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("jupi", new TableInfo.Column("jupi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("satu", new TableInfo.Column("satu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("non", new TableInfo.Column("non", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("lili", new TableInfo.Column("lili", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("juno", new TableInfo.Column("juno", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("asc", new TableInfo.Column("asc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("mc", new TableInfo.Column("mc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("channel_des", new TableInfo.Column("channel_des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("isFirst", new TableInfo.Column("isFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesInfo.put("firstLetter", new TableInfo.Column("firstLetter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. The table read from disk must have matching
        // sets for `equals` to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchivesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchivesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchivesInfo = new TableInfo("archives_info", _columnsArchivesInfo, _foreignKeysArchivesInfo, _indicesArchivesInfo);
        final TableInfo _existingArchivesInfo = TableInfo.read(db, "archives_info");
        // A failure result makes `RoomOpenHelper` reject the open instead of exposing a table
        // whose shape differs from the entity.
        if (!_infoArchivesInfo.equals(_existingArchivesInfo)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column can be spotted by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "archives_info(com.talletra.goddess.model_bean.db.ArchivesInfo).\n"
                  + " Expected:\n" + _infoArchivesInfo + "\n"
                  + " Found:\n" + _existingArchivesInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMapPoi = new HashMap<String, TableInfo.Column>(5);
        _columnsMapPoi.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapPoi.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapPoi.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapPoi.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER; the other four `map_poi` columns are NOT NULL.
        _columnsMapPoi.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapPoi = new TableInfo("map_poi", _columnsMapPoi, _foreignKeysMapPoi, _indicesMapPoi);
        final TableInfo _existingMapPoi = TableInfo.read(db, "map_poi");
        if (!_infoMapPoi.equals(_existingMapPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "map_poi(com.talletra.goddess.model_bean.db.MapLocationPoiEntity).\n"
                  + " Expected:\n" + _infoMapPoi + "\n"
                  + " Found:\n" + _existingMapPoi);
        }
        final HashMap<String, TableInfo.Column> _columnsMapHint = new HashMap<String, TableInfo.Column>(2);
        _columnsMapHint.put("archivesId", new TableInfo.Column("archivesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapHint.put("hintLines", new TableInfo.Column("hintLines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapHint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapHint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapHint = new TableInfo("map_hint", _columnsMapHint, _foreignKeysMapHint, _indicesMapHint);
        final TableInfo _existingMapHint = TableInfo.read(db, "map_hint");
        if (!_infoMapHint.equals(_existingMapHint)) {
          return new RoomOpenHelper.ValidationResult(false, "map_hint(com.talletra.goddess.model_bean.db.MapLineHintEntity).\n"
                  + " Expected:\n" + _infoMapHint + "\n"
                  + " Found:\n" + _existingMapHint);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(1);
        // The single column is both NOT NULL and key position 1.
        _columnsSearchHistory.put("searchText", new TableInfo.Column("searchText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("searchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "searchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "searchHistory(com.talletra.goddess.model_bean.main.SearchHistoryInfo).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsArchivesPackage = new HashMap<String, TableInfo.Column>(6);
        // `id` is an INTEGER primary key at position 1; `avatar` below is the only nullable column
        // in this table.
        _columnsArchivesPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesPackage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesPackage.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesPackage.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesPackage.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArchivesPackage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchivesPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchivesPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArchivesPackage = new TableInfo("archivesPackage", _columnsArchivesPackage, _foreignKeysArchivesPackage, _indicesArchivesPackage);
        final TableInfo _existingArchivesPackage = TableInfo.read(db, "archivesPackage");
        if (!_infoArchivesPackage.equals(_existingArchivesPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "archivesPackage(com.talletra.goddess.model_bean.db.ArchivesPackageInfo).\n"
                  + " Expected:\n" + _infoArchivesPackage + "\n"
                  + " Found:\n" + _existingArchivesPackage);
        }
        final HashMap<String, TableInfo.Column> _columnsListsWithCat = new HashMap<String, TableInfo.Column>(2);
        _columnsListsWithCat.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // `rid` at position 2 after `cid` at 1 mirrors the column order in `PRIMARY KEY(cid,
        // rid)`. Swapping the positions would fail validation.
        _columnsListsWithCat.put("rid", new TableInfo.Column("rid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListsWithCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListsWithCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListsWithCat = new TableInfo("listsWithCat", _columnsListsWithCat, _foreignKeysListsWithCat, _indicesListsWithCat);
        final TableInfo _existingListsWithCat = TableInfo.read(db, "listsWithCat");
        if (!_infoListsWithCat.equals(_existingListsWithCat)) {
          return new RoomOpenHelper.ValidationResult(false, "listsWithCat(com.talletra.goddess.model_bean.db.ListWithCat).\n"
                  + " Expected:\n" + _infoListsWithCat + "\n"
                  + " Found:\n" + _existingListsWithCat);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bcb8d21d7ec29161a1f81d95ce896c41", "482c8915e59510c6c9abd2a8bf08788e");
    // Passes through the configured database name and the callback above. The support library
    // opens an in-memory database when the name is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides the concrete helper implementation; this method
    // only supplies the config it needs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty and observers watch
    // the six base tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these names can be observed. A table added to `createAllTables` but not here would
    // never trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "archives_info","map_poi","map_hint","searchHistory","archivesPackage","listsWithCat");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the database was built to allow that.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `archives_info`");
      _db.execSQL("DELETE FROM `map_poi`");
      _db.execSQL("DELETE FROM `map_hint`");
      _db.execSQL("DELETE FROM `searchHistory`");
      _db.execSQL("DELETE FROM `archivesPackage`");
      _db.execSQL("DELETE FROM `listsWithCat`");
      // Without this call, `endTransaction` below rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // The full WAL checkpoint writes the deleted pages back to the main file before VACUUM
      // compacts it. The cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM cannot run inside a transaction. If this method was called inside an outer
        // transaction, `inTransaction()` is still true after the inner end, and the compaction is
        // skipped.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check at build time that the required converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArchivesInfoDao.class, ArchivesInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MapPoiDao.class, PoiDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MapHintDao.class, MapHintDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ArchivesDao.class, ArchivesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ListsWithCatDao.class, ListsWithCatDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No migrations come from this class. Upgrades from older schema versions depend on what the
    // database configuration provides.
    return new ArrayList<Migration>();
  }

  // Double-checked locking: a non-null cached value is returned without locking. Otherwise the
  // lock is taken and the field re-checked, so concurrent first callers still end up sharing one
  // instance.
  @Override
  public ArchivesInfoDao archivesInfoDao() {
    if (_archivesInfoDao != null) {
      return _archivesInfoDao;
    } else {
      synchronized(this) {
        if(_archivesInfoDao == null) {
          // The implementation is given this database, which it uses for its queries and
          // transactions.
          _archivesInfoDao = new ArchivesInfoDaoImpl(this);
        }
        return _archivesInfoDao;
      }
    }
  }

  // Same lazy pattern, locking on this database. Its lock is shared with the other accessors, so
  // first-time creation of different DAOs is serialised.
  @Override
  public ArchivesDao archivesDao() {
    if (_archivesPackageDao != null) {
      return _archivesPackageDao;
    } else {
      synchronized(this) {
        if(_archivesPackageDao == null) {
          _archivesPackageDao = new ArchivesDaoImpl(this);
        }
        return _archivesPackageDao;
      }
    }
  }

  // Lazily creates and caches the single `MapHintDaoImpl`.
  @Override
  public MapHintDao mapHintDao() {
    if (_mapHintDao != null) {
      return _mapHintDao;
    } else {
      synchronized(this) {
        if(_mapHintDao == null) {
          _mapHintDao = new MapHintDaoImpl(this);
        }
        return _mapHintDao;
      }
    }
  }

  // Lazily creates and caches the single `ListsWithCatDaoImpl`.
  @Override
  public ListsWithCatDao listsWithCatDao() {
    if (_listsWithCatDao != null) {
      return _listsWithCatDao;
    } else {
      synchronized(this) {
        if(_listsWithCatDao == null) {
          _listsWithCatDao = new ListsWithCatDaoImpl(this);
        }
        return _listsWithCatDao;
      }
    }
  }

  // Returns the `MapPoiDao` interface, backed by `PoiDaoImpl`.
  @Override
  public MapPoiDao mapPoiDao() {
    if (_mapPoiDao != null) {
      return _mapPoiDao;
    } else {
      synchronized(this) {
        if(_mapPoiDao == null) {
          _mapPoiDao = new PoiDaoImpl(this);
        }
        return _mapPoiDao;
      }
    }
  }

  // Lazily creates and caches the single `SearchHistoryDaoImpl`, using the same re-check under the
  // lock as the other accessors.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
