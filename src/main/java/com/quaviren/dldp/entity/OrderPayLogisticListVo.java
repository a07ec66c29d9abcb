/*
 * Pairs a type string with a name string, both read-only through getters.
 */
package com.quaviren.dldp.entity;

public class OrderPayLogisticListVo {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
