/*
 * A post held as a plain data object whose private fields are set from outside the class and read
 * through getters. Only the like count and the liked value have setters, so those two are the only
 * values code can change on an existing post.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A community post, as the lists give it; the post's detail (society_detail) adds its title, text
 * and pictures.
 */
public class ZcPostBean {

    private String id;
    private String society_type;
    /**
     * A String, so a new count has to be turned into text before it is passed to setLike_num.
     */
    private String like_num;
    private int liked;
    private String title;
    private String content;
    private List<String> images;

    public String getId() {
        return id;
    }

    public String getSociety_type() {
        return society_type;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }
}
