package com.quaviren.dldp.entity;

/**
 * One row of the settings list: a title and its value or action text.
 */
public class UserSetting {

    private String setting_title;
    private String setting_msg;

    public UserSetting(String setting_title, String setting_msg) {
        this.setting_title = setting_title;
        this.setting_msg = setting_msg;
    }

    public String getSetting_title() {
        return setting_title;
    }

    public void setSetting_title(String setting_title) {
        this.setting_title = setting_title;
    }

    public String getSetting_msg() {
        return setting_msg;
    }

    public void setSetting_msg(String setting_msg) {
        this.setting_msg = setting_msg;
    }
}
