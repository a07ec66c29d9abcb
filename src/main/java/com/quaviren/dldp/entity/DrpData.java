/*
 * Four string fields exposed by getters only; no constructor or setter here assigns them, so each
 * reads null unless filled reflectively.
 */
package com.quaviren.dldp.entity;

public class DrpData {

    private String allow_drp;
    private String avatar;
    private String msg;
    private String drp_button;

    public String getAllow_drp() {
        return allow_drp;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }

    public String getDrp_button() {
        return drp_button;
    }
}
