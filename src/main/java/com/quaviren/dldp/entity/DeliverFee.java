/*
 * Carries one delivery_fee value as a string, read-only.
 */
package com.quaviren.dldp.entity;

public class DeliverFee {

    private String delivery_fee;

    public String getDelivery_fee() {
        return delivery_fee;
    }
}
