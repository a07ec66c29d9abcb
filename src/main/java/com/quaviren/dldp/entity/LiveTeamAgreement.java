/*
 * Holds an agreement's name and content as two strings, read-only.
 */
package com.quaviren.dldp.entity;

public class LiveTeamAgreement {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
