/*
 * Describes one store record with a name, images, an address, business hours, two phone numbers
 * and a coordinate pair, all kept as Strings. It has getters only, so no value can change through
 * this class.
 */
package com.quaviren.dldp.entity;

public class PhysicalStore {

    private String quaviren_id;
    private String name;
    private String images;
    private String address;
    private String business_hours;
    private String phone1;
    private String phone2;
    /**
     * lat and lon are text, so any numeric use has to parse them first and handle a null value
     * itself.
     */
    private String lat;
    private String lon;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getName() {
        return name;
    }

    public String getImages() {
        return images;
    }

    public String getAddress() {
        return address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
