/*
 * One page of orders plus next_page, which tells whether a further page can be requested.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class AllOrderListVo {

    private List<AllOrderListOrderListVo> order_list;
    private boolean next_page;

    public List<AllOrderListOrderListVo> getOrder_list() {
        return order_list;
    }

    public boolean getNext_page() {
        return next_page;
    }
}
