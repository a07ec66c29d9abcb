/*
 * Nests everything under err_msg, which is null until set; each list entry pairs an int coin count
 * with a money string.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Reply of LiveController.getCoinTab: the user's coins and the amounts they can be exchanged in.
 */
public class CoinTab {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String coin;
        private List<ListBean> list;

        public String getCoin() {
            return coin;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Unlike the balance above, each option's coin is an int, so comparing it with the
             * balance needs parsing.
             */
            private int coin;
            private String money;

            public int getCoin() {
                return coin;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
