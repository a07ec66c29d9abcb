/*
 * Pairs a live id with an image string; the only constructor takes both, and the setters can
 * replace either one afterwards.
 */
package com.quaviren.dldp.bean;

public class LiveRecBean {
    private String liveId;
    private String img;

    public LiveRecBean(String liveId, String img) {
        this.liveId = liveId;
        this.img = img;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
