/*
 * Holds one lazily created instance that, after init, opens a writable SQLite database and
 * forwards record inserts and md5 existence checks to a RecordDao under the instance lock. Before
 * init, both calls do nothing and exists returns false.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.y.cl.cl.cl;

import app.dao.RecordDao;
import app.entity.RecordEntity;
import app.util.ExceptionHandler;

public class DatabaseManager {
    private DatabaseManager(){}
    private RecordDao dao;
    private SQLiteDatabase database;

    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field lets the unlocked read see only a fully
            // built instance.
            synchronized(DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }
    public void init(Context context){

        try {
            database = new cl(context).getWritableDatabase();
        } catch (Throwable e) {
          // An error while opening goes to ExceptionHandler instead of propagating, and database
          // stays null.
          ExceptionHandler.handle(e);
        }


        dao = new RecordDao();
    }
    public synchronized void insert(RecordEntity entity){
        if (dao!=null)
            dao.insert(database, entity);
    }

    public synchronized boolean exists(String md5){
        if (dao!=null)
            return dao.exists(database, md5);
        return false;
    }

}
