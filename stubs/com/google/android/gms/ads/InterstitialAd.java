package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.function.Consumer;

/** Stand-in for Google Mobile Ads' interstitial: a load succeeds at once, a show is logged. */
public class InterstitialAd {

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, Consumer<InterstitialAd> onLoaded) {
        // This is synchronous, but real loads are asynchronous.
        Log.i("MobileAds", "interstitial loaded for " + adUnitId);
        onLoaded.accept(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("MobileAds", "interstitial shown for " + adUnitId);
    }
}
