/*
 * Pairs a name with a url; both are read-only strings.
 */
package com.quaviren.dldp.entity;

public class ContentLinkVo {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
