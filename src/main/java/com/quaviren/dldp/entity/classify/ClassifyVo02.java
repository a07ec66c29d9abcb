/*
 * A category with only an id and a name, both read-only.
 */
package com.quaviren.dldp.entity.classify;

public class ClassifyVo02 {

    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
