/*
 * Describes one cell placed by x, y, colspan and rowspan, with an image, a link, its target type
 * and applet and supplier identifiers.
 */
package com.quaviren.dldp.entity;

public class ContentCubeListVo {

    private String image;
    private String url;
    private String act_id;
    private String type;
    private String applet_appid;
    private String applet_user_name;
    private String supplier_id;
    /**
     * Span and position are strings; parsing them to ints is up to the caller, and null or
     * non-numeric values must be handled there.
     */
    private String colspan;
    private String rowspan;
    private String x;
    private String y;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getType() {
        return type;
    }

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_user_name() {
        return applet_user_name;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getColspan() {
        return colspan;
    }

    public String getRowspan() {
        return rowspan;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}
