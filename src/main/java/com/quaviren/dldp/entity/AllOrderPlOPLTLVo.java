/*
 * A selectable tag with an id and text; value and select have setters so the tag's label and
 * chosen state can change in place.
 */
package com.quaviren.dldp.entity;

public class AllOrderPlOPLTLVo {

    private String tag_id;
    private String value;
    private boolean select;

    public String getTag_id() {
        return tag_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
