package org.cocos2dx.lib.ad;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/** The AdMob interstitial: keeps one loaded ad, which showAdmob shows before loading the next. */
public class ADInterstialView {

    private Activity _activity;

    private InterstitialAd _interstitialAd;

    public void setActivity(Activity act)
    {
        _activity = act;
        addAdmob();
    }

    public void addAdmob()
    {
        InterstitialAd.load(_activity, ADConfig.ad_admob_interstitialID, ad -> _interstitialAd = ad);
    }

    public void showAdmob()
    {
        // The ad is cleared once shown, so it is never shown twice; with no ad ready, only a load
        // follows.
        if (_interstitialAd != null) {
            _interstitialAd.show(_activity);
            _interstitialAd = null;
        }
        addAdmob();
    }
}
