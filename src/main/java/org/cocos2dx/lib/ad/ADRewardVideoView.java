/*
 * Keeps at most one preloaded rewarded ad and loads the first one in setActivity, which must run
 * before the other calls.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.RewardedAd;

/** The AdMob rewarded video: keeps one loaded ad; the player's reward is logged. */
public class ADRewardVideoView {

    private Activity _activity;

    private RewardedAd _rewardedAd;

    public void setActivity(Activity act)
    {
        _activity = act;
        loaderAdmob();
    }

    public void loaderAdmob()
    {
        RewardedAd.load(_activity, ADConfig.ad_admob_rewardVideoID, ad -> _rewardedAd = ad);
    }

    public void showRewardVideo()
    {
        // Clearing the field before showing means an ad is never shown twice; with none loaded,
        // only a new load starts.
        RewardedAd ad = _rewardedAd;
        _rewardedAd = null;
        if (ad == null) {
            loaderAdmob();
            return;
        }
        // The reload here runs only from the reward callback.
        ad.show(_activity, reward -> {
            Log.i("reward_video", "earned " + reward.amount + " " + reward.type);
            loaderAdmob();
        });
    }
}
