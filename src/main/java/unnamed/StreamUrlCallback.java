/*
 * Turns a video info response into an audio stream URL on OkHttp's callback thread. The
 * form-encoded body becomes a map. The stream map field is scanned for a url that comes with an
 * audio type. adaptive_fmts, when present, is scanned the same way and replaces that result. A
 * found URL is stored and played; otherwise one of two toasts is posted.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StreamUrlCallback implements Callback {
    final VideoInfoCallback parent;

    StreamUrlCallback(VideoInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        HashMap params = new HashMap();
        String[] pairs = body.split("&");

        // Decode the form-encoded response into a key/value map
        String[] keyValue;
        int i;
        for(i = 0; i < pairs.length; ++i) {
            String pair = pairs[i];
            keyValue = pair.split("=");
            // Only pairs that split into exactly two parts are kept: "a=" splits into one part and
            // "a=b=c" into three, so both are dropped.
            if(keyValue.length == 2) {
                String key = URLDecoder.decode(keyValue[0], "UTF-8");
                String value = URLDecoder.decode(keyValue[1], "UTF-8");
                params.put(key, value);
            }
        }

        if(params.containsKey("url_encoded_fmt_stream_map")) {
            // Splitting on both '&' and ',' flattens all formats into one list of key=value
            // entries, losing the format boundaries.
            pairs = ((String)params.get("url_encoded_fmt_stream_map")).split("[\\&,]");
            String streamUrl = null;
            boolean isAudio = false;
            boolean found = false;
            int length = pairs.length;

            for(int j = 0; j < length; ++j) {
                String entry = pairs[j];
                String[] fields = entry.split("=");
                if(fields.length >= 2) {
                    // The url and the audio flag are never reset between formats. The scan stops
                    // at the first itag seen after any url and any audio type and keeps the latest
                    // url. For url=A, type=video/mp4, itag=18, url=B, type=audio/webm, itag=140,
                    // it stops at itag=140 with B.
                    if("itag".equals(fields[0])) {
                        if(streamUrl != null && isAudio) {
                            found = true;
                            break;
                        }
                    } else if("url".equals(fields[0])) {
                        streamUrl = URLDecoder.decode(fields[1], "UTF-8");
                    } else if("type".equals(fields[0]) && fields[1].contains("audio")) {
                        isAudio = true;
                    }
                }
            }

            // If no audio type was seen at all, the last url read is dropped.
            if(!isAudio) {
                streamUrl = null;
            }

            // Adaptive formats, when present, replace the url found above
            String adaptiveFormats = (String)params.get("adaptive_fmts");
            if(adaptiveFormats != null) {
                String[] entries = adaptiveFormats.split("[\\&,]");
                // The earlier result is discarded whenever adaptive_fmts exists, even if this scan
                // finds nothing.
                streamUrl = null;
                boolean adaptiveAudio = false;

                for(i = 0; i < entries.length; ++i) {
                    String[] fields = entries[i].split("=");
                    if(fields.length >= 2) {
                        // This scan stops on an init key instead of itag, under the same
                        // url-and-audio rule.
                        if("init".equals(fields[0])) {
                            if(streamUrl != null && adaptiveAudio) {
                                break;
                            }
                        } else if("url".equals(fields[0])) {
                            streamUrl = URLDecoder.decode(fields[1], "UTF-8");
                        } else if("type".equals(fields[0]) && fields[1].contains("audio")) {
                            adaptiveAudio = true;
                        }
                    }
                }

                if(!adaptiveAudio) {
                    streamUrl = null;
                }
            }

            if(streamUrl != null) {
                PlayerActivity.setStreamUrl(this.parent.activity, streamUrl);
                // The callback runs off the UI thread, so playback and toasts are posted to it.
                this.parent.activity.runOnUiThread(new PlayStreamRunnable(this));
            } else {
                this.parent.activity.runOnUiThread(new NoUrlToastRunnable(this));
            }
        } else {
            this.parent.activity.runOnUiThread(new ProtectedToastRunnable(this));
        }

    }
}
