/*
 * Gathers one product comment to send: setters only, no getters, so its values leave this object
 * only through something that reads fields directly, such as a serializer. Score and ids are
 * strings.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class ComProBean {

    private String content;
    private String pid;
    private String relation_id;
    private String score;
    private List<String> images_id_str;
    private List<String> tag_id_str;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setImages_id_str(List<String> images_id_str) {
        this.images_id_str = images_id_str;
    }

    public void setTag_id_str(List<String> tag_id_str) {
        this.tag_id_str = tag_id_str;
    }
}
