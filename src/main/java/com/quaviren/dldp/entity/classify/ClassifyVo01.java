/*
 * One top-level category: its id, its name and its subcategories, each a ClassifyVo02, all read
 * through getters only.
 */
package com.quaviren.dldp.entity.classify;

import java.util.List;

public class ClassifyVo01 {

    private String cat_id;
    private String cat_name;
    private List<ClassifyVo02> cat_list;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<ClassifyVo02> getCat_list() {
        return cat_list;
    }
}
