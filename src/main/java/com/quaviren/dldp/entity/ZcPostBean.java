package com.quaviren.dldp.entity;

public class ZcPostBean {

    private String id;
    private String society_type;
    private String like_num;
    private int liked;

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
}
