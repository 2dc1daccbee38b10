/*
 * Defines the app's Room database over six entity tables at schema version 3 and hands out a DAO
 * for each. Callers reach it through getDatabase, which builds the database file "xzns_db" from
 * the application context on first use and caches it in a volatile companion field. An existing
 * version-1 file is upgraded by MIGRATION_1_2 and then MIGRATION_2_3, and a version-2 file by
 * MIGRATION_2_3; the builder registers both, and getMigration returns MIGRATION_2_3.
 */
package com.talletra.goddess.kt.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.archives.dao.ArchivesInfoDao
import app.archives.dao.ArchivesDao
import app.archives.dao.ListsWithCatDao
import app.archives.dao.MapHintDao
import app.archives.dao.MapPoiDao
import app.archives.dao.SearchHistoryDao
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import com.talletra.goddess.model_bean.db.MapLineHintEntity
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import com.talletra.goddess.model_bean.main.SearchHistoryInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder

/**
 * Room expects this version-3 schema after opening. A version-1 or version-2 file reaches it
 * through the registered migrations, and exportSchema = false keeps Room from writing schema files.
 */
@Database(
    entities = [
        ArchivesInfo::class,
        MapLocationPoiEntity::class,
        MapLineHintEntity::class,
        SearchHistoryInfo::class,
        ArchivesPackageInfo::class,
        ListWithCat::class,
    ], version = 3, exportSchema = false
)
abstract class XznsDatabase : RoomDatabase() {

    /**
     * Room generates the implementations of these abstract DAO getters when it builds the
     * database.
     */
    abstract fun archivesInfoDao(): ArchivesInfoDao

    abstract fun mapPoiDao(): MapPoiDao

    abstract fun mapHintDao(): MapHintDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun archivesDao(): ArchivesDao

    abstract fun listsWithCatDao(): ListsWithCatDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: XznsDatabase? = null
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("create table archivesPackage(id INTEGER primary key not null," +
                        "name TEXT not null," +
                        "avatar TEXT," +
                        "count INTEGER not null," +
                        "uid TEXT not null," +
                        "status INTEGER not null)")

                db.execSQL("create table listsWithCat(cid integer not null," +
                        "rid text not null," +
                        "primary key(cid,rid)) ")

                db.execSQL("ALTER TABLE archives_info ADD COLUMN firstLetter TEXT not null default '~' ")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The new column has neither NOT NULL nor a default, so rows that existed before
                // the upgrade hold NULL in avatar_adorn.
                db.execSQL("ALTER TABLE archives_info ADD COLUMN avatar_adorn TEXT")
            }
        }

        /**
         * Returns the cached instance when one is set. Otherwise it builds the database inside a
         * lock on the companion object, and a caller that waited there takes the instance the
         * first one built.
         */
        fun getDatabase(): XznsDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE?.let { return@synchronized it }
            val instance =
                Room.databaseBuilder(
                    AppContextHolder.getAppContext(),
                    XznsDatabase::class.java,
                    "xzns_db"
                )
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                        }
                    })
                    .addMigrations(XznsDatabase.MIGRATION_1_2, XznsDatabase.MIGRATION_2_3).build()
            // Stored before returning, so later calls take the fast path and skip the builder.
            INSTANCE = instance
            instance
        }
        /** The names callers use for getDatabase: getInstance() and the property instance. */
        fun getInstance(): XznsDatabase = getDatabase()
        val instance: XznsDatabase @JvmName("instance") get() = getDatabase()

        fun getMigration():Migration{
            // Returns the same 2-to-3 migration object that getDatabase registers with the builder.
            return XznsDatabase.MIGRATION_2_3
        }
    }
}
