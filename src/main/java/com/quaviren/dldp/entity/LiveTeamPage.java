/*
 * Describes an application page: images, int status, apply_status and has_phone values, phone, bak
 * and agreement strings, a RequireFieldBean of thirteen show_ strings, and a StoreApplyInfo under
 * apply_info. Callers read the top-level values, then getRequire_field for each input, then
 * getApply_info; both nested getters return null when unset.
 */
package com.quaviren.dldp.entity;

public class LiveTeamPage {

    private String image;
    private String page_image;
    /**
     * These three are ints, so unset values read 0, the same as an explicit 0.
     */
    private int status;
    private int apply_status;
    private int has_phone;
    /**
     * phone is kept apart from has_phone; nothing here keeps the two consistent.
     */
    private String phone;
    private String bak;
    private String agreement;
    private RequireFieldBean require_field;
    /**
     * Null when unset, so callers guard before reading its fields.
     */
    private StoreApplyInfo apply_info;

    public String getImage() {
        return image;
    }

    public String getPage_image() {
        return page_image;
    }

    public int getStatus() {
        return status;
    }

    public int getApply_status() {
        return apply_status;
    }

    public int getHas_phone() {
        return has_phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getBak() {
        return bak;
    }

    public String getAgreement() {
        return agreement;
    }

    public RequireFieldBean getRequire_field() {
        return require_field;
    }

    public StoreApplyInfo getApply_info() {
        return apply_info;
    }

    /**
     * Each of its thirteen fields is a string, one per store, identity, bank or contact item; a
     * check on one must compare text and treat null as unset.
     */
    public static class RequireFieldBean {

        private String show_store_name;
        private String show_store_location;
        private String show_store_category;
        private String show_license_code;
        private String show_id_card_pic;
        private String show_bank_user;
        private String show_open_bank;
        private String show_bank;
        private String show_id_card;
        private String show_user_name;
        private String show_phone;
        private String show_address;
        private String show_bank_card;

        public String getShow_store_name() {
            return show_store_name;
        }

        public String getShow_store_location() {
            return show_store_location;
        }

        public String getShow_store_category() {
            return show_store_category;
        }

        public String getShow_license_code() {
            return show_license_code;
        }

        public String getShow_id_card_pic() {
            return show_id_card_pic;
        }

        public String getShow_bank_user() {
            return show_bank_user;
        }

        public String getShow_open_bank() {
            return show_open_bank;
        }

        public String getShow_bank() {
            return show_bank;
        }

        public String getShow_id_card() {
            return show_id_card;
        }

        public String getShow_user_name() {
            return show_user_name;
        }

        public String getShow_phone() {
            return show_phone;
        }

        public String getShow_address() {
            return show_address;
        }

        public String getShow_bank_card() {
            return show_bank_card;
        }
    }
}
