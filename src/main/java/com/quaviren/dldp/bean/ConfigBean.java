/*
 * Holds the configuration reply: data carries open_ad, baidu_appkey, the three wxpay fields, and a
 * transition_type with its list of transition ads. DataBean and TransitionAdBean implement
 * Serializable, so the block can be written with Java serialization, for example as an Intent
 * extra; ConfigBean itself cannot.
 */
package com.quaviren.dldp.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String open_ad;
        private String baidu_appkey;
        private String wxpay_appid;
        private String wxpay_appsecret;
        private String wxpay_mch_id;
        /**
         * Primitive, so a missing value reads as 0.
         */
        private int transition_type;
        private List<TransitionAdBean> transition_ad;

        public String getOpen_ad() {
            return open_ad;
        }

        public String getBaidu_appkey() {
            return baidu_appkey;
        }

        public String getWxpay_appid() {
            return wxpay_appid;
        }

        public String getWxpay_appsecret() {
            return wxpay_appsecret;
        }

        public String getWxpay_mch_id() {
            return wxpay_mch_id;
        }

        public int getTransition_type() {
            return transition_type;
        }

        public List<TransitionAdBean> getTransition_ad() {
            return transition_ad;
        }

        /**
         * Has no fields, so entries carry nothing readable; Serializable lets the list travel with
         * DataBean.
         */
        public static class TransitionAdBean implements Serializable {
        }
    }
}
