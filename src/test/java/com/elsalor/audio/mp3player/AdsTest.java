package com.elsalor.audio.mp3player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ShowAdTimerTask;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String ADMOB_BANNER = "\"ba\": {\"type\": \"admob\", \"id\": \"banner\"}";
    /**
     * A Facebook banner with an empty id and an admob alternative; the tests expect an AdMob
     * AdView in its place.
     */
    private static final String FAILING_FACEBOOK_BANNER =
            "\"ba\": {\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"admob\", \"id\": \"banner\"}}";

    private static String config(String interstitial, String banner) {
        // The interstitial argument must be a JSON object, and the banner argument a whole "ba"
        // member.
        return "{\"j\": \"\", \"intersitial\": " + interstitial + ", " + banner + "}";
    }

    /** How often the stand-in of that network logged an interstitial as shown. */
    private static long shows(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith("shown")).count();
    }

    /** Lays the window out at 360x640: the banner is a 50dp strip and the content keeps room above it. */
    private static void assertBannerLeavesRoom(Activity activity, View banner, View content) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 360, 640);
        // The banner must be exactly 50dp, for example 100 px at density 2.0, while the content
        // still gets a positive height.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
        assertTrue(content.getHeight() > 0);
    }

    /**
     * While an ad is due, showAdThen must show it before running the action, and the action
     * records whether the count had already risen by one. Once the ad has reloaded, the action
     * runs with no show. After the timer fires again, there is exactly one more show.
     */
    private static void showsBeforeWaitingActionThenWaits(String interstitial, String tag, java.util.function.Function<MainActivity, BooleanSupplier> loaded) throws Exception {
        try (AppRun run = AppRun.withConfig(config(interstitial, ADMOB_BANNER))) {
            MainActivity activity = run.startMain();
            // Also checks getInstance, so static state from an earlier run cannot satisfy the
            // wait.
            AppRun.waitFor(() -> MainActivity.getInstance() == activity && loaded.apply(activity).getAsBoolean());
            new ShowAdTimerTask(activity).run();
            long before = shows(tag);
            boolean[] ranAfterShow = {false};
            MainActivity.showAdThen(() -> ranAfterShow[0] = shows(tag) == before + 1);
            assertTrue(tag, ranAfterShow[0]);

            AppRun.waitFor(loaded.apply(activity));
            boolean[] ran = {false};
            MainActivity.showAdThen(() -> ran[0] = true);
            assertTrue(ran[0]);
            assertEquals(tag, before + 1, shows(tag));

            new ShowAdTimerTask(activity).run();
            MainActivity.showAdThen(() -> { });
            // before + 2 shows that the timer, not the action, decides when the next ad appears.
            assertEquals(tag, before + 2, shows(tag));
        }
    }

    @Test
    public void eachInterstitialNetworkShowsBeforeTheWaitingActionThenWaitsForTheTimer() throws Exception {
        showsBeforeWaitingActionThenWaits("{\"type\": \"admob\", \"id\": \"a1\", \"i\": 0}", "AdmobInterstitial",
                a -> () -> MainActivity.getAdmobInterstitial(a) != null && MainActivity.getAdmobInterstitial(a).isLoaded());
        showsBeforeWaitingActionThenWaits("{\"type\": \"facebook\", \"id\": \"f1\", \"alternative\": {\"type\": \"admob\", \"id\": \"a2\"}}", "InterstitialAd",
                a -> () -> MainActivity.getFacebookInterstitial(a) != null && MainActivity.getFacebookInterstitial(a).isAdLoaded());
        showsBeforeWaitingActionThenWaits("{\"type\": \"appnext\", \"id\": \"n1\"}", "Interstitial",
                a -> () -> MainActivity.getAppNextInterstitial(a) != null && MainActivity.getAppNextInterstitial(a).isAdLoaded());
    }

    @Test
    public void admobInterstitialWhoseReloadKeepsFailingRunsTheWaitingActionOnce() throws Exception {
        try (AppRun run = AppRun.withConfig(config("{\"type\": \"admob\", \"id\": \"a1\", \"i\": 0}", ADMOB_BANNER))) {
            MainActivity activity = run.startMain();
            AppRun.waitFor(() -> MainActivity.getAdmobInterstitial(activity) != null && MainActivity.getAdmobInterstitial(activity).isLoaded());
            new ShowAdTimerTask(activity).run();
            // The empty ad unit id is there to make reloads fail. Five looper tasks give those
            // failures room to repeat, and the action must still have run exactly once.
            MainActivity.getAdmobInterstitial(activity).setAdUnitId("");
            int[] runs = {0};
            MainActivity.showAdThen(() -> runs[0]++);
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(1, runs[0]);
        }
    }

    @Test
    public void failedFacebookAdsFallBackToTheirAlternatives() throws Exception {
        try (AppRun run = AppRun.withConfig(config(
                "{\"type\": \"facebook\", \"id\": \"\", \"i\": 0, \"alternative\": {\"type\": \"admob\", \"id\": \"a2\"}}", FAILING_FACEBOOK_BANNER))) {
            MainActivity activity = run.startMain();
            // The Facebook ids are empty, so both the interstitial and the banner are expected
            // from their admob alternatives.
            AppRun.waitFor(() -> MainActivity.getAdmobInterstitial(activity) != null && MainActivity.getAdmobInterstitial(activity).isLoaded());
            LinearLayout overlay = activity.findViewById(R.id.overlay_layout);
            AppRun.waitFor(() -> overlay.getChildCount() == 1 && overlay.getChildAt(0) instanceof AdView);
            assertBannerLeavesRoom(activity, overlay.getChildAt(0), activity.findViewById(R.id.container));
        }
        // Taken before the second run, so Appnext shows logged earlier are not counted.
        long before = shows("Interstitial");
        try (AppRun run = AppRun.withConfig(config(
                "{\"type\": \"facebook\", \"id\": \"\", \"alternative\": {\"type\": \"appnext\", \"id\": \"n2\"}}", ADMOB_BANNER))) {
            MainActivity activity = run.startMain();
            AppRun.waitFor(() -> shows("Interstitial") == before + 1);
            AppRun.waitFor(() -> MainActivity.getAppNextInterstitial(activity).isAdLoaded());
        }
    }

    @Test
    public void playerShowsItsInterstitialOnceWhileDueAndPutsItsBanner() throws Exception {
        try (AppRun run = AppRun.withConfig(config("{\"type\": \"admob\", \"id\": \"a1\", \"i\": 1}", FAILING_FACEBOOK_BANNER))) {
            // The player's info.php request uses MainActivityFragment's base url, so it is pointed
            // at this server too.
            MainActivityFragment.setBaseUrl(run.server.baseUrl());
            Intent intent = new Intent().putExtra("url", "5").putExtra("title", "Quiet Harbour Waltz");
            PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
            // After the ad has loaded again the count must still be 1, so its reload is not shown.
            AppRun.waitFor(() -> shows("AdmobInterstitial") == 1);
            AppRun.waitFor(() -> PlayerActivity.getAdmobInterstitial(player).isLoaded());
            assertEquals(1, shows("AdmobInterstitial"));
            LinearLayout banner = player.findViewById(R.id.banner_container);
            AppRun.waitFor(() -> banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView);
            assertBannerLeavesRoom(player, banner.getChildAt(0), player.findViewById(R.id.player_thumb));
        }
    }
}
