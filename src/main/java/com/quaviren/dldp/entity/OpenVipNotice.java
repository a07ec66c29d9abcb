/*
 * Holds one content string, read through getContent and null when unset.
 */
package com.quaviren.dldp.entity;

public class OpenVipNotice {

    private String content;

    public String getContent() {
        return content;
    }
}
