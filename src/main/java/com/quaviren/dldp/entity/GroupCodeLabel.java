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
         * Handed to GroupCodeSaveActivity as a Serializable extra; the code reads no field of it.
         */
        public static class LableListBean implements Serializable {
        }
    }
}
