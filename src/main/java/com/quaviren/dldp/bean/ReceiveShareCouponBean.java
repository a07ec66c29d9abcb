/*
 * Carries three text values, a notice id, a user id named myuid and a tips message, each null
 * until its setter runs, with no validation.
 */
package com.quaviren.dldp.bean;

/**
 * 收取分享优惠券广播
 */
public class ReceiveShareCouponBean {

    private String notice_id;
    private String myuid;
    private String tipsmsg;

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getMyuid() {
        return myuid;
    }

    public void setMyuid(String myuid) {
        this.myuid = myuid;
    }

    public String getTipsmsg() {
        return tipsmsg;
    }

    public void setTipsmsg(String tipsmsg) {
        this.tipsmsg = tipsmsg;
    }
}
