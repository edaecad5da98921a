/*
 * Deferred search step: when run, it shows results for the captured query in the fragment held by
 * the editor listener that created it.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivityFragment;

class SearchRunnable implements Runnable {
	final SearchEditorActionListener listener;
	final String query;

	SearchRunnable(SearchEditorActionListener listener, String query) {
		this.listener = listener;
		this.query = query;
	}

	@Override
	public void run() {
		MainActivityFragment.showResultsFrom(listener.fragment, query);
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
