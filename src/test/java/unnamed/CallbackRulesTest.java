/*
 * Robolectric tests that call the search and stream callbacks' onResponse directly, with hand-made
 * HTTP answers. Before each test, the stored "server" preference and MainActivityFragment's static
 * base URL both point at a closed local port. The tests build a MainActivity or PlayerActivity,
 * wrap it in the callback under test and feed it a JSON video list or a form-encoded stream map.
 * They then read the result back from the list adapter, PlayerActivity.getStreamUrl or the latest
 * toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.PlayerActivity;
import com.elsalor.audio.mp3player.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The rules the search and stream answers are read by, fed answers that the server stand-in never gives. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRulesTest {
    @Before
    public void closedServer() {
        // Nothing listens on port 9 of this machine: the activities' own requests fail at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("server", "http://127.0.0.1:9").commit();
        // The static base URL is set as well as the preference, so both sources of the server
        // address lead to the closed port.
        MainActivityFragment.setBaseUrl("http://127.0.0.1:9");
    }

    /**
     * Builds a 200 OK HTTP/1.1 response with the given text body and a null media type; the
     * request URL only satisfies the builder.
     */
    private static Response answer(String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1:9/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, body)).build();
    }

    /**
     * Form-encodes a value as UTF-8; the stream maps below encode twice, once for each url inside
     * an entry and once for the whole map as a query value.
     */
    private static String encoded(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    @Test
    public void videoListWithAnEntryMissingAKeyIsDroppedWhole() throws IOException {
        // Built directly rather than through AppRun, so no local server is involved.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityFragment fragment = (MainActivityFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        ListView list = activity.findViewById(R.id.video_list);
        // The callback is called with a null Call, because only the Response is read in these
        // cases.
        VideoListCallback callback = new VideoListCallback(fragment);

        // The second entry lacks "thumb", so the whole list is expected to be rejected and the
        // adapter to stay null.
        callback.onResponse(null, answer("[{\"id\": \"1\", \"title\": \"A\", \"thumb\": \"t\"}, {\"id\": \"2\", \"title\": \"B\"}]"));
        assertNull(list.getAdapter());

        // With every key present, the single entry is expected to reach the adapter as a VideoItem
        // titled "A".
        callback.onResponse(null, answer("[{\"id\": \"1\", \"title\": \"A\", \"thumb\": \"t\"}]"));
        assertEquals("A", ((VideoItem) list.getAdapter().getItem(0)).title);
    }

    @Test
    public void streamUrlRules() throws IOException {
        // The "url" extra of "1" is the video the player asks about; its own request fails on the
        // closed port.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("url", "1")).setup().get();
        // The stream callback is wrapped around a VideoInfoCallback built on the player, and this
        // is how a chosen stream reaches the activity.
        StreamUrlCallback callback = new StreamUrlCallback(new VideoInfoCallback(player));
        // MediaInfo, 200 ms long with no delay, is registered only for the urls expected to be
        // picked, b and d.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://h/b"), new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://h/d"), new ShadowMediaPlayer.MediaInfo(200, 0));

        // The first audio entry's url counts once the next itag starts.
        String map = "url_encoded_fmt_stream_map=" + encoded("itag=1&url=" + encoded("http://h/a") + "&type=video%2Fmp4,"
                + "itag=2&url=" + encoded("http://h/b") + "&type=audio%2Fmp4,"
                + "itag=3&url=" + encoded("http://h/c") + "&type=audio%2Fmp4");
        callback.onResponse(null, answer(map));
        // Of itag 1 (video, a), itag 2 (audio, b) and itag 3 (audio, c), the first audio entry b
        // is expected.
        assertEquals("http://h/b", PlayerActivity.getStreamUrl(player));

        // Adaptive formats replace it.
        callback.onResponse(null, answer(map + "&adaptive_fmts=" + encoded("init=0-1&url=" + encoded("http://h/d") + "&type=audio%2Fwebm")));
        // An audio entry in adaptive_fmts, url d, takes precedence over the map's b.
        assertEquals("http://h/d", PlayerActivity.getStreamUrl(player));

        // A map without a url.
        callback.onResponse(null, answer("url_encoded_fmt_stream_map=" + encoded("itag=1&type=audio%2Fmp4")));
        // With no url in any entry, the player is expected to show the "No url found" toast.
        assertEquals("No url found", ShadowToast.getTextOfLatestToast());
    }
}
