package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Entry of LiveTeamController.getCategory: a sale category with its sub-categories, shown by
 * LiveCatagrayPopupWindow.
 */
public class LiveStoreCategory {

    private String id;
    private String name;
    private List<LiveStoreCategory> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LiveStoreCategory> getChildren() {
        return children;
    }
}
