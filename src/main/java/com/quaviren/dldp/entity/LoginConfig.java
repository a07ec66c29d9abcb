/*
 * Holds login configuration strings, a logo, tx_im_appid, identifier, sign and im_group_id, plus a
 * nickname and avatar, each read through its getter and null when unset.
 */
package com.quaviren.dldp.entity;

public class LoginConfig {

    private String logo;
    private String tx_im_appid;
    private String identifier;
    private String sign;
    private String im_group_id;
    private String nickname;
    private String avatar;

    public String getLogo() {
        return logo;
    }

    public String getTx_im_appid() {
        return tx_im_appid;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSign() {
        return sign;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
