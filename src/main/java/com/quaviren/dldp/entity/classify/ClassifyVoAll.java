/*
 * Root of the category tree: the list of top-level ClassifyVo01 categories.
 */
package com.quaviren.dldp.entity.classify;

import java.util.List;

public class ClassifyVoAll {

    private List<ClassifyVo01> cat_list;

    public List<ClassifyVo01> getCat_list() {
        return cat_list;
    }
}
