/*
 * Holds a list of subject group entries, which declare no fields, and next_update as a raw string.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentSubjectDisplayVo {

    private List<SubjectGroupListBean> subject_group_list;
    private String next_update;

    public List<SubjectGroupListBean> getSubject_group_list() {
        return subject_group_list;
    }

    public String getNext_update() {
        return next_update;
    }

    public static class SubjectGroupListBean {
    }
}
