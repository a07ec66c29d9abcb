/*
 * Carries a single string, dao, read through its getter only.
 */
package com.quaviren.dldp.entity;

public class BargainFirst {

    private String dao;

    public String getDao() {
        return dao;
    }
}
