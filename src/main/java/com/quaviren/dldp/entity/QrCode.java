/*
 * Holds err_msg as a plain String, unlike the replies that nest an ErrMsgBean.
 */
package com.quaviren.dldp.entity;

public class QrCode {

    private String err_msg;

    public String getErr_msg() {
        return err_msg;
    }
}
