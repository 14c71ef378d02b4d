/*
 * Reports whether the device's active network is present and connected, using the system
 * connectivity service.
 */
package com.cyberen.bahujana9newsandroidapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckConnectivity {

    public boolean checkNow(Context context)
    {
        ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info=cm.getActiveNetworkInfo();
        // With no active network, `info` is null, which reads as offline; a network that is only
        // connecting also reads as offline.
        return info!=null && info.isConnected();
    }
}
