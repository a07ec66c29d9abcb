/*
 * Groups one PresaleInfoBean with lists of images, properties and SKUs.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class PresaleDetail {

    private PresaleInfoBean presale_info;
    private List<ContentImageAdNavListVo> productImages;
    private List<PropertyListBean> property_list;
    private List<SkuListBean> sku_list;
    /**
     * propertyList and skuList are separate fields from property_list and sku_list, with the same
     * element types. Filling one pair leaves the other null, so readers must check whichever pair
     * the incoming data actually uses.
     */
    private List<PropertyListBean> propertyList;
    private List<SkuListBean> skuList;

    public PresaleInfoBean getPresale_info() {
        return presale_info;
    }

    public List<ContentImageAdNavListVo> getProductImages() {
        return productImages;
    }

    public List<PropertyListBean> getProperty_list() {
        return property_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<PropertyListBean> getPropertyList() {
        return propertyList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }
}
