/*
 * Holds one comment's author, date, score and text, plus a list of attachment entries that each
 * expose only a file string.
 */
package com.quaviren.dldp.entity;

import java.util.List;

public class ProductCommentListConmentListVo {

    private String avatar;
    private String nickname;
    private String date;
    /**
     * score is a String, so sorting or averaging comments needs the caller to parse it first.
     */
    private String score;
    private String content;
    private List<ProductCommentListConmentListattAchmentListVo> attachment_list;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public List<ProductCommentListConmentListattAchmentListVo> getAttachment_list() {
        return attachment_list;
    }
}
