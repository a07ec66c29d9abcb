/*
 * Holds one entry's name, phone, logo, location text and business hours, all as Strings. Only name
 * and tel have setters, so those two are the only fields the shown methods can change once the
 * object exists. Every other field stays null unless it is set by some means outside this class's
 * methods.
 */
package com.quaviren.dldp.entity;

public class OrderPaySelffetchListVo {

    private String quaviren_id;
    private String name;
    private String tel;
    private String logo;
    private String province_txt;
    private String city_txt;
    private String county_txt;
    private String address;
    private String business_hours;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getCounty_txt() {
        return county_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }
}
