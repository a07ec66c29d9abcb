/*
 * Describes one entry: quaviren_id, name, a list of image strings, address, business hours, a
 * description and two phone numbers.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class OrderDetailsXxmdSPLVo {

    private String quaviren_id;
    private String name;
    /**
     * Null when unset, not empty, so a check for images must handle both.
     */
    private List<String> images_arr;
    private String address;
    private String business_hours;
    private String desc;
    /**
     * phone1 and phone2 are independent; either may be null.
     */
    private String phone1;
    private String phone2;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages_arr() {
        return images_arr;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }
}
