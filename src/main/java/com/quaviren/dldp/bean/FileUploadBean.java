/*
 * Upload reply whose file url arrives nested inside err_msg.
 */
package com.quaviren.dldp.bean;

public class FileUploadBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
