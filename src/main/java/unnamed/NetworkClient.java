package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: OkHttp's.
 */
public class NetworkClient {
    final OkHttpClient client = new OkHttpClient();

    public NetworkCall newCall(Request request) {
        return new NetworkCall(this.client.newCall(request));
    }
}
