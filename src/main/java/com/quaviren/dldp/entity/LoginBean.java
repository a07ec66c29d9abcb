/*
 * Models a login response for Gson to fill from JSON: a token, a user id, an invite-code flag and
 * a store type at the top level, plus two nested objects for the user profile and a
 * physical-choice setting. The key "uid" appears at all three levels; the top-level one is read as
 * a String, while each nested class maps it to an int field named uidX.
 */
package com.quaviren.dldp.entity;

import com.google.gson.annotations.SerializedName;

public class LoginBean {

    /**
     * Kept as the raw String from the response, so any yes/no meaning is left to the caller.
     */
    private String is_need_invite_code;
    private String token;
    private String uid;
    /**
     * The class has an implicit no-arg constructor, so Gson runs this initializer; a response
     * without store_type leaves 0.
     */
    private int store_type=0;
    private UserBean user;
    private UserphysicalBean userphysical;

    public String getIs_need_invite_code() {
        return is_need_invite_code;
    }

    public void setIs_need_invite_code(String is_need_invite_code) {
        this.is_need_invite_code = is_need_invite_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserphysicalBean getUserphysical() {
        return userphysical;
    }

    public void setUserphysical(UserphysicalBean userphysical) {
        this.userphysical = userphysical;
    }

    public static class UserBean {

        /**
         * Binds JSON "uid" to uidX as an int, so a non-numeric uid here makes Gson's parse fail,
         * unlike the String uid above.
         */
        @SerializedName("uid")
        private int uidX;
        private String nickname;
        private String avatar;

        public int getUidX() {
            return uidX;
        }

        public void setUidX(int uidX) {
            this.uidX = uidX;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class UserphysicalBean {

        /**
         * Stays 0 when the key is absent, since it is a primitive int.
         */
        private int open_physical_choose;
        /**
         * Reads this object's own "uid", independent of the top-level and user uid values.
         */
        @SerializedName("uid")
        private int uidX;
        private String physical_id;

        public int getOpen_physical_choose() {
            return open_physical_choose;
        }

        public void setOpen_physical_choose(int open_physical_choose) {
            this.open_physical_choose = open_physical_choose;
        }

        public int getUidX() {
            return uidX;
        }

        public void setUidX(int uidX) {
            this.uidX = uidX;
        }

        public String getPhysical_id() {
            return physical_id;
        }

        public void setPhysical_id(String physical_id) {
            this.physical_id = physical_id;
        }
    }
}
