package unnamed;

import okhttp3.Request;

/**
 * Builds a request: OkHttp's request builder.
 */
public class WebRequestBuilder extends Request.Builder {
}
