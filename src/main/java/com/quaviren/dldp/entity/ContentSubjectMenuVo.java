/*
 * Set only by its constructor; with no getters, its id, name and image are never read here.
 */
package com.quaviren.dldp.entity;

public class ContentSubjectMenuVo {

    private String id;
    private String name;
    private String image;

    public ContentSubjectMenuVo(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
