/*
 * Holds one coupon choice: its name, face money and id, fixed by the constructor, and a choose
 * flag that can change afterwards.
 */
package com.quaviren.dldp.entity;

public class CouponBean {

    private String cname;
    private String face_money;
    private String coupon_id;
    private boolean choose;

    public CouponBean(String cname, String face_money, String coupon_id, boolean choose) {
        this.cname = cname;
        this.face_money = face_money;
        this.coupon_id = coupon_id;
        this.choose = choose;
    }

    public String getCname() {
        return cname;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * Only choose is mutable, so a selection can be toggled without rebuilding the coupon.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
