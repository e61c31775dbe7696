/*
 * Creates one fixed-size banner ad in an activity's content window and switches its visibility.
 * setActivity must run before setVisible or getAdSize, since both use the view it makes and would
 * otherwise hit a null field.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** The AdMob banner, over the game at the bottom centre of its window, hidden until shown. */
public class ADBannerView {

    private AdView _adView;

    public void setActivity(Activity act)
    {
        _adView = new AdView(act);
        _adView.setAdSize(AdSize.BANNER);
        _adView.setAdUnitId(ADConfig.ad_admob_bannerID);
        // Starting GONE keeps the banner from being drawn or taking space until setVisible(true),
        // while loadAd below still runs at once.
        _adView.setVisibility(View.GONE);
        act.addContentView(_adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        _adView.loadAd();
    }

    public void setVisible(boolean visible)
    {
        _adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public AdSize getAdSize()
    {
        return _adView.getAdSize();
    }
}
