/*
 * Reads the text typed into the query field of the given view. When the text is not empty it shows
 * results through MainActivityFragment.showResultsFrom; an empty field does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.R;

public class SearchButtonRunnable implements Runnable {
	final MainActivityFragment fragment;
	final View view;
	public SearchButtonRunnable(MainActivityFragment fragment, View view) {
		super();
		this.fragment = fragment;
		this.view = view;
	}

	public void run() {
		String query = ((EditText)view.findViewById(R.id.query_input)).getText().toString();
		if (query != null && !query.isEmpty())
			MainActivityFragment.showResultsFrom(fragment, query);
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
