/*
 * Describes one live session: its title, description, cover and start time, the anchor's identity
 * and profile, viewing counts, URL strings for the live and its flv_url, and several invitation
 * and draw flags. Two nested beans carry the single flv_url and a share-coupon tip message. Every
 * field is read-only through its getter, and reference fields read null when unset.
 */
package com.quaviren.dldp.entity;

public class LiveDetail {

    private String title;
    private String description;
    private String cover_img;
    private String start_time;
    /**
     * status is an int here while NewLiveList carries it as a string, so the two cannot be
     * compared without conversion.
     */
    private int status;
    private String avatar;
    private String nickname;
    private String anchor_id;
    private String anchor_idprefix;
    private String anchor_idcode;
    private String anchorintro;
    private int subscribe;
    /**
     * Counts arrive as strings, so they must be parsed before any arithmetic.
     */
    private String view_num;
    private String like_num;
    private String live_url;
    private String live_type;
    private String live_room_announcement;
    private String imAppUserTip;
    private int is_preparetips;
    /**
     * These two flags are strings while enrollCode and open_many_draw are booleans, so checks on
     * them compare text.
     */
    private String has_invitation_code;
    private String code_verifyed;
    private boolean enrollCode;
    private boolean open_many_draw;
    /**
     * Despite the name, this holds one object with a single flv_url, not an array.
     */
    private PullUrlArrBean pull_url_arr;
    private ShareCouponBean share_coupon;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getAnchor_idprefix() {
        return anchor_idprefix;
    }

    public String getAnchor_idcode() {
        return anchor_idcode;
    }

    public String getAnchorintro() {
        return anchorintro;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public String getView_num() {
        return view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getLive_room_announcement() {
        return live_room_announcement;
    }

    public String getImAppUserTip() {
        return imAppUserTip;
    }

    public int getIs_preparetips() {
        return is_preparetips;
    }

    public String getHas_invitation_code() {
        return has_invitation_code;
    }

    public String getCode_verifyed() {
        return code_verifyed;
    }

    public boolean isEnrollCode() {
        return enrollCode;
    }

    public boolean isOpen_many_draw() {
        return open_many_draw;
    }

    public PullUrlArrBean getPull_url_arr() {
        return pull_url_arr;
    }

    public ShareCouponBean getShare_coupon() {
        return share_coupon;
    }

    public static class PullUrlArrBean {

        private String flv_url;

        public String getFlv_url() {
            return flv_url;
        }
    }

    /**
     * Carries only tipsmsg; getShare_coupon returns null when the bean is unset, so callers check
     * it before reading the tip.
     */
    public static class ShareCouponBean {

        private String tipsmsg;

        public String getTipsmsg() {
            return tipsmsg;
        }
    }
}
