/*
 * Describes a store navigation bar: a theme colour string, a bar type string and its entries, each
 * a NavDataBean. No constructor or setter writes any field, so every value is set from outside the
 * class and only read here.
 */
package com.quaviren.dldp.entity.home;

import java.util.List;

public class HomeNav {

    private String themeColor;
    private String navigatorBarType;
    private List<NavDataBean> store_nav_list;

    public String getThemeColor() {
        return themeColor;
    }

    public String getNavigatorBarType() {
        return navigatorBarType;
    }

    public List<NavDataBean> getStore_nav_list() {
        return store_nav_list;
    }

    /**
     * One bar entry: its text, two icon strings, a page path and an int status, all read-only.
     */
    public static class NavDataBean {

        private String text;
        private String icon;
        private String iconActive;
        private String pagePath;
        private int status;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }

        public String getPagePath() {
            return pagePath;
        }

        public int getStatus() {
            return status;
        }
    }
}
