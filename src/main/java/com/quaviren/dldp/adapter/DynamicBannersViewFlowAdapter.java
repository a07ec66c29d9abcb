package com.quaviren.dldp.adapter;

public class DynamicBannersViewFlowAdapter {

    /** Opens a web page with a title. */
    public interface JumpWebView {
        void jump(String TITLE, String URL);

        void jump(String TITLE, String URL, Boolean showtoolbar, Boolean showbounces);
    }
}
