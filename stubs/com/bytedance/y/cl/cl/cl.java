/*
 * Stand-in for the ByteDance ad SDK's R8-renamed class com.bytedance.y.cl.cl.cl, which no registry
 * serves: an SQLiteOpenHelper for the app's record database. The tables are the DAO's to make.
 */
package com.bytedance.y.cl.cl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class cl extends SQLiteOpenHelper {
    public cl(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
