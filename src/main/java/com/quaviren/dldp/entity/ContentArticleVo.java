/*
 * Holds a name and a list of ActivityArrBean entries, which declare no fields of their own.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentArticleVo {

    private String name;
    private List<ActivityArrBean> activity_arr;

    public String getName() {
        return name;
    }

    public List<ActivityArrBean> getActivity_arr() {
        return activity_arr;
    }

    public static class ActivityArrBean {
    }
}
