/*
 * Robolectric tests of MainActivity started through the AppRun rule. They cover the first screen
 * and its toolbar, the startup request to the local server, the exit dialog that back opens, and
 * the two share paths: the dialog's share view and the toolbar's share action provider. Each share
 * path must start a chooser that wraps a plain-text send intent carrying the store link.
 */
package com.elsalor.audio.mp3player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppRun run = new AppRun();

    @Test
    public void startsWithSearchScreenAndToolbar() {
        MainActivity activity = run.startMain();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof MainActivityFragment);
        assertNotNull(activity.findViewById(R.id.query_input));
        assertNotNull(activity.getActionBar());
        // AppRun is expected to point the fragment's static base URL at its local server before
        // the activity starts.
        assertEquals(run.server.baseUrl(), MainActivityFragment.baseUrl);
        // The startup hit on the server's /home path is checked through the log lines written
        // under the StartRoutine tag.
        assertTrue(ShadowLog.getLogsForTag("StartRoutine").stream().anyMatch(l -> l.msg.contains("/home")));
    }

    @Test
    public void backOpensExitDialogWhoseQuitFinishes() {
        MainActivity activity = run.startMain();
        // Back does not finish the activity right away; it shows the exit dialog, which
        // ShadowDialog then returns as the latest dialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+1", ((android.widget.TextView) dialog.findViewById(R.id.plus1btn)).getText().toString());
        // The positive button is the quit action; finishing may not happen in the same frame, so
        // the test waits for isFinishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(activity::isFinishing);
    }

    @Test
    public void shareRecordsHitAndOpensChooser() {
        MainActivity activity = run.startMain();
        activity.onBackPressed();
        // The share view lives inside the exit dialog, so back is pressed first to make it
        // reachable.
        View share = ShadowDialog.getLatestDialog().findViewById(R.id.adsshare);
        share.performClick();
        assertTrue(ShadowLog.getLogsForTag("StartRoutine").stream().anyMatch(l -> l.msg.contains("/share")));
        // getNextStartedActivity takes the oldest intent from the shadow's queue of started
        // activities, here the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real send intent in EXTRA_INTENT, and that intent holds the type
        // and text to check.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Get it on https://play.google.com/store/apps/details?id=com.elsalor.audio.mp3player",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void toolbarShareActionSharesStoreLink() {
        MainActivity activity = run.startMain();
        android.view.Menu menu = ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        android.view.ActionProvider provider = menu.findItem(R.id.menu_item_share).getActionProvider();
        // Clicking the provider's action view should start the same chooser and send intent as the
        // dialog's share view.
        provider.onCreateActionView().performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Get it on https://play.google.com/store/apps/details?id=com.elsalor.audio.mp3player",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
