/*
 * Holds one store application: a name, region codes with their text, an address, bank and id
 * details, license data and category pairs. It has getters only, so instances are read-only
 * through this class.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class StoreApplyInfo {

    private String bak;
    private String store_name;
    /**
     * Each region appears twice, as province, city or area and as the matching _txt field. The two
     * are independent Strings, and nothing here keeps them consistent.
     */
    private String province;
    private String province_txt;
    private String city;
    private String city_txt;
    private String area;
    private String area_txt;
    private String address;
    private String bank_user;
    private String bank;
    private String open_bank;
    private String id_card;
    /**
     * id_card_pic is a list of Strings while license_pic is a single String, so the two picture
     * fields have to be read differently.
     */
    private List<String> id_card_pic;
    private String license_code;
    private String license_pic;
    /**
     * fcategory, sale_category_fid, category and sale_category_id are four separate Strings, and
     * no link between them is enforced.
     */
    private String fcategory;
    private String sale_category_fid;
    private String category;
    private String sale_category_id;

    public String getBak() {
        return bak;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public String getCity() {
        return city;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public String getArea() {
        return area;
    }

    public String getArea_txt() {
        return area_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getBank_user() {
        return bank_user;
    }

    public String getBank() {
        return bank;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public String getId_card() {
        return id_card;
    }

    public List<String> getId_card_pic() {
        return id_card_pic;
    }

    public String getLicense_code() {
        return license_code;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public String getFcategory() {
        return fcategory;
    }

    public String getSale_category_fid() {
        return sale_category_fid;
    }

    public String getCategory() {
        return category;
    }

    public String getSale_category_id() {
        return sale_category_id;
    }
}
