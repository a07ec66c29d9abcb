/*
 * Response shape for the reward panel: err_msg holds the user's coin balance, the coin name and a
 * gift_list whose list gives each gift's id, name, image and gold_coin, all as strings. There are
 * no setters, so any level not filled from outside stays null and callers should check each before
 * going deeper.
 */
package com.quaviren.dldp.model;

import java.util.List;

public class LiveRewardBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * Kept as a string, so it must be parsed before any arithmetic.
         */
        private String user_coin;
        private String coin_name;
        private GiftListBean gift_list;

        public String getUser_coin() {
            return user_coin;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public GiftListBean getGift_list() {
            return gift_list;
        }

        public static class GiftListBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String name;
                private String image;
                private String gold_coin;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public String getGold_coin() {
                    return gold_coin;
                }
            }
        }
    }
}
