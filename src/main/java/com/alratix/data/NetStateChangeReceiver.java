package com.alratix.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches connectivity changes and tells the registered observers: lost, or the new network type.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> observers = new ArrayList<>();

    public static void registerReceiver(Context context) {
        context.registerReceiver(INSTANCE, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterReceiver(Context context) {
        context.unregisterReceiver(INSTANCE);
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer != null && !INSTANCE.observers.contains(observer)) {
            INSTANCE.observers.add(observer);
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        INSTANCE.observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = getNetworkType(context);
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (type == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetworkChanged(type);
            }
        }
    }

    private static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public interface NetStateChangeObserver {
        void onNetDisconnected();

        void onNetworkChanged(NetworkType networkType);
    }
}
