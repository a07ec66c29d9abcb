/*
 * Carries one int status, read through its only getter; unset means 0.
 */
package com.quaviren.dldp.bean;

public class TuanzStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
