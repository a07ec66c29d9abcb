/*
 * Holds a module's name, a display style, a view-more flag kept as a string rather than a boolean,
 * and its list of activity entries.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentNewActivityModuleVo {

    private String name;
    private String display_style;
    private String display_view_more;
    private List<ContentNewActivityModuleListVo> content;

    public String getName() {
        return name;
    }

    public String getDisplay_style() {
        return display_style;
    }

    public String getDisplay_view_more() {
        return display_view_more;
    }

    public List<ContentNewActivityModuleListVo> getContent() {
        return content;
    }
}
