/*
 * Describes one package by express code, company name and express_no, all strings and null when
 * unset.
 */
package com.quaviren.dldp.entity;

public class OrderDetailsPackageListVo {

    private String express_code;
    private String express_company;
    private String express_no;

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }
}
