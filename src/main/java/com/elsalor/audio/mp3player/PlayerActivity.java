/*
 * Plays one search result and runs the player's ads. onCreate fills the title and thumbnail from
 * the intent extras and sends two POSTs on one shared OkHttp client: one to the search base url's
 * info.php with the video url, and one to the configured server's status.php with the package
 * name. It then starts a repeating interstitial timer. The static accessors take the activity as
 * an argument and read or set its player, stream url and ad fields, so code outside the class can
 * reach them. Examples are the runnables that loadInterstitial posts. onDestroy cancels the timer,
 * destroys any Facebook banner and releases the media player.
 */
package com.elsalor.audio.mp3player;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;
import java.util.Timer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdmobBannerLoadRunnable;
import unnamed.AdmobBannerRunnable;
import unnamed.AdmobInterstitialRunnable;
import unnamed.FbBannerRunnable;
import unnamed.FbInterstitialRunnable;
import unnamed.InterstitialTimerTask;
import unnamed.PlayerAppnextInterstitialRunnable;
import unnamed.PlayerConfigCallback;
import unnamed.VideoInfoCallback;

/**
 * Plays one search result: asks the server for its stream and plays the audio.
 */
public class PlayerActivity extends AppCompatActivity {
    /**
     * Set in onCreate and never cleared, so getInstance keeps returning the last created activity
     * even after it is destroyed.
     */
    private static PlayerActivity instance;
    /**
     * Static, so every PlayerActivity and every getHttpClient caller share one client and its
     * connections.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Starts true so the first config loads an interstitial. PlayerFbInterstitialListener sets it
     * false once a Facebook ad is shown, after which loadInterstitial skips the interstitial part.
     */
    private boolean interstitialDue = true;

    private final Player player = new Player();

    /**
     * Null until setStreamUrl stores a url.
     */
    private String streamUrl;

    private AdView fbBanner;

    private InterstitialAd fbInterstitial;

    private Interstitial appnextInterstitial;

