// Stand-in for ShareSDK (cn.sharesdk.framework): the stored account of a platform, the stand-in account.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return "openid-standin";
    }

    public String getUserName() {
        return "微信用户";
    }

    public String getUserIcon() {
        return "";
    }

    public String get(String key) {
        return "";
    }
}
