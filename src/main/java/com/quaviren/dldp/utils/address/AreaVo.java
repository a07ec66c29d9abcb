package com.quaviren.dldp.utils.address;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * One area row: its code, its name and the code of the area above it ("1" for a province).
 */
public class AreaVo {

    private String pcode;
    private String name;
    private String higher_pcode;

    public AreaVo() {
    }

    public AreaVo(String pcode, String name, String higher_pcode) {
        this.pcode = pcode;
        this.name = name;
        this.higher_pcode = higher_pcode;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHigher_pcode() {
        return higher_pcode;
    }

    public void setHigher_pcode(String higher_pcode) {
        this.higher_pcode = higher_pcode;
    }

    /**
     * Inserts vo into the helper's table through db (the caller's transaction).
     */
    public void addd(MyHelper helper, SQLiteDatabase db, AreaVo vo) {
        ContentValues values = new ContentValues();
        values.put("pcode", vo.getPcode());
        values.put("name", vo.getName());
        values.put("higher_pcode", vo.getHigher_pcode());
        db.insert(MyHelper.TABLE_NAME, null, values);
    }
}
