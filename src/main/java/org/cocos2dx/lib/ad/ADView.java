/*
 * Static bridge that callers use for locale queries, saving and sharing a screenshot, store and
 * web links, confirmation dialogs, a review flow, and banner, interstitial and reward-video ads.
 * An instance's setActivity stores the Activity in a shared static field, builds the three ad
 * wrappers and hands each the same Activity. It must therefore run before any static method that
 * touches _activity or the wrappers. Methods that show UI or drive the wrappers post a Runnable to
 * the Activity's UI thread instead of acting on the caller's thread. Store links use intents
 * pinned to the Play Store package.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.a.a.f.i_2;
import e.c.a.b.a.a.b_2;
import e.c.a.b.a.a.c_2;
import e.c.a.b.a.a.d_2;

import java.io.FileNotFoundException;
import java.util.Locale;

public class ADView {

    /**
     * Returns the language code of the JVM default locale, e.g. "en"; getCountry below returns its
     * region code, e.g. "US".
     */
    public static String getLanguage(){
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry(){
        return Locale.getDefault().getCountry();
    }

    /**
     * Path last built by getSDPictures and read by savePrintScreen; it stays null until
     * getSDPictures has run once.
     */
    static String _pic_url;

    public static String getSDPictures(){
        // The path lies in the app-specific external files directory under a fixed file name, so
        // repeated calls yield the same path for the same Activity.
        _pic_url = _activity.getExternalFilesDir(null) + "/" + "CookingFoodsInTheKitchen" + ".png";
        Log.i("pictures_url",_pic_url);
        return _pic_url;
    }
    //分享
    public static void sharePrintScreen(){
    }
    //发邮件
    public static void sendEmailPrintScreen(){
        String packageName = _activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, "E-mail");
        // The share text ends with a Play Store details link built from this app's own package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, "Here is the free app for you!https://play.google.com/store/apps/details?id=" + packageName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        // The chooser offers every app that accepts text/plain, not only mail clients.
        _activity.startActivity(Intent.createChooser(intent, "E-mail"));
    }
    //截屏保存
    public static void savePrintScreen(){
        try {
            // Reads the file at _pic_url, so getSDPictures must have set it first. A missing file
            // or a failed insert shows no success dialog.
            if (MediaStore.Images.Media.insertImage(_activity.getContentResolver(),_pic_url,"CookingFoodsInTheKitchen","save") == null) return;
        } catch (FileNotFoundException e) {
            return;
        }
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dialogs are built on the UI thread because callers may come from the game
                // thread.
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Success！")
                        .setMessage("The picture has been saved to your Photo Album!")
                        .setPositiveButton("Yes", null)
                        .show();
            }
        });
    }

    public static void closeNative(){

    }

    public static void showNative(){
    }

    public static void showCommon(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The positive button calls onCommon to open the store page; the negative button
                // has no listener, so it only dismisses the dialog.
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("Rate this APP")
                        .setMessage("Please rate our app if you like it !")
                        .setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onCommon();
                            }
                        })
                        .setNegativeButton("No now", null).show();
            }
        });
    }

    public static void onCommon(){
        try
        {
            // The market URI is limited to the Play Store app; if that app is absent,
            // startActivity throws ActivityNotFoundException, which is only logged, so the call
            // returns quietly.
            Uri uri = Uri.parse("market://details?id=" + _activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            _activity.startActivity(goToMarket);
        }
        catch(ActivityNotFoundException e){
            Log.i("common","store no found!");
        }
    }

    public static void showExit(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(_activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setTitle("")
                        .setMessage("Are you sure to exit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // exit(0) ends the whole process at once rather than finishing the
                                // Activity.
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("No", null).show();
            }
        });
    }

    public static void onMore(){
        try
        {
            // Opens a developer page in the Play Store by URL, with the same handling as onCommon
            // when the store app is missing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            _activity.startActivity(goToMarket);
        }
        catch(ActivityNotFoundException e){
            Log.i("common","store no found!");
        }
    }

    public static void onOpenOther(String url){
        Log.i("onOpenOther: ",url);
        try
        {
            // The url goes straight to Uri.parse, so it must be a link the Play Store app can
            // handle; setPackage keeps other apps from receiving it.
            Uri uri = Uri.parse(url);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.android.vending");
            _activity.startActivity(goToMarket);
        }
        catch(ActivityNotFoundException e){
            Log.i("common","store no found!");
        }
    }
    public static void onYinSiZhengCe(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No package is set here, unlike the store links, so the system may pick any app
                // able to view the https link.
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://policy.example/privacy"));
                intent.setAction(Intent.ACTION_VIEW);
                _activity.startActivity(intent);
            }
        });
    }
    //显示 评论
    public static void showReview(){
        // Two steps are chained through callbacks. The first result is checked in its callback
        // and, only on success, handed with the Activity to a second call. The second callback
        // logs its message without inspecting its task.
        c_2 manager = d_2.a(_activity);
        i_2<b_2> request = manager.b();
        request.b(task -> {
            if(task.m()){
                Log.i("show_review", "show Review Success");
                b_2 reviewInfo = task.j();
                i_2<Void> flow = manager.a(_activity, reviewInfo);
                flow.b(flowTask -> {
                    Log.i("show_review", "show Review submit Success");
                });
            }else{
                Log.i("show_review", "show Review Fail");
            }

        });

    }

    //激励播放
    public static void showRewardVideo()
    {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The wrapper comes from setActivity, so this fails to reach an ad until that has
                // run.
                _rewardvideo.showRewardVideo();
            }
        });
    }
    public static void addRewardVideo(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loading is posted to the UI thread like the show call, so loads and shows run
                // one after another on a single thread.
                _rewardvideo.loaderAdmob();
            }
        });
    }
    //横幅广告
    public static ADBannerView _banner;
    //cpi广告
    public static ADInterstialView _interstitial;
    //视频广告
    public static ADRewardVideoView _rewardvideo;

    public static String getBannerHeight(){
        // The value from the banner's ad size, computed against the Activity, is returned as a
        // decimal string, e.g. 50 becomes "50"; _banner must already exist.
        return Integer.toString(_banner.getAdSize().b(_activity));
    }
    //显示横幅广告
    public static void showBanner(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Visibility changes are posted to the UI thread like the other ad calls;
                // hideBanner mirrors this with false.
                _banner.setVisible(true);
            }
        });
    }
    //隐藏横幅广告
    public static void hideBanner(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _banner.setVisible(false);
            }
        });
    }
    //显示cpi广告
    public static void showAdmobInterstitial()
    {

        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _interstitial.showAdmob();
            }
        });
    }


    //预加载Admob CPI广告
    public static void addAdmobInterstitial(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The preload and showAdmobInterstitial above both go through the same wrapper
                // created in setActivity.
                _interstitial.addAdmob();
            }
        });
    }



    public static void showChartBoostInterstitial()
    {
    }

    //设置activity
    private static Activity _activity;
    /**
     * An instance method that fills static state: the last call wins, replacing _activity and all
     * three ad wrappers for every static caller.
     */
    public void setActivity(Activity act)
    {
        _activity = act;
        // These MobileAds calls run before the wrappers are created below, so anything the
        // wrappers do in their own setActivity comes after them.
        MobileAds.b(act,null);
        RequestConfiguration r = MobileAds.a().f().c(1).b("G").a();
        MobileAds.c(r);

        //初始化Admob横幅广告
        _banner = new ADBannerView();
        _banner.setActivity(act);
        //初始化cpi广告
        _interstitial = new ADInterstialView();
        _interstitial.setActivity(act);
        //初始化激励视频广告
        _rewardvideo = new ADRewardVideoView();
        _rewardvideo.setActivity(act);

        // The Firebase Analytics instance receives a bundle tagged content_type=game_client under
        // the name select_content, once per setActivity call.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(act);
        Bundle bundle = new Bundle();
        bundle.putString("content_type","game_client");
        firebaseAnalytics.a("select_content", bundle);

    }
}
