/*
 * Immutable value holder for one menu row: the constructor sets all seven fields and only getters
 * follow, so a row never changes after it is built.
 */
package com.quaviren.dldp.utils.slide.menu;

/**
 * One product row of the sliding goods-group menu; menuSection is its group's index, menuTag the group title.
 */
public class MenuItemBean {

    private String group_id;
    private String name;
    private String menuTag;
    /**
     * Rows of one group must carry the same number; SlideListLeftAdapter starts a new left-hand
     * row each time this value changes between consecutive items.
     */
    private int menuSection;
    private String image;
    private String product_id;
    private String store_id;

    public MenuItemBean(String group_id, String name, String menuTag, int menuSection, String image, String product_id, String store_id) {
        this.group_id = group_id;
        this.name = name;
        this.menuTag = menuTag;
        this.menuSection = menuSection;
        this.image = image;
        this.product_id = product_id;
        this.store_id = store_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getMenuTag() {
        return menuTag;
    }

    public int getMenuSection() {
        return menuSection;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getStore_id() {
        return store_id;
    }
}
