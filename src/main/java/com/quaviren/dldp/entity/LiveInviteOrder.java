/*
 * Holds an order number and five selffetch fields, id, name, phone, date and time, all strings
 * read through getters.
 */
package com.quaviren.dldp.entity;

public class LiveInviteOrder {

    /**
     * The only camelCase field; a name-matching binder needs the source key spelled orderNo
     * exactly.
     */
    private String orderNo;
    private String selffetch_id;
    private String selffetch_name;
    private String selffetch_phone;
    private String selffetch_date;
    private String selffetch_time;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSelffetch_id() {
        return selffetch_id;
    }

    public String getSelffetch_name() {
        return selffetch_name;
    }

    public String getSelffetch_phone() {
        return selffetch_phone;
    }

    public String getSelffetch_date() {
        return selffetch_date;
    }

    public String getSelffetch_time() {
        return selffetch_time;
    }
}
