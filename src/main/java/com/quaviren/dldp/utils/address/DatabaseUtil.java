/*
 * Reads area rows from one database table and returns them as AreaVo lists, filtered in Java
 * rather than in SQL. Each query fetches the whole table with no selection. It keeps rows whose
 * pcode ends in "0000", rows whose pcode matches exactly, or rows under a given parent code. Every
 * method locks on the shared helper, so queries from different threads run one at a time. Any
 * exception stops the scan, and the method returns the rows gathered up to that point.
 */
package com.quaviren.dldp.utils.address;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {

    /**
     * Supplies the readable database and also serves as the lock that all three query methods
     * synchronize on.
     */
    private MyHelper helper;

    public DatabaseUtil(Context context) {
        helper = new MyHelper(context);
    }

    public List<AreaVo> queryProvince() {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            List<AreaVo> array = new ArrayList<>();

            Cursor cursor = null;

            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    AreaVo vo = new AreaVo();

                    // A row is kept only when the last four characters of its code are "0000". For
                    // example, "110000" passes and "110100" is skipped, and the AreaVo built above
                    // is simply dropped for skipped rows.
                    if (cursor.getString(cursor.getColumnIndex("pcode")).endsWith("0000")) {
                        vo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        vo.setName(cursor.getString(cursor.getColumnIndex("name")));
                        vo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        array.add(vo);
                    }
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }

            return array;
        }

    }

    /**
     * Returns the rows whose pcode equals the argument exactly. A null argument matches nothing,
     * so the list comes back empty. If a code appears more than once in the table, each copy is
     * returned.
     */
    public List<AreaVo> queryProvinceForCode(String pcode) {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();

            List<AreaVo> array = new ArrayList<>();

            Cursor cursor = null;

            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    AreaVo vo = new AreaVo();
                    if (cursor.getString(cursor.getColumnIndex("pcode")).equals(pcode)) {
                        vo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        vo.setName(cursor.getString(cursor.getColumnIndex("name")));
                        vo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        array.add(vo);
                    }
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }

            return array;
        }

    }

    /**
     * Returns the direct children of a code, meaning rows whose higher_pcode equals the argument.
     * It scans the full table in cursor order, like the other queries.
     */
    public List<AreaVo> queryCityOrArea(String higher_pcode) {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();

            List<AreaVo> array = new ArrayList<>();

            Cursor cursor = null;
            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    AreaVo vo = new AreaVo();

                    if (cursor.getString(cursor.getColumnIndex("higher_pcode")).equals(higher_pcode)) {
                        vo.setName(cursor.getString(cursor.getColumnIndex("name")));
                        vo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        vo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        array.add(vo);
                    }
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }

            return array;
        }

    }

}
