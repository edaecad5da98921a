package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One request of the app's client: OkHttp's call, answering on OkHttp's threads.
 */
public class NetworkCall {
    final Call call;

    NetworkCall(Call call) {
        this.call = call;
    }

    public void enqueue(final NetworkCallback callback) {
        this.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(NetworkCall.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onResponse(NetworkCall.this, new NetworkResponse(response));
            }
        });
    }
}
