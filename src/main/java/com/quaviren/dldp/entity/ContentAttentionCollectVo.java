/*
 * Carries a single collect value as a string, read-only.
 */
package com.quaviren.dldp.entity;

public class ContentAttentionCollectVo {

    private String collect;

    public String getCollect() {
        return collect;
    }
}
