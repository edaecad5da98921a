/*
 * Parses the search response, a JSON array of objects with id, title and thumb, into VideoItem
 * objects on OkHttp's callback thread. It then posts a VideoListUpdater to MainActivity's UI
 * thread to show them. Network failures are ignored without any output.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListCallback implements Callback {
    final MainActivityFragment fragment;

    public VideoListCallback(MainActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        try {
            JSONArray items = new JSONArray(body);
            int count = items.length();
            Vector videos = new Vector();

            for(int i = 0; i < count; ++i) {
                JSONObject json = items.getJSONObject(i);
                // A missing key in any element throws, which aborts the whole list: nothing is
                // posted and the error is only printed.
                String id = json.getString("id");
                String title = json.getString("title");
                String thumb = json.getString("thumb");
                VideoItem item = new VideoItem(this.fragment);
                item.id = id;
                item.title = title;
                item.thumbUrl = thumb;
                videos.add(item);
            }

            // The vector is filled completely before posting, so the UI thread never reads a
            // half-built list.
            MainActivity.getInstance().runOnUiThread(new VideoListUpdater(this, videos));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
