/*
 * Keeps app settings, the login token and a product browsing history in one private preferences
 * file, opened once when the class loads through the application instance. Each setter writes
 * through an editor and calls commit, so the value is on disk before the setter returns true. The
 * history lives in the static list and is mirrored as a JSON array under "LLJL_KEY". saveLLJL
 * builds an entry and asks noLLJL whether that product id is already stored; only then does it
 * call addLiuLanShangPing, which appends the entry and rewrites the whole array.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.entity.ProductDetailsProductImagesVo;
import com.quaviren.dldp.entity.ProductDetailsProductVo;
import com.quaviren.dldp.entity.membercenter.ShopPersonalCenterProductListVo;

import java.util.ArrayList;

public class SharedPreferenceUtil {
    public final static String SP_NAME = "SP_NAME_INFO";
    /**
     * Initialised at class load, so MyApplication.getInstance() must already return the running
     * application before any method here is first used.
     */
    private static SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    /**
     * In-memory copy of the browsing history, oldest entry first. addLiuLanShangPing serialises
     * exactly this list, so each write replaces the stored array with its current contents.
     */
    public static ArrayList<ShopPersonalCenterProductListVo> shopPersonalCenterProductListVos =
            new ArrayList<>();


    //只读取
    public static String getInfoFromShared(String key) {
        // Returns null when the key is absent; noLLJL relies on this to detect an empty history.
        return preferences.getString(key, null);
    }

    //默认返回defaultValue
    public static String getInfoFromShared(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static boolean getInfoFromShared(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    //int读取
    public static int getIntFromShared(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }


    //int写入
    public static boolean setIntToShared(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
        return true;
    }

    //写入string value
    public static boolean setInfoToShared(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
        return true;
    }
    //写入boolean value
    public static boolean setInfoToShared(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return true;
    }

    public static boolean removeInfo(String KEY){
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY);
        editor.commit();
        return true;
    }

    public static void saveLLJL(ProductDetailsProductVo mPresenter)
    {
        // Needs at least one image, because the first image's URL becomes the entry's picture.
        if(mPresenter!=null&&mPresenter.getImages().size()>0) {
            // An original price above zero becomes the entry's price; otherwise the current price
            // is used, e.g. an original of "0" falls through to getPrice(). A non-numeric original
            // price makes parseFloat throw NumberFormatException.
            if(mPresenter.getOriginal_price()!=null&&Float.parseFloat(mPresenter.getOriginal_price())>0){
                ShopPersonalCenterProductListVo mShopPersonalCenterProductListVo =
                        new ShopPersonalCenterProductListVo(mPresenter.getProduct_id(),
                                mPresenter.getName(),
                                ((ProductDetailsProductImagesVo) mPresenter.getImages().get(0)).getImage(),
                                Util.getCurrentTime24(),
                                mPresenter.getOriginal_price());
                if (SharedPreferenceUtil.noLLJL(mPresenter.getProduct_id())) {
                    addLiuLanShangPing(mShopPersonalCenterProductListVo);

                }
            }else {
                ShopPersonalCenterProductListVo mShopPersonalCenterProductListVo =
                        new ShopPersonalCenterProductListVo(mPresenter.getProduct_id(),
                                mPresenter.getName(),
                                ((ProductDetailsProductImagesVo) mPresenter.getImages().get(0)).getImage(),
                                Util.getCurrentTime24(),
                                mPresenter.getPrice());
                if (SharedPreferenceUtil.noLLJL(mPresenter.getProduct_id())) {
                    addLiuLanShangPing(mShopPersonalCenterProductListVo);
                }
            }
        }
    }

    public static void addLiuLanShangPing(ShopPersonalCenterProductListVo vo) {
        // Caps the history at 20: with 20 entries, the oldest at index 0 is removed before the new
        // one is added, leaving 20.
        if (shopPersonalCenterProductListVos.size() > 19 && shopPersonalCenterProductListVos != null) {
            shopPersonalCenterProductListVos.remove(0);

        }
        shopPersonalCenterProductListVos.add(vo);
        SharedPreferenceUtil.setInfoToShared("LLJL_KEY", new Gson().toJson(shopPersonalCenterProductListVos));
    }

    public static void clearLLJL(){
        // Clears both the in-memory list and the stored JSON so the two stay in step.
        shopPersonalCenterProductListVos.clear();
        SharedPreferenceUtil.removeInfo("LLJL_KEY");
    }

    public static boolean noLLJL(String product_id) {
        if (SharedPreferenceUtil.getInfoFromShared("LLJL_KEY") != null) {
            String json = SharedPreferenceUtil.getInfoFromShared("LLJL_KEY");
            Gson gson = new Gson();
            // Parses the stored array and turns each element back into an entry, returning false
            // at the first matching id.
            JsonArray array = new JsonParser().parse(json.toString()).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonObject obj = new JsonParser().parse(array.get(i).toString()).getAsJsonObject();
                ShopPersonalCenterProductListVo info = gson.fromJson(obj, ShopPersonalCenterProductListVo.class);
                // Spaces are stripped from both ids before comparing, so "12 3" matches "123".
                if(info.getProduct_id().replace(" ", "").equals(product_id.replace(" ", ""))){
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean saveToken(String token){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token",token);
        editor.commit();
        return true;
    }
    public static String getToken(){
       // Returns an empty string, not null, when no token has been saved.
       return preferences.getString("token","");
    }

}
