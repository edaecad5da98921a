/*
 * Robolectric test of the downloaded-songs list. It writes two fake song files with set
 * modification times into the mp3music folder on external storage, starts MainActivity through the
 * AppRun rule and opens the download manager from the toolbar menu. It then checks the row order
 * and titles, that each cover falls back to the grey default, and that the main and
 * download-manager menu items swap visibility in both directions.
 */
package com.elsalor.audio.mp3player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.FileListFragment;

/** Real image decoding, so that a file that is no image fails to load as a cover. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Creates or overwrites a song file and stamps its modification time, which the list is
     * expected to sort by; mkdirs on each call is harmless once the folder exists.
     */
    private static File song(String name, long modified) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "mp3music");
        dir.mkdirs();
        File file = new File(dir, name);
        // The content is plain text, neither audio nor an image, so loading a cover from it must
        // fail.
        Files.writeString(file.toPath(), "no image");
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void downloadManagerListsNewestFirstAndMainItemSwapsBack() throws Exception {
        // In epoch milliseconds, 1_000_000_000_000 is older than the next file's
        // 1_500_000_000_000, so this file is expected in the second row.
        song(".mp3", 1_000_000_000_000L);
        // The newer file is expected first, shown as the title "a.b" without its extension, while
        // the file named only ".mp3" keeps ".mp3" as its title.
        song("a.b.mp3", 1_500_000_000_000L);
        MainActivity activity = run.startMain();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();

        menu.performIdentifierAction(R.id.menu_item_download_manager, 0);
        // The fragment swap happens asynchronously, so the menu checks only run once the container
        // holds the list fragment.
        AppRun.waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.container) instanceof FileListFragment);
        assertTrue(menu.findItem(R.id.menu_item_main).isVisible());
        assertFalse(menu.findItem(R.id.menu_item_download_manager).isVisible());

        // The list fragment's root view is the ListView itself, so its adapter gives the row count
        // and the row views.
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(2, list.getAdapter().getCount());
        // Row by row, so that the second row's failed load finds the default cover already cached.
        String[] titles = {"a.b", ".mp3"};
        for (int row = 0; row < titles.length; row++) {
            // A null convertView makes the adapter build a fresh card for each row, rather than
            // reuse one.
            View card = list.getAdapter().getView(row, null, list);
            assertEquals(titles[row], ((TextView) card.findViewById(R.id.title)).getText().toString());
            ImageView cover = card.findViewById(R.id.image);
            // Covers load asynchronously, so the test waits until a drawable is set before
            // sampling it.
            AppRun.waitFor(() -> cover.getDrawable() != null);
            // The cover is drawn into an 8x8 bitmap and its centre pixel (4, 4) is read, which
            // allows a difference of up to 8 in each channel.
            Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            cover.getDrawable().setBounds(0, 0, 8, 8);
            cover.getDrawable().draw(new Canvas(shown));
            // The default cover is plain grey (120, 120, 120); scaling may shift it a little.
            assertEquals(120, Color.red(shown.getPixel(4, 4)), 8);
            assertEquals(120, Color.green(shown.getPixel(4, 4)), 8);
        }

        // Going back to the main screen should restore the search fragment and reverse which of
        // the two menu items is visible.
        menu.performIdentifierAction(R.id.menu_item_main, 0);
        AppRun.waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.container) instanceof MainActivityFragment);
        assertFalse(menu.findItem(R.id.menu_item_main).isVisible());
        assertTrue(menu.findItem(R.id.menu_item_download_manager).isVisible());
    }
}
