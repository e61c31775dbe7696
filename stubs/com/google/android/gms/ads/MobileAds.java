package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' entry point, an ad service that can't be had here: starting the
 * SDK is logged, and the request configuration is kept in memory.
 */
public class MobileAds {

    private static RequestConfiguration configuration = new RequestConfiguration();

    /** Starts the SDK. */
    public static void b(Context context, Runnable onStarted) {
        Log.i("MobileAds", "started");
        if (onStarted != null) {
            onStarted.run();
        }
    }

    public static RequestConfiguration a() {
        return configuration;
    }

    public static void c(RequestConfiguration config) {
        configuration = config;
    }
}
