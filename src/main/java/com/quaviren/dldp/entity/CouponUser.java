/*
 * Describes a user's coupon: id, names and description, face money and limit money, type, start
 * and end times, validity and use status, all as read-only strings.
 */
package com.quaviren.dldp.entity;

public class CouponUser {

    private String coupon_id;
    private String name;
    private String cname;
    private String desc;
    private String face_money;
    /**
     * Both money amounts are strings, so comparing them needs parsing first.
     */
    private String limit_money;
    private String type;
    /**
     * late_begin and late_value are held apart from the start and end strings; nothing here
     * combines them.
     */
    private String late_begin;
    private String late_value;
    private String start_time_str;
    private String end_time_str;
    /**
     * validate_time is a separate string beside start_time_str and end_time_str, not derived from
     * them.
     */
    private String validate_time;
    /**
     * is_use is a string, not a boolean, so tests must compare its text.
     */
    private String is_use;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getCname() {
        return cname;
    }

    public String getDesc() {
        return desc;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getType() {
        return type;
    }

    public String getLate_begin() {
        return late_begin;
    }

    public String getLate_value() {
        return late_value;
    }

    public String getStart_time_str() {
        return start_time_str;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public String getValidate_time() {
        return validate_time;
    }

    public String getIs_use() {
        return is_use;
    }
}
