/*
 * Pairs a ConfigBean with a list of PresaleInfoBean activities. ConfigBean's list_display_style is
 * an int, so an unset style reads as 0.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class PresaleModule {

    private ConfigBean config;
    private List<PresaleInfoBean> activities;

    public ConfigBean getConfig() {
        return config;
    }

    public List<PresaleInfoBean> getActivities() {
        return activities;
    }

    public static class ConfigBean {

        private String title;
        private int list_display_style;

        public String getTitle() {
            return title;
        }

        public int getList_display_style() {
            return list_display_style;
        }
    }
}
