/*
 * Describes a bargain module: its activities, each known only by quaviren_id, and a config with a
 * title and a list display style. Both are null until assigned.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class BargainModule {

    private List<ActivitiesBean> activities;
    private ConfigBean config;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class ActivitiesBean {

        private String quaviren_id;

        public String getQuaviren_id() {
            return quaviren_id;
        }
    }

    public static class ConfigBean {

        private String title;
        /**
         * An int selector; nothing here interprets its values.
         */
        private int list_display_style;

        public String getTitle() {
            return title;
        }

        public int getList_display_style() {
            return list_display_style;
        }
    }
}
