package com.quaviren.dldp.bean;

/**
 * Reply of PublicController.get_province_city_list; no field of it is read in this code.
 */
public class CityBean {
}
