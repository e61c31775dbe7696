package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.function.Consumer;

/** Stand-in for Google Mobile Ads' rewarded ad: a load succeeds at once, a show plays to its reward. */
public class RewardedAd {

    private final String adUnitId;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, Consumer<RewardedAd> onLoaded) {
        Log.i("MobileAds", "rewarded loaded for " + adUnitId);
        onLoaded.accept(new RewardedAd(adUnitId));
    }

    /**
     * This rewards at once, while real ads wait for viewing.
     */
    public void show(Activity activity, Consumer<RewardItem> onUserEarnedReward) {
        Log.i("MobileAds", "rewarded shown for " + adUnitId);
        onUserEarnedReward.accept(new RewardItem("reward", 1));
    }
}
