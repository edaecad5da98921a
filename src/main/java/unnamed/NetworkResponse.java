package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request's answer: OkHttp's response.
 */
public class NetworkResponse {
    final Response response;

    NetworkResponse(Response response) {
        this.response = response;
    }

    public ResponseBody body() {
        return this.response.body();
    }
}
