/*
 * Wraps a list of ContentCubeListVo cells under content.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ContentCubeVo {

    private List<ContentCubeListVo> content;

    public List<ContentCubeListVo> getContent() {
        return content;
    }
}
