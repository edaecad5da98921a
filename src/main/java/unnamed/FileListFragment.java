/*
 * Inflates fragment_file_list as a ListView without attaching it to the container. It then gives
 * the list a FileAdapter built with this fragment, which supplies the rows.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elsalor.audio.mp3player.R;

/**
 * The download manager: lists the files kept in the mp3music folder.
 */
public class FileListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView fileList = (ListView) inflater.inflate(R.layout.fragment_file_list, container, false);
        fileList.setAdapter(new FileAdapter(this));
        return fileList;
    }
}
