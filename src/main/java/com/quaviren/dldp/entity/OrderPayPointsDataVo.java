/*
 * Holds points values: point and price strings, and three int fields named is_ beside the strings
 * consume_min, percent and offset_limit.
 */
package com.quaviren.dldp.entity;

public class OrderPayPointsDataVo {

    private String point;
    private String price;
    /**
     * Nothing here ties an is_ int to its string partner; each is read on its own, and the ints
     * read 0 when unset.
     */
    private int is_consume_min;
    private String consume_min;
    private int is_percent;
    private String percent;
    private int is_limit;
    private String offset_limit;

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_consume_min() {
        return is_consume_min;
    }

    public String getConsume_min() {
        return consume_min;
    }

    public int getIs_percent() {
        return is_percent;
    }

    public String getPercent() {
        return percent;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public String getOffset_limit() {
        return offset_limit;
    }
}
