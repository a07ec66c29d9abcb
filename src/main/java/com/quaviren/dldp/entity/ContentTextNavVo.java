/*
 * Holds one text entry: a title and its url, both read-only.
 */
package com.quaviren.dldp.entity;

public class ContentTextNavVo {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
