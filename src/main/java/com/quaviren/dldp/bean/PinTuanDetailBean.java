/*
 * The payload under err_msg holds the order identifiers or_id and or_no alongside an error title
 * and content. All four are strings, and each is null when the reply omits it.
 */
package com.quaviren.dldp.bean;

/**
 * Reply of PublicController.get_spell_record, read by InGroupDialog.
 */
public class PinTuanDetailBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String or_id;
        private String or_no;
        private String err_title;
        private String err_content;

        public String getOr_id() {
            return or_id;
        }

        public String getOr_no() {
            return or_no;
        }

        public String getErr_title() {
            return err_title;
        }

        public String getErr_content() {
            return err_content;
        }
    }
}
