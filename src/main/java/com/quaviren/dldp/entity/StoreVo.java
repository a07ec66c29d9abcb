/*
 * Holds a name string and a logo string, read only through getters.
 */
package com.quaviren.dldp.entity;

public class StoreVo {

    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
