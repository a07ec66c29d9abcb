/*
 * Sends app-wide broadcasts that receivers filter by action string. Each helper builds an Intent
 * whose action, extra key and extra value are all the same literal, matching the public String
 * field next to it, so receivers registered for that field's value get the broadcast.
 */
package com.quaviren.dldp.constants;

import android.content.Context;
import android.content.Intent;

public class BRDConstant {
    public static String JUMP_CAT = "JUMP_CAT";
    public static String JUMP_MAIN = "JUMP_MAIN";

    public static void jumpMain(Context context){
        Intent intent = new Intent("JUMP_MAIN");
        intent.putExtra("JUMP_MAIN", "JUMP_MAIN");
        context.sendBroadcast(intent);
    }

    public static String ALL_ORDER_ACTIVITY_BRD = "ALL_ORDER_ACTIVITY_BRD";

    public static void allOrderActivityBRD(Context context){
        Intent intent = new Intent("ALL_ORDER_ACTIVITY_BRD");
        intent.putExtra("ALL_ORDER_ACTIVITY_BRD", "ALL_ORDER_ACTIVITY_BRD");
        context.sendBroadcast(intent);
    }

    public static String ORDER_FOR_GOODS_ACTIVITY_BRD = "ORDER_FOR_GOODS_ACTIVITY_BRD";

    public static void orderForGoodsActivityBRD(Context context){
        Intent intent = new Intent("ORDER_FOR_GOODS_ACTIVITY_BRD");
        intent.putExtra("ORDER_FOR_GOODS_ACTIVITY_BRD", "ORDER_FOR_GOODS_ACTIVITY_BRD");
        context.sendBroadcast(intent);
    }

    public static String PERSONAL_CENTER_SHOP_CART_BRD = "PERSONAL_CENTER_SHOP_CART_BRD";

    /**
     * Works like the other helpers, but also carries the caller's id under the STORE_ID key for
     * receivers to read.
     */
    public static void personalCenterShopCartBRD(Context context,String id){
        Intent intent = new Intent("PERSONAL_CENTER_SHOP_CART_BRD");
        intent.putExtra("PERSONAL_CENTER_SHOP_CART_BRD", "PERSONAL_CENTER_SHOP_CART_BRD");
        intent.putExtra("STORE_ID", id);
        context.sendBroadcast(intent);
    }
}
