/*
 * Wraps a list of ActivityNavBean entries, which declare no fields and so only mark presence.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ActivityVo {

    private List<ActivityNavBean> activity_nav;

    public List<ActivityNavBean> getActivity_nav() {
        return activity_nav;
    }

    public static class ActivityNavBean {
    }
}
