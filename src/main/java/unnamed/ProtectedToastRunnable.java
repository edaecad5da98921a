/*
 * Shows a long "Protected no dl" toast, posted when the info response has no
 * url_encoded_fmt_stream_map field.
 */
package unnamed;

import android.widget.Toast;

class ProtectedToastRunnable implements Runnable {
    final StreamUrlCallback parent;

    ProtectedToastRunnable(StreamUrlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(this.parent.parent.activity, "Protected no dl", Toast.LENGTH_LONG).show();
    }
}
