/*
 * Opens area.db and creates its area table of province, city and county rows; getInstance hands
 * out one shared helper built on the application context, so a passed activity is not kept alive
 * by it.
 */
package com.quaviren.dldp.utils.address;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The area table (province, city and county rows) that SplashActivity fills and DatabaseUtil reads.
 */
public class MyHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "area.db";
    public static final String TABLE_NAME = "area";
    private static MyHelper instance;

    public MyHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static synchronized MyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MyHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pcode and higher_pcode are plain text, linking each row to its parent by code; _id is
        // assigned by SQLite.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, pcode TEXT, name TEXT, higher_pcode TEXT)");
    }

    /**
     * Runs only when the version passed to super rises above 1; until then an existing table keeps
     * its schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
