/*
 * Drives the ad bridge's static entry points under Robolectric against a fresh activity for each
 * test. Each test then checks what those calls leave behind: MobileAds and FirebaseAnalytics log
 * lines, intents the shadow activity records, dialogs on the main looper, and the banner's view.
 * The helpers idle the main looper before reading a dialog and after a click, so that posted work
 * has run.
 */
package org.cocos2dx.lib.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.view.*;

import com.google.android.gms.ads.MobileAds;

import org.cocos2dx.javascript.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ADViewTest {

    private AppActivity activity;

    @Before
    public void start() {
        // These must be set before buildActivity, because AppActivity.onCreate starts the loads
        // and the load logs must show these IDs.
        ADConfig.ad_admob_bannerID = "b-unit";
        ADConfig.ad_admob_interstitialID = "i-unit";
        ADConfig.ad_admob_rewardVideoID = "r-unit";
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        // Keeps only the messages, in the order ShadowLog recorded them, so tests can compare
        // whole lists.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
    }

    private static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null when no dialog has been shown.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpens(String url, String app) {
        // getNextStartedActivity removes the oldest unread intent, so calls in a row check starts
        // in order; a null package means any app may handle it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertEquals(app, intent.getPackage());
    }

    @Test
    public void startConfiguresAndLoadsTheAdsAndLogsTheEvent() {
        // 1 and "G" show that startup replaced RequestConfiguration's default tag of -1 and its
        // default rating.
        assertEquals(1, MobileAds.a().tagForChildDirectedTreatment);
        assertEquals("G", MobileAds.a().maxAdContentRating);
        // containsAll ignores order and the extra "started" line.
        assertTrue(logs("MobileAds").containsAll(List.of("banner loaded for b-unit",
                "interstitial loaded for i-unit", "rewarded loaded for r-unit")));
        // Exactly one analytics event is logged during startup.
        assertEquals(List.of("select_content Bundle[{content_type=game_client}]"), logs("FirebaseAnalytics"));
    }

    @Test
    public void localeIsTheDevices() {
        // Setting the default Locale to fr_CA shows that ADView reads the language and country
        // from it.
        Locale.setDefault(Locale.CANADA_FRENCH);
        assertEquals("fr", ADView.getLanguage());
        assertEquals("CA", ADView.getCountry());
    }

    /** Android's media store, which holds the photo album. */
    public static class Album extends ContentProvider {
        /**
         * Set only by insert, so it stays null while nothing has been added to the album.
         */
        ContentValues inserted;
        File picture;

        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues values) {
            inserted = new ContentValues(values);
            return uri;
        }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Made when the file is opened, so it is null until ADView writes the image.
            picture = new File(getContext().getCacheDir(), "album");
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void savePrintScreenPutsThePictureInTheAlbumOnlyWhenWritten() throws Exception {
        // Registered under the "media" authority that MediaStore URIs use, so ADView's writes
        // reach this provider.
        Album album = Robolectric.setupContentProvider(Album.class, "media");
        String path = ADView.getSDPictures();
        // With no file at path yet, nothing is inserted and no dialog is shown.
        ADView.savePrintScreen();
        assertNull(album.inserted);
        assertNull(dialog());
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Writes a 4×4 PNG at the path so the second call has a picture to copy.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ADView.savePrintScreen();
        assertEquals("CookingFoodsInTheKitchen", album.inserted.getAsString("_display_name"));
        assertTrue(album.picture.length() > 0);
        assertEquals("Success！", shadowOf(dialog()).getTitle());
    }

    @Test
    public void emailOffersTheStoreLink() {
        ADView.sendEmailPrintScreen();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // test unwraps it.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensThePageInTheStore() {
        ADView.showCommon();
        // The positive button must open this app's own store page in the store app.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertOpens("market://details?id=" + activity.getPackageName(), "com.android.vending");
    }

    @Test
    public void exitNoKeepsTheGame() {
        ADView.showExit();
        AlertDialog exit = dialog();
        assertEquals("Are you sure to exit this game?", shadowOf(exit).getMessage());
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        // After the negative button, the dialog must be closed and the activity must not be
        // finishing.
        assertFalse(exit.isShowing() || activity.isFinishing());
    }

    @Test
    public void moreGamesOtherAndPolicyOpenInTheStoreOrAnyBrowser() {
        ADView.onMore();
        assertOpens("https://play.google.com/store/apps/dev?id=0000000000000000000", "com.android.vending");
        ADView.onOpenOther("market://details?id=other.game");
        assertOpens("market://details?id=other.game", "com.android.vending");
        ADView.onYinSiZhengCe();
        // The policy link has no package, so any browser may open it.
        assertOpens("https://policy.example/privacy", null);
    }

    @Test
    public void storeLinksWithNoStoreAppAreOnlyLogged() {
        // With checkActivities(true), a start fails when no installed activity resolves the
        // intent, as happens when no store app exists; each of the three calls must then start
        // nothing and log one line.
        shadowOf(activity.getApplication()).checkActivities(true);
        ADView.onCommon();
        ADView.onMore();
        ADView.onOpenOther("market://details?id=other.game");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Collections.nCopies(3, "store no found!"), logs("common"));
    }

    @Test
    public void reviewLaunchesItsFlowOnlyWhenTheRequestSucceeds() {
        // Without the store package the request fails and only the fail line appears; after
        // addPackage it succeeds, so the success and submit lines follow.
        ADView.showReview();
        shadowOf(activity.getPackageManager()).addPackage("com.android.vending");
        ADView.showReview();
        assertEquals(List.of("show Review Fail", "show Review Success", "show Review submit Success"),
                logs("show_review"));
    }

    @Test
    public void bannerShowsAndHidesInTheWindow() {
        // AppActivity sets no content view, so the banner added by addContentView is the content
        // frame's first child.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        ADView.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ADView.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        // The expected height is the 50 dp banner in pixels; at a density of 1.5, for example,
        // that is 75.
        int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(String.valueOf(height), ADView.getBannerHeight());
    }

    @Test
    public void interstitialShowsTheLoadedAdAndLoadsTheNext() {
        // Clears the startup logs so only this test's calls are compared.
        ShadowLog.clear();
        ADView.showAdmobInterstitial();
        ADView.addAdmobInterstitial();
        // One show, then two loads: the reload that follows the show, and the explicit add.
        assertEquals(List.of("interstitial shown for i-unit", "interstitial loaded for i-unit",
                "interstitial loaded for i-unit"), logs("MobileAds"));
    }

    @Test
    public void rewardVideoShowsTheLoadedAdAndRewardsThePlayer() {
        ShadowLog.clear();
        ADView.showRewardVideo();
        ADView.addRewardVideo();
        // The one reward line shows that the reward callback ran once.
        assertEquals(List.of("earned 1 reward"), logs("reward_video"));
        assertEquals(List.of("rewarded shown for r-unit", "rewarded loaded for r-unit",
                "rewarded loaded for r-unit"), logs("MobileAds"));
    }
}
