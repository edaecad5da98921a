package com.elsalor.audio.mp3player;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * The application: records screen views and events, and holds the server setting.
 */
public class StartRoutine extends Application {
    private static final String TAG = "StartRoutine";
    private static StartRoutine instance;

    @Override
    public void onCreate() {
        super.onCreate();
        StartRoutine.instance = this;
    }

    static public StartRoutine get() {
        return StartRoutine.instance;
    }

    public void trackScreen(String screen, String path) {
        Log.i(TAG, "screen " + screen + " " + path);
    }

    public void track(String path, String action) {
        Log.i(TAG, "event " + action + " " + path);
    }

    /**
     * The server's base url: the setting "server", by default the app's own server.
     */
    public String getServerUrl() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("server", "http://203.0.113.10");
    }
}
