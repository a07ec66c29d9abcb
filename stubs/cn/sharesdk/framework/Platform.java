// Stand-in for ShareSDK (cn.sharesdk.framework): showUser signs in at once with the stand-in account, which stays valid until removeAccount.
package cn.sharesdk.framework;

import android.content.Context;

public abstract class Platform {

    private static boolean valid;
    private final PlatformDb db = new PlatformDb();

    protected Platform(Context context) {
    }

    public boolean isValid() {
        return valid;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        valid = false;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        valid = true;
    }
}
