/*
 * Describes one custom field by name, type string and a list of image strings, and carries
 * editContent alongside.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class OpenGroupBuyingCustomFieldListVo {

    private String field_name;
    private String field_type;
    private List<String> img;
    private String editContent;

    public String getField_name() {
        return field_name;
    }

    public String getField_type() {
        return field_type;
    }

    public List<String> getImg() {
        return img;
    }

    public String getEditContent() {
        return editContent;
    }

    /**
     * editContent is the only field with a setter, so it is the one value callers can write after
     * the object exists.
     */
    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }
}
