/*
 * Hosts the app's main screen, fetches an ad configuration from the server at start-up, and puts
 * interstitial ads in front of user actions. onCreate posts the package name to the status
 * endpoint. dispatchAdConfig gives outside code a way into handleAdConfig, which picks an
 * interstitial network and a banner network and posts runnables to the UI thread to load them.
 * Those runnables and listeners reach the private ad fields and the canShowAd flag through the
 * static setters and getters. The menu and the fragment go through showAdThen, which either shows
 * a loaded interstitial or runs the caller's action at once.
 */
package com.elsalor.audio.mp3player;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.plus.PlusOneButton;

import java.util.Timer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.InterstitialConfigCallback;
import unnamed.InterstitialErrorCallback;
import unnamed.FbInterstitialListener;
import unnamed.AdmobClosedListener;
import unnamed.AppnextCloseCallback;
import unnamed.AppnextErrorCallback;
import unnamed.AdmobFailedListener;
import unnamed.ShareClickListener;
import unnamed.ExitClickListener;
import unnamed.ReplaceFragmentRunnable;
import unnamed.ReplaceWithMainFragmentRunnable;
import unnamed.ShowAdTimerTask;
import unnamed.LoadAdRunnable;
import unnamed.InterstitialLoadRunnable;
import unnamed.AppnextInterstitialRunnable;
import unnamed.BannerLoadRunnable;
import unnamed.AdmobBannerLoader;
import unnamed.AdmobBannerInsertRunnable;
import unnamed.AppnextCloseRunnableCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the most recently created activity. It is set at the very start of onCreate and read
     * by every static helper, so showAdThen acts on whichever activity was created last.
     */
    private static MainActivity instance;
    /**
     * One client is shared by every instance and, through getHttpClient, by the fragment's search
     * requests.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Cleared while an interstitial is on screen, so a second request in that window runs its
     * action without another ad. Any class can change it through setCanShowAd.
     */
    private boolean canShowAd = true;

    /**
     * Kept from onCreateOptionsMenu so onOptionsItemSelected can change the other item's
     * visibility.
     */
    private Menu optionsMenu;

    private AdView facebookBanner;

    private InterstitialAd facebookInterstitial;

    private Interstitial appNextInterstitial;

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;

    private Timer adTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so static helpers already see this activity while
        // restored fragments are being recreated.
        MainActivity.instance = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainActivityFragment()).commit();
        }

        // Asynchronous POST with form fields p (the package name) and v set to 2. OkHttp delivers
        // the reply to InterstitialConfigCallback on a background thread, not the UI thread.
        httpClient.newCall(new Request.Builder()
                .url(StartRoutine.get().getServerUrl() + "/status.php")
                .post(new FormBody.Builder()
                        .add("p", getPackageName())
                        .add("v", "2").build())
                .build()).enqueue(new InterstitialConfigCallback(this));

        this.adTimer = new Timer();
        // The task first runs after 10 ms, then every 10 * 60 * 1000 = 600,000 ms (ten minutes),
        // until onDestroy cancels the timer.
        this.adTimer.schedule(new ShowAdTimerTask(this), 10, 10 * 60 * 1000);
    }

    public OkHttpClient getHttpClient() {
        return this.httpClient;
    }

    /**
     * Picks the interstitial by typeName; an unknown type sets up no interstitial. The banner part
     * always reads results.ba. Any missing required key throws JSONException out of this method.
     * Because the interstitial step comes first, a bad interstitial object also stops the banner
     * setup.
     */
    private void handleAdConfig(JSONObject results, JSONObject interstitial, String typeName) throws JSONException {
        if ("admob".equals(typeName)) {
            final String id =
                    interstitial.getString("id");
            // AdMob requires the i field, since getInt throws if it is absent. The Facebook branch
            // below falls back to 0 through optInt.
            final int mode = interstitial.getInt("i");

            runOnUiThread(
                    new LoadAdRunnable(this, id, mode));
        } else if("facebook".equals(typeName)) {
            final String id =
                    interstitial.getString("id");
            final int mode = interstitial.optInt("i", 0);
            // Facebook ads are loaded only on API 11 (Honeycomb) and above; older devices get no
            // interstitial from this branch.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                runOnUiThread(
                        new InterstitialLoadRunnable(this, id, interstitial, mode));
            }
        } else if("appnext".equals(typeName)) {
            final String id =
                    interstitial.getString("id");

            runOnUiThread(
                    new AppnextInterstitialRunnable(this, id));
        }

        // Example: {type: facebook, id: X, alternative: {type: admob, id: Y}} gives
        // BannerLoadRunnable(this, X, Y) on API 11 and above, or AdmobBannerLoader(this, Y) below
        // it.
        final JSONObject config = results.getJSONObject("ba");
        final String type = config.getString("type");
        if("facebook".equals(type)) {
            final JSONObject alternative = config.getJSONObject("alternative");
            // Stays null unless the alternative is AdMob. An alternative object is still required,
            // because getJSONObject throws when it is missing.
            String alternativeId = null;
            final String alternativeType = alternative.getString("type");
            if ("admob".equals(alternativeType)) {
                alternativeId = alternative.getString("id");
            }

            final String id = config.getString("id");
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                runOnUiThread(
                        new BannerLoadRunnable(this, id, alternativeId));
            } else {
                runOnUiThread(
                        new AdmobBannerLoader(this, alternativeId));
            }
        } else if("admob".equals(type)) {
            final String id = config.getString("id");
            runOnUiThread(
                    new AdmobBannerInsertRunnable(this, id));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further timer runs once the activity is being destroyed.
        if(this.adTimer != null) {
            this.adTimer.cancel();
            this.adTimer = null;
        }

        if(this.facebookBanner != null) {
            // Releases the banner view's ad resources before the activity goes away.
            this.facebookBanner.destroy();
        }

        super.onDestroy();
    }

    static public MainActivity getInstance() {
        return MainActivity.instance;
    }

    /**
     * Shows one interstitial if allowed and loaded, or else runs callback at once. Appnext is
     * checked first, then Facebook (with AdMob as backup when Facebook is not loaded), then AdMob
     * alone. When an ad is shown, canShowAd is cleared and callback goes to that ad's listener
     * instead of running here. When nothing is ready, callback runs first and a reload starts so a
     * later call can show an ad. An activity must have been created first, because this reads the
     * static instance.
     */
    static public void showAdThen(Runnable callback) {
        final MainActivity ma = MainActivity.instance;
        // With the flag cleared, the action runs right away and no ad is tried.
        if(!ma.canShowAd) {
            callback.run();
            return;
        }

        if(ma.appNextInterstitial != null) {
            if(ma.appNextInterstitial.isAdLoaded()) {
                ma.canShowAd = false;
                ma.appNextInterstitial.setOnAdClosedCallback(new AppnextCloseRunnableCallback(callback, ma));
                ma.appNextInterstitial.setOnAdErrorCallback(new InterstitialErrorCallback(callback, ma));
                ma.appNextInterstitial.showAd();
                return;
            } else {
                // Appnext is set but not loaded: the action runs now and a load starts for next
                // time. Facebook and AdMob are not tried.
                callback.run();
                ma.appNextInterstitial.loadAd();
                return;
            }

        } else if(ma.facebookInterstitial != null) {
            if(ma.facebookInterstitial.isAdLoaded()) {
                ma.canShowAd = false;
                ma.facebookInterstitial.setAdListener(new FbInterstitialListener(callback, ma));
                // If show throws, the flag is restored and the action runs, so the user's request
                // is not lost.
                try {
                    ma.facebookInterstitial.show();
                } catch (Exception e) {
                    ma.canShowAd = true;
                    callback.run();
                }
                return;
            } else {
                if (ma.admobInterstitial != null) {
                    if (ma.admobInterstitial.isLoaded()) {
                        ma.canShowAd = false;
                        ma.admobInterstitial.setAdListener(new AdmobClosedListener(callback, ma));
                        ma.admobInterstitial.show();
                        return;
                    }

                    // Neither ad is ready: the action runs now, then both reload so the next call
                    // can show one.
                    callback.run();
                    ma.admobInterstitial.loadAd(new AdRequest.Builder().build());
                    ma.facebookInterstitial.loadAd();
                    return;
                } else if (ma.appNextInterstitial != null) {
                    if (ma.appNextInterstitial.isAdLoaded()) {
                        ma.canShowAd = false;
                        ma.appNextInterstitial.setOnAdClosedCallback(new AppnextCloseCallback(callback, ma));
                        ma.appNextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(callback, ma));
                        ma.appNextInterstitial.showAd();
                        return;
                    }

                    callback.run();
                    ma.admobInterstitial.loadAd(new AdRequest.Builder().build());
                    ma.facebookInterstitial.loadAd();
                    return;
                } else {
                    // Only Facebook is configured: the action runs now and Facebook reloads.
                    callback.run();
                    ma.facebookInterstitial.loadAd();
                    return;
                }
            }
        } else {
            if(ma.admobInterstitial != null) {
                if (ma.admobInterstitial.isLoaded()) {
                    ma.canShowAd = false;
                    ma.admobInterstitial.setAdListener(new AdmobFailedListener(callback, ma));
                    ma.admobInterstitial.show();
                } else {
                    callback.run();
                    ma.admobInterstitial.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // No interstitial is configured at all, so only the action runs.
                callback.run();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before inflating; onOptionsItemSelected reads it later.
        this.optionsMenu = menu;

        getMenuInflater().inflate(R.menu.menu_main, menu);

        ShareActionProvider shareActionProvider = (ShareActionProvider) menu.findItem(R.id.menu_item_share).getActionProvider();
        // Guards against a share item that has no provider attached; the item then gets no share
        // intent.
        if(shareActionProvider != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Plain-text share with a title and a store link built from the package name.
            share.putExtra(Intent.EXTRA_TITLE, "MP3 Music Downloader");
            share.putExtra(Intent.EXTRA_TEXT, "Get it on https://play.google.com/store/apps/details?id=" + getPackageName());
            shareActionProvider.setShareIntent(share);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly, since super.onBackPressed is not called. It opens
        // this exit dialog instead, and the Quit button is handled by ExitClickListener.
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        View view = getLayoutInflater().inflate(R.layout.exit_layout, null);
        TextView button = view.findViewById(R.id.adsshare);
        button.setOnClickListener(new ShareClickListener(this));
        dialog.setView(view);

        dialog.setButton("Quit", new ExitClickListener(this));

        PlusOneButton plusButton = view.findViewById(R.id.plus1btn);
        // Points at a store page built from the package name, passed with request code 0.
        plusButton.initialize("https://market.android.com/details?id=" + getPackageName(), 0);

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The two items swap visibility, so only the screen not currently shown is offered. The
        // swap happens right away, while the fragment change waits until showAdThen runs its
        // runnable.
        if(id == R.id.menu_item_download_manager) {
            MainActivity.showAdThen(
                    new ReplaceFragmentRunnable(this));

            this.optionsMenu.findItem(R.id.menu_item_main).setVisible(true);
            item.setVisible(false);
        } else if (id == R.id.menu_item_main) {
            MainActivity.showAdThen(
                    new ReplaceWithMainFragmentRunnable(this));

            item.setVisible(false);
            this.optionsMenu.findItem(R.id.menu_item_download_manager).setVisible(true);
        }

        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * These static setters and getters let code in other classes read and replace the private ad
     * fields. Each setter returns what it stored, so a call can be used inline.
     */
    static public InterstitialAd setFacebookInterstitial(MainActivity instance, InterstitialAd interstitialAd) {
        instance.facebookInterstitial = interstitialAd;

        return interstitialAd;
    }

    static public Interstitial setAppNextInterstitial(MainActivity instance, Interstitial interstitial) {
        instance.appNextInterstitial = interstitial;

        return interstitial;
    }

    static public com.google.android.gms.ads.InterstitialAd setAdmobInterstitial(MainActivity instance, com.google.android.gms.ads.InterstitialAd ad) {
        instance.admobInterstitial = ad;

        return instance.admobInterstitial;
    }

    static public AdView setFacebookBanner(MainActivity instance, AdView adView) {
        instance.facebookBanner = adView;

        return adView;
    }

    static public InterstitialAd getFacebookInterstitial(MainActivity instance) {
        return instance.facebookInterstitial;
    }

    static public Interstitial getAppNextInterstitial(MainActivity instance) {
        return instance.appNextInterstitial;
    }

    static public AdView getFacebookBanner(MainActivity instance) {
        return instance.facebookBanner;
    }

    static public com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(MainActivity instance) {
        return instance.admobInterstitial;
    }


    /**
     * Static bridge that lets code outside this class reach the private handleAdConfig.
     */
    static public void dispatchAdConfig(MainActivity instance, JSONObject results, JSONObject interstitial, String typeName) throws JSONException {
        instance.handleAdConfig(results, interstitial, typeName);
    }

    /**
     * Returns the new value, like the ad setters.
     */
    static public boolean setCanShowAd(MainActivity instance, boolean allow) {
        instance.canShowAd = allow;
        return allow;
    }
}
