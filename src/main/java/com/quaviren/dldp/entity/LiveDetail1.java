/*
 * Describes an anchor and the viewer's reward standing with them, nested under err_msg: identity
 * and profile fields, a subscribe int, and a LiveRewardBean with group and level details. The
 * anchor fields repeat those at the top level of LiveDetail, but here they sit one level deeper,
 * so reading them takes getErr_msg first.
 */
package com.quaviren.dldp.entity;

public class LiveDetail1 {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String anchor_id;
        private String anchor_idprefix;
        private String anchor_idcode;
        private String avatar;
        private String nickname;
        private int subscribe;
        /**
         * Null when unset, so level or group checks must guard it first.
         */
        private LiveRewardBean live_reward;

        public String getAnchor_id() {
            return anchor_id;
        }

        public String getAnchor_idprefix() {
            return anchor_idprefix;
        }

        public String getAnchor_idcode() {
            return anchor_idcode;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public LiveRewardBean getLive_reward() {
            return live_reward;
        }

        /**
         * Group and reward switches and level are ints defaulting to 0, while group_name,
         * level_name and intimacy are strings; intimacy therefore needs parsing before any numeric
         * use.
         */
        public static class LiveRewardBean {

            private int group_open;
            private String group_name;
            private int level;
            private String level_name;
            private int level_tips_come;
            private int is_add_group;
            private String intimacy;
            private int reward_open;

            public int getGroup_open() {
                return group_open;
            }

            public String getGroup_name() {
                return group_name;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getLevel_tips_come() {
                return level_tips_come;
            }

            public int getIs_add_group() {
                return is_add_group;
            }

            public String getIntimacy() {
                return intimacy;
            }

            public int getReward_open() {
                return reward_open;
            }
        }
    }
}
