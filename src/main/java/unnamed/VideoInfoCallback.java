/*
 * Reads the first response as JSON and takes the URL in its "v" field. It requests that URL with
 * the activity's shared HTTP client and hands the reply to StreamUrlCallback. A failed call is
 * ignored without any output; bad JSON is only printed.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfoCallback implements Callback {
    final PlayerActivity activity;

    public VideoInfoCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        try {
            JSONObject json = new JSONObject(body);
            String url = json.getString("v");
            PlayerActivity.getHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new StreamUrlCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
