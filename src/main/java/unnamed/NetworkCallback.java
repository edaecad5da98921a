package unnamed;

import java.io.IOException;

/**
 * What a request reports to: OkHttp's callback under the app's types.
 */
public interface NetworkCallback {
    void onFailure(NetworkCall call, IOException e);

    void onResponse(NetworkCall call, NetworkResponse response) throws IOException;
}
