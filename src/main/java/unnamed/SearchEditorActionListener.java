/*
 * Handles the keyboard's search action on the query field. A non-empty query is wrapped in a
 * SearchRunnable and handed to MainActivity.showAdThen as the action to run.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final MainActivityFragment fragment;
	final EditText searchField;

	public SearchEditorActionListener(MainActivityFragment fragment, EditText searchField) {
		super();
		this.fragment = fragment;
		this.searchField = searchField;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String query = searchField.getText().toString();
			if (query != null && !query.isEmpty())
				MainActivity.showAdThen(new SearchRunnable(this, query));
			// Returns true for every search action, even with an empty query, so the event is
			// consumed. Other actions return false and get the default handling.
			return true;
		}
		return false;
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
