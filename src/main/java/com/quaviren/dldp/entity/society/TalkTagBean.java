/*
 * Holds one page of topics and a next_page flag; each ListBean pairs a topic id with its title
 * text, and both are read-only.
 */
package com.quaviren.dldp.entity.society;

import java.util.List;

/**
 * One page of topics (talk tags), the err_msg of getTalkTagList.
 */
public class TalkTagBean {

    private boolean next_page;
    private List<ListBean> list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String talkid;
        private String talktitle;

        public String getTalkid() {
            return talkid;
        }

        public String getTalktitle() {
            return talktitle;
        }
    }
}
