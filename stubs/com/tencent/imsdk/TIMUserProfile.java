// Stand-in for Tencent IM SDK: a user's profile.
package com.tencent.imsdk;

public class TIMUserProfile {
    private String faceUrl;
    private String nickName;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
