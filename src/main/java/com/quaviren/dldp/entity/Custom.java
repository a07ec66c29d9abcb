/*
 * Holds a list of user entries, each with only a nickname, and one fans_info with an int level and
 * its level_name. Both nested types are reused by BuyCustom, so changing them changes that message
 * too.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * IM message sent when a user enters the live room.
 */
public class Custom {

    private List<UserBean> user;
    private FansInfoBean fans_info;

    public List<UserBean> getUser() {
        return user;
    }

    public FansInfoBean getFans_info() {
        return fans_info;
    }

    public static class UserBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class FansInfoBean {

        private int level;
        private String level_name;

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }
    }
}
