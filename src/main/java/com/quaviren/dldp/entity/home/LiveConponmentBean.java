/*
 * Describes a live-channel block: its content holds a row type, four show flags and the channel
 * list. Each flag is a String, not a boolean, so callers compare text.
 */
package com.quaviren.dldp.entity.home;

import java.util.List;

public class LiveConponmentBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /**
     * Settings of the block plus arrChannel; nothing in this class writes any field, so a missing
     * value stays null.
     */
    public static class ContentBean {

        private String rowType;
        private String showGoods;
        private String showLike;
        private String showWatch;
        private String isShowColose;
        private List<ArrChannelBean> arrChannel;

        public String getRowType() {
            return rowType;
        }

        public String getShowGoods() {
            return showGoods;
        }

        public String getShowLike() {
            return showLike;
        }

        public String getShowWatch() {
            return showWatch;
        }

        public String getIsShowColose() {
            return isShowColose;
        }

        public List<ArrChannelBean> getArrChannel() {
            return arrChannel;
        }

        /**
         * One channel entry: the channel, a tag id, a sort type, an is_checked value and a display
         * name, all Strings and read-only.
         */
        public static class ArrChannelBean {

            private String channel;
            private String tagid;
            private String sort_type;
            private String is_checked;
            private String name;

            public String getChannel() {
                return channel;
            }

            public String getTagid() {
                return tagid;
            }

            public String getSort_type() {
                return sort_type;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public String getName() {
                return name;
            }
        }
    }
}
