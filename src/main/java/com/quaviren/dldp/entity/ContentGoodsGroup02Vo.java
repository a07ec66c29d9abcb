package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Content of the goods_group2 component: its groups, each shown as one tab.
 */
public class ContentGoodsGroup02Vo {

    private List<ContentGoodsGroup01Vo> goods_group_list;

    public List<ContentGoodsGroup01Vo> getGoods_group_list() {
        return goods_group_list;
    }
}
