/*
 * Runs the launch screen: it records the screen size, hides the status bar, requests storage,
 * location and phone-state permissions, and requests the home navigation tabs, showing a toast
 * only if that request fails. Once permissionSuccess runs, it starts location, downloads the area
 * list on the first launch and builds province, city and county rows in SQLite on a background
 * thread, and fetches the app config. The config sets the splash image and pay constants and picks
 * the next screen. That choice reaches mHandler as a delayed message, where 0 opens the ad route
 * and 1 calls goActivity for the main, login or video screen.
 */
package com.quaviren.dldp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.bean.ConfigBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.utils.Logs;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.MyHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.util.EncodingUtils;

public class SplashActivity extends BABaseActivity {

    private static final String TAG = "SplashActivity";
    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    /**
     * Created during activity construction on the main thread, so this Handler posts to the main
     * looper and its navigation runs on the UI thread; the permission callback only ever sends
     * message 0 or 1 here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                goActivity();
            } else if (msg.what == 0) {
                // config_data is assigned in the config success callback before message 0 can be
                // sent, so the ad screen receives the loaded config.
                ARouter.getInstance()
                        .build("/app/ADActivity")
                        .withSerializable("config", config_data)
                        .navigation();
                // Finishing removes the splash from the back stack, so pressing back from the next
                // screen does not return here.
                finish();
            }
        }
    };

    /**
     * These three lists are filled by loadCity: provinces use "1" as their higher code, cities
     * point to a province code and counties point to a city code.
     */
    private List<AreaVo> mAreaVoProVince = new ArrayList<>();
    private List<AreaVo> mAreaVoCitys = new ArrayList<>();
    private List<AreaVo> mAreaVoArea = new ArrayList<>();

    /**
     * upKey keeps the previous key between loop iterations, so loadCity can tell when the first
     * two digits change.
     */
    private boolean isUpdateTime = false;
    private String upKey = "";

    /**
     * Null until the config request succeeds; read later by the message-0 branch of mHandler.
     */
    private ConfigBean.DataBean config_data;
    private LocationClient mLocationClient;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initGui() {
        //记录屏幕尺寸并隐藏状态栏
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int maxWidth = wm.getDefaultDisplay().getWidth();
        int maxHeith = wm.getDefaultDisplay().getHeight();
        // Screen size is published in the shared Constant fields for use by other screens.
        Constant.width = maxWidth;
        Constant.height = maxHeith;

        ImmersionBar.hideStatusBar(getWindow());
    }

    @Override
    protected void initData() {
        String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        // Location start, the area download and the config request wait until permissionSuccess is
        // called.
        requestPermission(params);

        //获取首页导航
        new PublicController().getMainTab(new IServiece.IMainTab() {
            @Override
            public void onFailure(String s) {
                ToastTools.showShort(s);
            }

            @Override
            public void onSuccess(HomeNav homeNav) {
            }
        });
    }

