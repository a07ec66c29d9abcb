/*
 * Holds a page of community leaders: the one now bound, a list of others, and a next_page boolean.
 * Both inner types carry the avatar, the address, the coordinates, and the physical_id and
 * fx_store_id pair. Only the current leader has leader_id and name, and list entries carry
 * community_name in place of name.
 */
package com.quaviren.dldp.bean;

import java.util.List;

public class ComLeaderBean {

    /**
     * Primitive, so a reply without it reads as false.
     */
    private boolean next_page;
    private NowLeaderBean now_leader;
    private List<LeaderListBean> leader_list;

    public boolean isNext_page() {
        return next_page;
    }

    public NowLeaderBean getNow_leader() {
        return now_leader;
    }

    public List<LeaderListBean> getLeader_list() {
        return leader_list;
    }

    public static class NowLeaderBean {

        private String name;
        private String avatar;
        private String address;
        /**
         * Latitude and longitude stay strings here, so they need parsing before any numeric or map
         * use.
         */
        private String lat;
        private String lng;
        private String physical_id;
        private String fx_store_id;
        private String leader_id;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPhysical_id() {
            return physical_id;
        }

        public String getFx_store_id() {
            return fx_store_id;
        }

        public String getLeader_id() {
            return leader_id;
        }
    }

    /**
     * Lacks leader_id, so a list entry can only be told apart by physical_id and fx_store_id.
     */
    public static class LeaderListBean {

        private String community_name;
        private String avatar;
        private String address;
        private String lat;
        private String lng;
        private String physical_id;
        private String fx_store_id;

        public String getCommunity_name() {
            return community_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPhysical_id() {
            return physical_id;
        }

        public String getFx_store_id() {
            return fx_store_id;
        }
    }
}
