/*
 * Plain holder of five String values, each with its own getter and setter, for a community leader
 * share reply. Nothing is checked or derived, so every getter returns exactly what was last set,
 * and null before any set.
 */
package com.quaviren.dldp.controller;

/**
 * The leader poster data read by MainActivity: the leader's avatar and name, and one product.
 */
public class CommunityLeaderShareBean {

    private String avatar;
    private String nickname;
    private String name;
    private String image;
    /**
     * The price is kept as a String in snake_case, like its accessor pair, so any arithmetic or
     * formatting means parsing it first.
     */
    private String original_price;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }
}
