/*
 * Store rating triple set once through the constructor, with no accessors; all three scores are
 * strings, passed in description, logistics, service order.
 */
package com.quaviren.dldp.bean;

public class ComStoreBean {

    private String description_score;
    private String logistics_score;
    private String service_score;

    public ComStoreBean(String description_score, String logistics_score, String service_score) {
        this.description_score = description_score;
        this.logistics_score = logistics_score;
        this.service_score = service_score;
    }
}
