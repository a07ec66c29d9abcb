/*
 * Holds one product's review within an order: identifiers are read-only, while content, score,
 * image, tags, an image flag and attachments have setters so the review can be filled in before it
 * is used.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class AllOrderPlOPLVo {

    private String order_id;
    private String pid;
    private String product_id;
    private String status;
    private String content;
    /**
     * Score is kept as a string, so any numeric use needs parsing.
     */
    private String score;
    private String image;
    private List<AllOrderPlOPLTLVo> tag_list;
    /**
     * Only written, never read in this class: it has a setter but no getter.
     */
    private String hasImg;
    /**
     * Attachment entries reuse the comment attachment type, so a review's attachments share that
     * type's fields.
     */
    private List<ProductCommentListConmentListattAchmentListVo> attachment_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getPid() {
        return pid;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<AllOrderPlOPLTLVo> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<AllOrderPlOPLTLVo> tag_list) {
        this.tag_list = tag_list;
    }

    public void setHasImg(String hasImg) {
        this.hasImg = hasImg;
    }

    public List<ProductCommentListConmentListattAchmentListVo> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<ProductCommentListConmentListattAchmentListVo> attachment_list) {
        this.attachment_list = attachment_list;
    }
}
