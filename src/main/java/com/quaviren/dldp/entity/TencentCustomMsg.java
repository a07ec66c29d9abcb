/*
 * Holds one custom message whose fields cover several kinds of content: counts, a product, money
 * and limit values, start and end times, a draw, a member map and a top list. Which fields are
 * filled depends on the incoming message, and unset fields read as null, 0, 0.0 or false. On the
 * outer class only status, end_time, draw_id and live_id have setters, so those four are the only
 * outer fields the shown code can change after creation. The nested MessageBean and TopListBean
 * can be set in full, while RewardBean has getters only.
 */
package com.quaviren.dldp.entity;

import java.util.List;
import java.util.Map;

public class TencentCustomMsg {

    private String type;
    /**
     * status and msg are ints here, but teach_status and price_status are Strings, whereas
     * ProductListBean holds those two as ints. Code that copies values between the two classes
     * must convert them.
     */
    private int status;
    private int msg;
    private String view_num;
    private String like_num;
    private String product_id;
    private String name;
    private String price;
    private String image;
    private String sort;
    private String teach_status;
    private String price_status;
    private int tipstype;
    private String nickname;
    private String grant_status;
    private String id;
    /**
     * face_money is a double, so an unset value reads as 0.0, while limit_money is a String and
     * reads as null.
     */
    private double face_money;
    private String limit_money;
    private int is_all_product;
    private String value_type;
    private String late_begin;
    private String late_value;
    private String start_time;
    private String end_time;
    private String draw_id;
    private String live_id;
    /**
     * open_many_draw is a primitive boolean, so it reads as false when unset.
     */
    private boolean open_many_draw;
    /**
     * member_list maps String keys to UserBean values. getMember_list() returns that map itself,
     * so edits made through it change this message.
     */
    private Map<String, UserBean> member_list;
    private List<TopListBean> top_list;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsg() {
        return msg;
    }

    public String getView_num() {
        return view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getSort() {
        return sort;
    }

    public String getTeach_status() {
        return teach_status;
    }

    public String getPrice_status() {
        return price_status;
    }

    public int getTipstype() {
        return tipstype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGrant_status() {
        return grant_status;
    }

    public String getId() {
        return id;
    }

    public double getFace_money() {
        return face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public int getIs_all_product() {
        return is_all_product;
    }

    public String getValue_type() {
        return value_type;
    }

    public String getLate_begin() {
        return late_begin;
    }

    public String getLate_value() {
        return late_value;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(String draw_id) {
        this.draw_id = draw_id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public boolean isOpen_many_draw() {
        return open_many_draw;
    }

    public Map<String, UserBean> getMember_list() {
        return member_list;
    }

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    /**
     * MessageBean has a setter for each of its fields, so code can build one field by field. level
     * is an int and reads as 0 until it is set.
     */
    public static class MessageBean {

        private String type;
        private String name;
        private String faceUrl;
        private String content;
        private int level;
        private String level_name;

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }
    }

    /**
     * RewardBean has getters only, and reward_num is an int that reads as 0 when unset.
     */
    public static class RewardBean {

        private String nickname;
        private String avatar;
        private String gift_name;
        private String gift_image;
        private int reward_num;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public int getReward_num() {
            return reward_num;
        }
    }

    /**
     * TopListBean keeps coin_total as a String, so ranking entries by it needs parsing. Its
     * setters let code fill in or change entries of top_list in place.
     */
    public static class TopListBean {

        private String avatar;
        private String coin_total;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCoin_total() {
            return coin_total;
        }

        public void setCoin_total(String coin_total) {
            this.coin_total = coin_total;
        }
    }
}
