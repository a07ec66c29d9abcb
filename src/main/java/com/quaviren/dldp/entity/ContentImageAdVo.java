/*
 * Holds an image component's type, size and maximum dimensions, all as strings, and its list of
 * image entries.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentImageAdVo {

    private String image_type;
    private String image_size;
    /**
     * These maximums are strings, unlike each entry's int sizes, so they need parsing first.
     */
    private String max_width;
    private String max_height;
    private List<ContentImageAdNavListVo> nav_list;

    public String getImage_type() {
        return image_type;
    }

    public String getImage_size() {
        return image_size;
    }

    public String getMax_width() {
        return max_width;
    }

    public String getMax_height() {
        return max_height;
    }

    public List<ContentImageAdNavListVo> getNav_list() {
        return nav_list;
    }
}
