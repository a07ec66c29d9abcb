/*
 * Reacts to network-change broadcasts by asking NetUtils for the current connection class and
 * showing a short toast only when the connection is 2G or absent. The nested Net constants are the
 * codes the switch compares against, so NetUtils must return these same values for the cases to
 * match.
 */
package com.quaviren.dldp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quaviren.dldp.utils.NetUtils;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 监听网络状态
 */

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangedReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The status is read fresh from the context on every broadcast; the intent itself is not
        // inspected.
        int netWorkStatus = NetUtils.getNetWorkStatus(context);
        Log.e(TAG, "onReceive: 当前网络 " + netWorkStatus);
        switch (netWorkStatus) {
            //WiFi已连接
            case Net.NETWORK_WIFI:
                // WiFi and 3G/4G/unknown codes end without action, and any code outside Net's
                // values matches no case and also does nothing.
                break;
            //3G/4G或未知移动网络已连接
            case Net.NETWORK_4G:
            case Net.NETWORK_UNKNOWN:
            case Net.NETWORK_3G:
                break;
            //2G移动网络已连接
            case Net.NETWORK_2G:
                ToastTools.showShort("当前网络糟糕，请检查网络环境");
                break;
            //未连接网络
            case Net.NETWORK_NONE:
                ToastTools.showShort("当前网络无连接，请检查网络环境");
                break;
        }
    }

    public static class Net {

        /**
         * wifi已连接
         */
        public static final int NETWORK_WIFI = 0;

        /**
         * 移动网络未知
         */
        public static final int NETWORK_UNKNOWN = 1;

        /**
         * 2G移动网络已连接
         */
        public static final int NETWORK_2G = 2;

        /**
         * 3G移动网络已连接
         */
        public static final int NETWORK_3G = 3;

        /**
         * 4G移动网络已连接
         */
        public static final int NETWORK_4G = 4;

        /**
         * 未连接网络
         */
        public static final int NETWORK_NONE = -1;
    }
}
