// Stand-in for ShareSDK (cn.sharesdk.framework): the stored account of a platform, empty when not signed in.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }

    public String get(String key) {
        return "";
    }
}
