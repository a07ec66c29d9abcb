/*
 * Reads the active network through ConnectivityManager. isConnected gives a yes/no answer.
 * getNetWorkStatus maps the connection to the NetworkConnectChangedReceiver.Net codes: none,
 * Wi-Fi, or a mobile generation taken from the telephony subtype.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.quaviren.dldp.broadcast.NetworkConnectChangedReceiver.Net;

public class NetUtils {

    /**
     * False when there is no active network or it is still connecting.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Returns one of the NetworkConnectChangedReceiver.Net codes.
     */
    public static int getNetWorkStatus(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // No active network, or one that is not yet connected, both count as none.
        if (info == null || !info.isConnected()) {
            return Net.NETWORK_NONE;
        }
        // Wi-Fi is checked first because its subtype is not a telephony network type.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return Net.NETWORK_WIFI;
        }
        // Any connection that is not Wi-Fi is classified by its telephony subtype, for example LTE
        // maps to NETWORK_4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return Net.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return Net.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return Net.NETWORK_4G;
            // Any subtype not listed above returns NETWORK_UNKNOWN, including newer ones such as
            // NR.
            default:
                return Net.NETWORK_UNKNOWN;
        }
    }

    /**
     * Both public methods go through this, so they see the same active network.
     */
    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
