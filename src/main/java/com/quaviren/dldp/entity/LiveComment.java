/*
 * Represents one comment with sender, message and icon, and optionally a status, level and level
 * name plus a zhuli flag.
 */
package com.quaviren.dldp.entity;

public class LiveComment {

    private String icon;
    private String sender;
    private String msg;
    private String status;
    private int level;
    private String levelName;
    private boolean zhuli;

    /**
     * Leaves status and levelName null and level 0, so callers of the getters must allow for those
     * defaults.
     */
    public LiveComment(String icon, String sender, String msg) {
        this.icon = icon;
        this.sender = sender;
        this.msg = msg;
    }

    public LiveComment(String icon, String sender, String msg, String status, int level, String levelName) {
        this.icon = icon;
        this.sender = sender;
        this.msg = msg;
        this.status = status;
        this.level = level;
        this.levelName = levelName;
    }

    public String getSender() {
        return sender;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isZhuli() {
        return zhuli;
    }

    /**
     * zhuli is set by neither constructor and starts false; this setter is the only way to change
     * it.
     */
    public void setZhuli(boolean zhuli) {
        this.zhuli = zhuli;
    }
}
