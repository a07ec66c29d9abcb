/*
 * Holds one presale entry: ids, names, amounts, timing text, descriptive text and a user_count
 * list. PresaleDetail holds one of these and PresaleModule holds a list of them. It has getters
 * only, so instances are read-only through this class.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class PresaleInfoBean {

    private String quaviren_id;
    private String product_id;
    private String name;
    private String product_name;
    /**
     * price, dingjin and privileged_cash are doubles, so an unset value reads as 0.0 and cannot be
     * told apart from a real zero. presale_amount is a String and reads as null instead.
     */
    private double price;
    private double dingjin;
    private double privileged_cash;
    private String presale_type;
    private String presale_amount;
    private String presale_person;
    private String endtime;
    private String final_paytime;
    private String description;
    private String info;
    /**
     * user_count holds raw Objects, so callers must check each element's type before casting it.
     */
    private List<Object> user_count;
    private String wap_url;
    /**
     * is_self_support is an int, so an unset value reads as 0.
     */
    private int is_self_support;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public double getPrice() {
        return price;
    }

    public double getDingjin() {
        return dingjin;
    }

    public double getPrivileged_cash() {
        return privileged_cash;
    }

    public String getPresale_type() {
        return presale_type;
    }

    public String getPresale_amount() {
        return presale_amount;
    }

    public String getPresale_person() {
        return presale_person;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getFinal_paytime() {
        return final_paytime;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    public List<Object> getUser_count() {
        return user_count;
    }

    public String getWap_url() {
        return wap_url;
    }

    public int getIs_self_support() {
        return is_self_support;
    }
}