    private com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Kept so onDestroy can cancel it, and null after that.
     */
    private Timer interstitialTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before the asynchronous requests below are sent, so their callbacks can already
        // find this activity through getInstance.
        PlayerActivity.instance = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.player_title)).setText(intent.getStringExtra("title"));
        Glide.with(this).load(intent.getStringExtra("thumb")).into((ImageView) findViewById(R.id.player_thumb));

        // The "url" extra is posted as field v. OkHttp's enqueue delivers the reply to
        // VideoInfoCallback on a background thread, not the UI thread.
        httpClient.newCall(new Request.Builder()
                .url(MainActivityFragment.baseUrl + "/info.php")
                .post(new FormBody.Builder().add("v", intent.getStringExtra("url")).build())
                .build()).enqueue(new VideoInfoCallback(this));

        // PlayerConfigCallback parses this reply and calls loadInterstitial off the UI thread,
        // which is why loadInterstitial posts all view work through runOnUiThread.
        httpClient.newCall(new Request.Builder()
                .url(StartRoutine.get().getServerUrl() + "/status.php")
                .post(new FormBody.Builder()
                        .add("p", getPackageName())
                        .add("v", "2").build())
                .build()).enqueue(new PlayerConfigCallback(this));

        this.interstitialTimer = new Timer();
        // The first run comes after 10 ms, then one every 10 * 60 * 1000 = 600000 ms, that is
        // every ten minutes.
        this.interstitialTimer.schedule(new InterstitialTimerTask(this), 10, 10 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        // Cancelled first so no timer task runs against the destroyed activity.
        if(this.interstitialTimer != null) {
            this.interstitialTimer.cancel();
            this.interstitialTimer = null;
        }

        if(this.fbBanner != null) {
            this.fbBanner.destroy();
        }

        // The final MediaPlayer is never null here, but after release it cannot be used again.
        this.player.mediaPlayer.release();

        super.onDestroy();
    }

    static public PlayerActivity getInstance() {
        return PlayerActivity.instance;
    }

    static public OkHttpClient getHttpClient() {
        return PlayerActivity.httpClient;
    }

    /**
     * These helpers are static and take the activity as a parameter, and each setter returns the
     * value it stored.
     */
    static public Player getPlayer(PlayerActivity instance) {
        return instance.player;
    }

    static public String getStreamUrl(PlayerActivity instance) {
        return instance.streamUrl;
    }

    static public String setStreamUrl(PlayerActivity instance, String url) {
        instance.streamUrl = url;
        return url;
    }

    static public boolean setInterstitialDue(PlayerActivity instance, boolean due) {
        instance.interstitialDue = due;
        return due;
    }

    /**
     * Does two separate jobs. While interstitialDue, it posts a runnable for typeName: "admob"
     * needs an id and an int i, "facebook" an id with i defaulting to 0, and "appnext" only an id.
     * Any other name posts nothing. It then always sets up the banner from "ba". Missing keys
     * throw JSONException to the caller, and a throw in the interstitial part skips the banner.
     */
    static public void loadInterstitial(PlayerActivity instance, JSONObject results, JSONObject interstitial, String typeName) throws JSONException {
        if(instance.interstitialDue) {
            if("admob".equals(typeName)) {
                instance.runOnUiThread(
                        new AdmobInterstitialRunnable(instance, interstitial.getString("id"), interstitial.getInt("i")));
            } else if("facebook".equals(typeName)) {
                final String id = interstitial.getString("id");
                final int mode = interstitial.optInt("i", 0);
                instance.runOnUiThread(
                        new FbInterstitialRunnable(instance, id, interstitial, mode));
            } else if("appnext".equals(typeName)) {
                instance.runOnUiThread(
                        new PlayerAppnextInterstitialRunnable(instance, interstitial.getString("id")));
            }
        }

        final JSONObject config = results.getJSONObject("ba");
        final String type = config.getString("type");
        if("facebook".equals(type)) {
            final JSONObject alternative = config.getJSONObject("alternative");
            // Stays null unless the alternative's type is admob, and the banner runnables then
            // receive null.
            String alternativeId = null;
            if("admob".equals(alternative.getString("type"))) {
                alternativeId = alternative.getString("id");
            }

            final String id = config.getString("id");
            // Facebook banners are used only from API 11 up. Older devices get the AdMob
            // alternative directly, possibly with a null id.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                instance.runOnUiThread(
                        new FbBannerRunnable(instance, id, alternativeId));
            } else {
                instance.runOnUiThread(
                        new AdmobBannerRunnable(instance, alternativeId));
            }
        } else if("admob".equals(type)) {
            instance.runOnUiThread(
                    new AdmobBannerLoadRunnable(instance, config.getString("id")));
        }
    }

    static public InterstitialAd setFbInterstitial(PlayerActivity instance, InterstitialAd interstitialAd) {
        instance.fbInterstitial = interstitialAd;
        return interstitialAd;
    }

    static public Interstitial setAppnextInterstitial(PlayerActivity instance, Interstitial interstitial) {
        instance.appnextInterstitial = interstitial;
        return interstitial;
    }

    static public com.google.android.gms.ads.InterstitialAd setAdmobInterstitial(PlayerActivity instance, com.google.android.gms.ads.InterstitialAd ad) {
        instance.admobInterstitial = ad;
        return ad;
    }

    static public AdView setFbBanner(PlayerActivity instance, AdView adView) {
        instance.fbBanner = adView;
        return adView;
    }

    static public InterstitialAd getFbInterstitial(PlayerActivity instance) {
        return instance.fbInterstitial;
    }

    static public Interstitial getAppnextInterstitial(PlayerActivity instance) {
        return instance.appnextInterstitial;
    }

    static public com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(PlayerActivity instance) {
        return instance.admobInterstitial;
    }

    static public AdView getFbBanner(PlayerActivity instance) {
        return instance.fbBanner;
    }

    /**
     * Plays a stream: prepares it in the background and starts once it is prepared.
     */
    static public class Player implements MediaPlayer.OnPreparedListener {
        /**
         * One MediaPlayer lives as long as the activity and is reset for each url.
         */
        final MediaPlayer mediaPlayer = new MediaPlayer();

        public void play(String url) {
            try {
                // reset returns the player to idle, so setDataSource is allowed even while a
                // previous stream plays or prepares.
                this.mediaPlayer.reset();
                this.mediaPlayer.setDataSource(url);
                this.mediaPlayer.setOnPreparedListener(this);
                // Returns at once, and onPrepared starts playback when the stream is ready, so
                // play never blocks its caller.
                this.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If setDataSource throws, nothing plays and the caller is not told.
                e.printStackTrace();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mediaPlayer.start();
        }
    }
}
