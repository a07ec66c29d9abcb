/*
 * Holds an avatar, an alias and two int counts, num and now_num, and both counts read as 0 when
 * unset.
 */
package com.quaviren.dldp.entity;

public class SharePosterMsg {

    private String avatar;
    private String member_alias;
    private int num;
    private int now_num;

    public String getAvatar() {
        return avatar;
    }

    public String getMember_alias() {
        return member_alias;
    }

    public int getNum() {
        return num;
    }

    public int getNow_num() {
        return now_num;
    }
}