    @Override
    protected void permissionSuccess() {
        super.permissionSuccess();
        startLocation();
        // The flag defaults to true, so the first launch downloads areas, and loadCity clears it
        // only after the transaction ends. A failed request leaves it true, so the download is
        // tried again on the next launch.
        if (SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true)) {
            new PublicController().getAreaList(new IServiece.IAreaList() {
                @Override
                public void onFailure(String info) {

                }

                @Override
                public void onSuccess(final JsonObject data) {
                    // loadCity parses the whole list and inserts many rows, so it runs on its own
                    // thread instead of the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (data != null) {
                                loadCity(data);
                            }
                        }
                    }).start();
                }
            });
        }
        new PublicController().get_config(new IServiece.IAppConfig() {
            @Override
            public void onSuccess(ConfigBean data) {
                try {
                    // If the response or its data is null, the exception falls into the catch
                    // below, which still sends message 1 so the splash moves on.
                    config_data = data.getData();
                    Glide.with(SplashActivity.this)
                            .load(""+config_data.getOpen_ad())
                            .error(R.drawable.splash)
                            .into(iv_splash);
                    String baidu_appkey = config_data.getBaidu_appkey();

                    // Pay settings are copied into the shared Constant fields so payment screens
                    // can read them later.
                    Constant.WxAppID = config_data.getWxpay_appid();
                    Constant.WxAppSecret = config_data.getWxpay_appsecret();
                    Constant.WxMchID = config_data.getWxpay_mch_id();

                    // With no transition ads, the ad screen is never shown and message 1 goes
                    // straight to goActivity.
                    if (data.getData().getTransition_ad()==null || data.getData().getTransition_ad().size()==0) {
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {

                        // Type 0 always shows the ad. Type 1 shows it only while "new_login" reads
                        // false, which is also its default: for example, with type 1 and the flag
                        // never saved, message 0 is sent and the ad opens. Any other type skips
                        // the ad.
                        int type = config_data.getTransition_type();
                        switch (type) {
                            case 0:
                                mHandler.sendEmptyMessageDelayed(0, 1000);
                                break;
                            case 1:
                                boolean isFirstInto = SharedPreferenceUtil.getInfoFromShared("new_login", false);
                                if (isFirstInto) {
                                    mHandler.sendEmptyMessageDelayed(1, 1000);
                                } else {
                                    mHandler.sendEmptyMessageDelayed(0, 1000);
                                }
                                break;
                            default:
                                mHandler.sendEmptyMessageDelayed(1, 1000);
                                break;
                        }
                    }
                } catch (Exception e) {
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            @Override
            public void onFailure(String info) {
                // A failed config request still advances after the same one-second delay, using
                // the normal route.
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });

    }

    @Override
    protected void initAction() {

    }

    /**
     * A user counts as logged in when the token is non-empty and a store_id is stored, even an
     * empty one. In that case the store id and is_gift are copied into Constant. When
     * Constant.homeIsZcVedio is set, both branches open the video route instead and leave
     * Constant.isLogin false.
     */
    private void goActivity() {
        String token = SharedPreferenceUtil.getToken();
        String store_id = SharedPreferenceUtil.getInfoFromShared("store_id");
        int is_gift = SharedPreferenceUtil.getIntFromShared("is_gift", 0);
        if (token != null && !token.isEmpty() && store_id != null) {
            Constant.StoreId = store_id;
            Constant.isLogin = true;
            Constant.is_gift = is_gift;
            if(Constant.homeIsZcVedio){
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                Constant.isLogin=false;
                finish();
                return;
            }
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        } else {
            if(Constant.homeIsZcVedio){
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
                Constant.isLogin=false;
                finish();
                return;
            }
            // Without a saved session, the base class's display object takes the user to login.
            display.goLogin();
            finish();
        }
    }

    private void startLocation() {
        Logs.i("TAG", "开启百度地图定位功能");
        // Uses the location client held by MyApplication; initLocation must set its options before
        // start is called.
        mLocationClient = ((MyApplication) getApplication()).mLocationClient;
        //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        initLocation();
        //启动定位服务
        mLocationClient.start();
        //开始定位
        mLocationClient.requestLocation();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(1000);//每隔1秒定位一次
        mLocationClient.setLocOption(option);
    }

    /**
     * Builds the area tree from a JSON object whose keys are area codes and whose values are
     * names, grouping by the first two characters of a key (province) and the first four (city).
     * Keys must have at least four characters, or the substring calls throw on this background
     * thread.
     */
    private void loadCity(JsonObject jsonObject) {

        long time1 = System.currentTimeMillis();
        MyHelper helper = MyHelper.getInstance(activity.getBaseContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        AreaVo areanVo = new AreaVo();
        AreaVo areaVo1;
        Logs.e("TAG", "jsonElement.isJsonArray()");
        db.beginTransaction();
        {
            {
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                Iterator<Map.Entry<String, JsonElement>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, JsonElement> next = iterator.next();
                    String pcode = next.getKey();
                    String name = next.getValue().getAsString();
                    // upKey is empty only on the first entry of the first run, so that entry
                    // always starts a province.
                    if (upKey.isEmpty()) {
                        //每个省份的首条记录为省
                        mAreaVoProVince.add(new AreaVo(pcode, name, "1"));
                        //直辖市同时作为市

                        if (name.contains("市")) {
                            mAreaVoCitys.add(new AreaVo(pcode.replace("0000", "0100"), name, pcode));
                        }
                    } else {
                        // A change in the two-character prefix from the previous key starts a new
                        // province. For example, "340000" after "330100" becomes a province with
                        // higher code "1". If its name contains 市, the city "340100" is also added
                        // under "340000".
                        if (!pcode.substring(0, 2).equals(upKey.substring(0, 2))) {
                            //每个省份的首条记录为省
                            mAreaVoProVince.add(new AreaVo(pcode, name, "1"));
                            //直辖市同时作为市

                            if (name.contains("市")) {
                                mAreaVoCitys.add(new AreaVo(pcode.replace("0000", "0100"), name, pcode));
                            }
                        }
                    }
                    upKey = pcode;
                }
            }
            //市
            {
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                Iterator<Map.Entry<String, JsonElement>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, JsonElement> next = iterator.next();
                    String pcode = next.getKey();
                    String name = next.getValue().getAsString();
                    // Second pass: a key ending in "00" that shares a province's first two
                    // characters but not its first four becomes a city. For example, "340100"
                    // under province "340000" compares "3401" with "3400" and is added, while
                    // "340000" itself is skipped.
                    for (AreaVo areaVo : mAreaVoProVince) {
                        if (pcode.substring(0, 2).equals(areaVo.getPcode().substring(0, 2))) {
                            if (pcode.endsWith("00")) {
                                if (!pcode.substring(0, 4).equals(areaVo.getPcode().substring(0, 4))) {
                                    mAreaVoCitys.add(new AreaVo(pcode, name, areaVo.getPcode()));
                                }
                            }
                        }
                    }

                }
            }
            //县
            {
                Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                Iterator<Map.Entry<String, JsonElement>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, JsonElement> next = iterator.next();
                    String pcode = next.getKey();
                    String name = next.getValue().getAsString();
                    // Third pass: every key sharing its first four characters with a city becomes
                    // a county of that city, unless its name equals the city's name. This skips
                    // the city's own entry; for example, "340102" becomes a county under "340100".
                    for (AreaVo areaVo : mAreaVoCitys) {
                        if (pcode.substring(0, 4).equals(areaVo.getPcode().substring(0, 4))) {
                            if (name.equals(areaVo.getName()))
                                continue;
                            mAreaVoArea.add(new AreaVo(pcode, name, areaVo.getPcode()));
                        }
                    }
                }
            }

            //存省
            for (AreaVo areaVo : mAreaVoProVince) {
                areaVo1 = new AreaVo(areaVo.getPcode(), areaVo.getName(), areaVo.getHigher_pcode());
                areanVo.addd(helper, db, areaVo1);
            }

            //市
            for (AreaVo areaVo : mAreaVoCitys) {
                areaVo1 = new AreaVo(areaVo.getPcode(), areaVo.getName(), areaVo.getHigher_pcode());
                areanVo.addd(helper, db, areaVo1);
            }
            //县
            for (AreaVo areaVo : mAreaVoArea) {
                areaVo1 = new AreaVo(areaVo.getPcode(), areaVo.getName(), areaVo.getHigher_pcode());
                areanVo.addd(helper, db, areaVo1);
            }

        }

        // Because setTransactionSuccessful is called first, endTransaction commits all inserted
        // rows together.
        db.setTransactionSuccessful();
        db.endTransaction();
        isUpdateTime = true;
        if (isUpdateTime) {
            long currentTime = System.currentTimeMillis();
            // Clearing the flag stops later launches from downloading and rebuilding the area
            // table again.
            SharedPreferenceUtil.setInfoToShared("IS_FIRST_LOAD_CITY", false);
        }
    }

    /**
     * 读取assets的xx.txt文件并且转换成String字符串
     */
    public String readFromAsset(String fileName) {
        // Sizes the buffer from available(), reads it once and decodes it as UTF-8; any exception
        // is printed and the empty string is returned.
        String res = "";
        try {
            InputStream in = getResources().getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            res = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
