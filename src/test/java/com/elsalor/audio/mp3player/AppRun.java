package com.elsalor.audio.mp3player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/**
 * Runs the server stand-in on a free port, points the app's server setting at it, and starts the
 * app's activities, waiting on the main looper for what the network brings.
 */
class AppRun extends ExternalResource implements AutoCloseable {
    private final Path config;
    AppServer server;

    AppRun() {
        this(AppServer.DIR.resolve("config.json"));
    }

    private AppRun(Path config) {
        this.config = config;
    }

    @Override
    protected void before() throws IOException {
        this.server = AppServer.start(0, this.config);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("server", this.server.baseUrl()).commit();
    }

    @Override
    protected void after() {
        this.server.stop();
    }

    /** A run whose server answers this ad config (the "j" value is set by the server). */
    static AppRun withConfig(String json) throws IOException {
        Path config = Files.createTempFile("config", ".json");
        Files.writeString(config, json);
        AppRun run = new AppRun(config);
        run.before();
        return run;
    }

    /** MainActivity started and shown, once the server's config has arrived. */
    MainActivity startMain() {
        MainActivityFragment.baseUrl = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MainActivityFragment.baseUrl != null);
        return activity;
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        after();
    }
}
