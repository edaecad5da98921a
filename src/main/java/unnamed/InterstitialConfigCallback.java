/*
 * Parses the fetched ad configuration as JSON and reads the "intersitial" object and its "type".
 * It stores the "j" string as the base URL and passes everything to MainActivity.dispatchAdConfig.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialConfigCallback implements Callback {
	final MainActivity activity;
	public InterstitialConfigCallback(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(Call networkCall, IOException e) {
		// The failure is only logged, so no config is applied.
		e.printStackTrace();
	}

	@Override
	public void onResponse(Call networkCall, Response response) throws IOException {
		String json = response.body().string();
		try {
			JSONObject config = new JSONObject(json);
			// This is read before the base URL is set, so a config that lacks this object or its
			// type also leaves the base URL unset.
			JSONObject interstitial = config.getJSONObject("intersitial");
			String interstitialType = interstitial.getString("type");
			MainActivityFragment.setBaseUrl(config.getString("j"));
			MainActivity.dispatchAdConfig(activity, config, interstitial, interstitialType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
