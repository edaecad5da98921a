/*
 * Lists the files of the "mp3music" folder in external storage, newest first. Each row shows the
 * file name without its extension and a cover that Glide loads from the file itself;
 * ImageLoadListener puts in a default cover when that fails. The list is read once in the
 * constructor, so files added later appear only with a new adapter.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

import java.io.File;
import java.util.Collections;
import java.util.Vector;

class FileAdapter extends BaseAdapter {
	private Vector<File> fileList;
	final FileListFragment fragment;
	public FileAdapter(FileListFragment fragment) {
		super();
		this.fragment = fragment;
		fileList = new Vector<>();
		File folder = new File(Environment.getExternalStorageDirectory(), "mp3music");
		// Creates the folder on first use. If that fails, the result is ignored and simply shows
		// up as an empty list.
		folder.mkdirs();
		File[] files = folder.listFiles();
		// listFiles() returns null when the directory cannot be read
		if (files != null) {
			for (File file : files) {
				fileList.add(file);
			}
		}
		Collections.sort(fileList, new FileDateComparator(this, fragment));
	}

	@Override
	public int getCount() {
		return fileList.size();
	}

	@Override
	public Object getItem(int position) {
		return fileList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as it is; only a null convertView leads to inflating a new
			// card.
			convertView = LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.card_view, null);
		}
		File file = fileList.get(position);
		ImageView cover = convertView.findViewById(R.id.image);
		TextView title = convertView.findViewById(R.id.title);
		String name = file.getName();
		int idx = name.lastIndexOf(".");
		// idx > 0 keeps a name like ".mp3" whole instead of leaving an empty title; "song.mp3"
		// becomes "song".
		if (idx != -1 && idx > 0)
			name = name.substring(0, idx);
		title.setText(name);
		Glide.with(MainActivity.getInstance()).load(Uri.fromFile(file).toString())
			.placeholder(null)
			.listener(new ImageLoadListener(this))
			.error(null)
			.into(cover);
		return convertView;
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4
