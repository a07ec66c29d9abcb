package com.quaviren.dldp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.baidu.location.LocationClient;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.bean.LiveRecBean;
import com.quaviren.dldp.constants.Constant;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Lives the user left for a recommended one, most recent last (LiveWatchActivity's back-to-live button).
     */
    public static List<LiveRecBean> liveRecBeans = new ArrayList<>();
    /**
     * Baidu location client, configured and started by SplashActivity.
     */
    public LocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mLocationClient = new LocationClient(getApplicationContext());
        // ARouter's own services (interceptor, autowired), which init looks up; its dex scan finds none here.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        // The route table arouter-compiler builds; ARouter's own dex scan can miss it.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when the activity is gone or going, so no more images should load into it.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Signed out (err_code 10000/20000): opens the sign-in screen on a fresh task, as the controllers do.
     */
    public static void goLogin() {
        Intent intent;
        if (Constant.newLogin) {
            intent = new Intent(instance, RegisterActivity.class);
        } else {
            intent = new Intent(instance, LoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }
}
