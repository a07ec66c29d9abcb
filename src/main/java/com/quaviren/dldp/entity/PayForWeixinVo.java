/*
 * Holds the fields that share their names with Pay.ErrMsgBean's, flat at the top level, without
 * attach but with return_url and result added. All eight are Strings with getters only, so none of
 * them can be changed through this class.
 */
package com.quaviren.dldp.entity;

public class PayForWeixinVo {

    private String return_url;
    private String mch_id;
    private String partner_id;
    private String total_fee;
    private String out_trade_no;
    private String body;
    private String notify_url;
    private String result;

    public String getReturn_url() {
        return return_url;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getBody() {
        return body;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getResult() {
        return result;
    }
}
