/*
 * Robolectric tests of the path from a search result to playback. playFirstResult reuses
 * SearchTest's helpers to search from MainActivity, waits for titles and taps the first row. It
 * then catches the PlayerActivity intent that the tap starts and builds that activity itself with
 * it. The tests then check either that the player starts a stream from the local server, or that
 * an entry with no audio shows a toast and keeps the player hidden.
 */
package com.elsalor.audio.mp3player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public final AppRun run = new AppRun();
    /**
     * Set by playFirstResult, so a test can compare the player's title with the first search
     * result.
     */
    private List<String> results;

    /** Searches from MainActivity's start, taps the first result and starts the player it opens. */
    private PlayerActivity playFirstResult(String query) {
        MainActivity main = run.startMain();
        SearchTest.search(main, query);
        AppRun.waitFor(() -> !SearchTest.titles(main).isEmpty());
        results = SearchTest.titles(main);
        ListView list = main.findViewById(R.id.video_list);
        // A click on row 0 with id 0, using a view built fresh from the adapter, as a tap on the
        // first result would give.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Under Robolectric the started activity is only recorded, so the intent is taken from the
        // shadow and launched by hand below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /** Also the README's start: searches the query given as -Dquery (default "rain") and plays the first result. */
    @Test
    public void tappedResultPlaysItsAudio() {
        // ShadowMediaPlayer needs MediaInfo for each data source it may open; each audio file the
        // server holds is registered with a 60_000 ms duration and no preparation delay.
        for (String file : AppServer.DIR.resolve("audio").toFile().list()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(run.server.baseUrl() + "/audio/" + file),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        // The query comes from the -Dquery system property and falls back to "rain".
        String query = System.getProperty("query", "rain");
        PlayerActivity player = playFirstResult(query);
        String title = ((TextView) player.findViewById(R.id.player_title)).getText().toString();
        System.out.println("Results for \"" + query + "\": " + results + "; playing " + title);
        View playerView = player.findViewById(R.id.player_view);
        // The player view becomes visible only after the stream is resolved, so the test waits
        // before reading the media player.
        AppRun.waitFor(() -> playerView.getVisibility() == View.VISIBLE);
        ShadowMediaPlayer media = Shadow.extract(PlayerActivity.getPlayer(player).mediaPlayer);
        AppRun.waitFor(() -> media.getState() == ShadowMediaPlayer.State.STARTED);
        System.out.println("Playing " + PlayerActivity.getStreamUrl(player));
        assertEquals(results.get(0), title);
        // Whatever the query, the player is expected to be streaming silence.wav from the local
        // server.
        assertEquals(DataSource.toDataSource(run.server.baseUrl() + "/audio/silence.wav"), media.getDataSource());
    }

    @Test
    public void entryWithoutAudioShowsProtectedToast() {
        // The first result for "harbour" has no audio, so no stream should be set up.
        PlayerActivity player = playFirstResult("harbour");
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Protected no dl", ShadowToast.getTextOfLatestToast());
        // The player view stays GONE because no playback started.
        assertEquals(View.GONE, player.findViewById(R.id.player_view).getVisibility());
    }
}
