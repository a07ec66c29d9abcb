/*
 * Holds one address: its id, contact fields, region codes with their text, the street address, a
 * second name and phone pair, and coordinates, all as Strings. It implements Serializable, and
 * every field is a String, so the whole object can be serialized.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or renaming a field therefore stops earlier serialized instances from deserializing.
 */
public class UserAddressVo implements Serializable {

    private String address_id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String area;
    private String province_txt;
    private String city_txt;
    private String area_txt;
    private String address;
    private String address_user;
    private String address_tel;
    private String lat;
    private String lng;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getArea_txt() {
        return area_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_user() {
        return address_user;
    }

    public String getAddress_tel() {
        return address_tel;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
