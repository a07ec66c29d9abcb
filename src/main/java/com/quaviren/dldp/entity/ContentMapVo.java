/*
 * Holds a store's name and address parts, province, city, area and address, plus lat and lng.
 */
package com.quaviren.dldp.entity;

public class ContentMapVo {

    private String store_name;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Coordinates are strings here, unlike the doubles in BaiduAddress, so they need parsing
     * before numeric use.
     */
    private String lat;
    private String lng;

    public String getStore_name() {
        return store_name;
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

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
