/*
 * Robolectric tests of the search screen in MainActivity. The static helpers titles and search are
 * also used by PlayerTest: search types a query and presses the button, and titles reads the list
 * adapter back as VideoItem titles. Because results arrive asynchronously from the local server
 * that AppRun starts, each test waits until titles is non-empty. The tests then check the lists
 * for each query, the progress view and search-bar layout, what an empty query does, and that a
 * second search clears and refills the list.
 */
package com.elsalor.audio.mp3player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final AppRun run = new AppRun();
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = run.startMain();
    }

    /**
     * Returns an empty list while the list has no adapter, as before any search, so callers can
     * poll it safely.
     */
    static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.video_list)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(((VideoItem) adapter.getItem(i)).title);
        }
        return titles;
    }

    /**
     * Fills the query field and presses the search button, the same path a user tap takes.
     */
    static void search(MainActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.query_input)).setText(query);
        activity.findViewById(R.id.search_button).performClick();
    }

    @Test
    public void searchButtonListsMatchingTitles() {
        search(activity, "rain");
        AppRun.waitFor(() -> !titles(activity).isEmpty());
        // Titles are expected in the order the server returns them for "rain".
        assertEquals(List.of("Morning Rain Piano", "Rain on the Roof"), titles(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progressContainer).getVisibility());
        RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) activity.findViewById(R.id.scrollable_search_bar).getLayoutParams();
        // With results shown, the search bar is expected to sit at the top of its parent rather
        // than in the middle.
        assertEquals(RelativeLayout.TRUE, bar.getRule(RelativeLayout.ALIGN_PARENT_TOP));
    }

    @Test
    public void keyboardSearchActionListsMatchingTitles() {
        EditText input = activity.findViewById(R.id.query_input);
        input.setText("morning");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> !titles(activity).isEmpty());
        assertEquals(List.of("Morning Rain Piano", "Blue Guitar Morning"), titles(activity));
    }

    @Test
    public void emptyQuerySendsNothing() {
        search(activity, "");
        ((EditText) activity.findViewById(R.id.query_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Advancing the main looper by two seconds runs any delayed work, so the checks below
        // would see a search that had started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RelativeLayout.LayoutParams bar = (RelativeLayout.LayoutParams) activity.findViewById(R.id.scrollable_search_bar).getLayoutParams();
        // Without a search the bar stays vertically centred, and the list stays hidden with no
        // adapter.
        assertEquals(RelativeLayout.TRUE, bar.getRule(RelativeLayout.CENTER_VERTICAL));
        assertEquals(View.GONE, activity.findViewById(R.id.video_list).getVisibility());
        assertNull(((ListView) activity.findViewById(R.id.video_list)).getAdapter());
    }

    @Test
    public void secondSearchClearsListShowsProgressAndListsAnew() {
        search(activity, "rain");
        AppRun.waitFor(() -> !titles(activity).isEmpty());
        search(activity, "guitar");
        // Right after the second search, before its answer arrives, the progress view shows and
        // the old titles are already cleared.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressContainer).getVisibility());
        assertEquals(List.of(), titles(activity));
        AppRun.waitFor(() -> !titles(activity).isEmpty());
        // Only "Blue Guitar Morning" matches "guitar" in the server's data.
        assertEquals(List.of("Blue Guitar Morning"), titles(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.progressContainer).getVisibility());
    }
}
