/*
 * Handles the HTTP response that carries the ad configuration. The body is parsed as JSON, and the
 * "intersitial" object and its "type" are read. The whole config, that object and the type go to
 * PlayerActivity.loadInterstitial. Network and JSON failures are only printed.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerConfigCallback implements Callback {
    final PlayerActivity activity;

    public PlayerConfigCallback(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();

        try {
            JSONObject config = new JSONObject(body);
            // The key is read exactly as spelled; if it is missing, JSONException skips
            // loadInterstitial entirely.
            JSONObject interstitial = config.getJSONObject("intersitial");
            String type = interstitial.getString("type");
            PlayerActivity.loadInterstitial(this.activity, config, interstitial, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
