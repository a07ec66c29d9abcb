/*
 * Nests three String settings under err_msg. isfullscreen is text rather than a boolean, so
 * callers compare its value as a string instead of testing true or false.
 */
package com.quaviren.dldp.entity;

public class SocialConfigBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private String show_type;
        private String isfullscreen;
        private String title;

        public String getShow_type() {
            return show_type;
        }

        public String getIsfullscreen() {
            return isfullscreen;
        }

        public String getTitle() {
            return title;
        }
    }
}
