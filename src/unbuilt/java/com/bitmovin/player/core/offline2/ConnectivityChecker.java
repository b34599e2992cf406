/*
 * Reports whether the device's active network can reach the internet. It uses the
 * network-capability API from Android M on and the older NetworkInfo API below it, with the
 * ConnectivityManager fetched once at construction.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

public final class ConnectivityChecker {

    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(Context context) {
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = (ConnectivityManager) systemService;
    }

    public final boolean hasInternetConnection() {
        // On M and later the result is true only when the active network's capabilities include
        // NET_CAPABILITY_INTERNET; with no active network the capabilities are null and the result
        // is false.
        if (EnvironmentUtil.getBuildSdkInt() >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            return networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
            );
        }

        // Before M a null NetworkInfo, meaning no active network, returns false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        //noinspection deprecation
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
