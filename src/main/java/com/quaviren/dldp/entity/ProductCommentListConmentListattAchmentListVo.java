/*
 * Holds one file string, read through getFile() and never changed here.
 */
package com.quaviren.dldp.entity;

public class ProductCommentListConmentListattAchmentListVo {

    private String file;

    public String getFile() {
        return file;
    }
}
