package com.quaviren.dldp.entity;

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

        public static class LableListBean {
        }
    }
}
