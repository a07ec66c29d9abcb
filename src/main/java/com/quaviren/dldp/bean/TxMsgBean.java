/*
 * Holds identity values for a messaging session: a service identifier and nickname, a user
 * identifier, sign, nickname and head image, and tx_im_appid. All seven are strings stored and
 * returned unchanged, null until set, with no check that they belong together.
 */
package com.quaviren.dldp.bean;

public class TxMsgBean {

    private String service_identifier;
    private String service_nickname;
    private String user_identifier;
    /**
     * Kept verbatim; nothing here derives it from user_identifier or checks it, so the caller must
     * set the two consistently.
     */
    private String user_sign;
    private String user_nickname;
    private String user_headimg;
    private String tx_im_appid;

    public String getService_identifier() {
        return service_identifier;
    }

    public void setService_identifier(String service_identifier) {
        this.service_identifier = service_identifier;
    }

    public String getService_nickname() {
        return service_nickname;
    }

    public void setService_nickname(String service_nickname) {
        this.service_nickname = service_nickname;
    }

    public String getUser_identifier() {
        return user_identifier;
    }

    public void setUser_identifier(String user_identifier) {
        this.user_identifier = user_identifier;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public String getTx_im_appid() {
        return tx_im_appid;
    }

    public void setTx_im_appid(String tx_im_appid) {
        this.tx_im_appid = tx_im_appid;
    }
}
