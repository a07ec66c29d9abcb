// Stand-in for ShareSDK (cn.sharesdk.framework): sign-in is not rebuilt, so a platform is never authorised.
package cn.sharesdk.framework;

import android.content.Context;

public abstract class Platform {

    private final PlatformDb db = new PlatformDb();

    protected Platform(Context context) {
    }

    public boolean isValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
    }
}
