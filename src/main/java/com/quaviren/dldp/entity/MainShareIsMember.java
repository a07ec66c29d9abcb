/*
 * Carries one is_skip string, null when unset; checks on it compare text.
 */
package com.quaviren.dldp.entity;

public class MainShareIsMember {

    private String is_skip;

    public String getIs_skip() {
        return is_skip;
    }
}
