/*
 * Holds a user's nickname, avatar, phone, code, degree name and degree logo as Strings, with
 * getters only. TencentCustomMsg uses it as the value type of member_list.
 */
package com.quaviren.dldp.entity;

public class UserBean {

    private String nickname;
    private String avatar;
    private String phone;
    private String code;
    private String degree_name;
    private String degree_logo;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public String getDegree_logo() {
        return degree_logo;
    }
}
