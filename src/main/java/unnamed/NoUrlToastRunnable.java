/*
 * Shows a long "No url found" toast when StreamUrlCallback picked no audio stream URL.
 */
package unnamed;

import android.widget.Toast;

class NoUrlToastRunnable implements Runnable {
    final StreamUrlCallback parent;

    NoUrlToastRunnable(StreamUrlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(this.parent.parent.activity, "No url found", Toast.LENGTH_LONG).show();
    }
}
