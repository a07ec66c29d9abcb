/*
 * Read-only record of an application: user_name, community_name and weixin_name, an address split
 * from province, city and county down to address_detail, open_time and close_time, profession,
 * person_num, apply_description, physical_image, and lat and lng. Every field is a String,
 * including the numeric-looking ones, so callers parse numbers themselves and must expect null for
 * any field that was never filled.
 */
package com.quaviren.dldp.bean;

public class TuanzApplyInfoBean {

    private String user_name;
    private String address;
    private String address_detail;
    private String community_name;
    private String weixin_name;
    private String open_time;
    private String close_time;
    private String profession;
    private String person_num;
    private String apply_description;
    private String physical_image;
    private String province;
    private String city;
    private String county;
    /**
     * lat and lng are text; convert both before using them as numbers, and check each for null
     * first.
     */
    private String lat;
    private String lng;

    public String getUser_name() {
        return user_name;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getWeixin_name() {
        return weixin_name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getProfession() {
        return profession;
    }

    public String getPerson_num() {
        return person_num;
    }

    public String getApply_description() {
        return apply_description;
    }

    public String getPhysical_image() {
        return physical_image;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
