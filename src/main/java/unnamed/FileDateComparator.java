/*
 * Orders files by last-modified time, newest first. compareFiles returns 1 when lhs is older, so
 * times 100 and 200 put the 200 file first, and equal times compare as 0.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator {
	final FileAdapter adapter;
	final FileListFragment fragment;
	FileDateComparator(FileAdapter adapter, FileListFragment fragment) {
		this.adapter = adapter;
		this.fragment = fragment;
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareFiles((File)lhs, (File)rhs);
	}

	public int compareFiles(File lhs, File rhs) {
		if (lhs.lastModified() < rhs.lastModified())
			return 1;
		else if (lhs.lastModified() > rhs.lastModified())
			return -1;
		return 0;
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
