/*
 * Holds a name and a value, both strings, given once to the constructor; with no setters, the pair
 * is only read afterwards.
 */
package com.quaviren.dldp.entity;

public class DiscountBean {

    private String name;
    private String value;

    public DiscountBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
