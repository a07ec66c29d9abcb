package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

public class GroupCodeLabel {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<LableListBean> lable_list;

        public List<LableListBean> getLable_list() {
            return lable_list;
        }

        /**
         * A label: its name and picture (the grid, and the head of GroupCodeSaveActivity), and the picture of its
         * group code. Handed to GroupCodeSaveActivity as a Serializable extra.
         */
        public static class LableListBean implements Serializable {

            private String name;
            private String image;
            private String qrcode;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getQrcode() {
                return qrcode;
            }
        }
    }
}
