/*
 * Adapts a vector of VideoItem objects to a list view. Each row is a card_view layout with the
 * item's title and a thumbnail loaded by Glide. Rows are inflated with MainActivity's instance as
 * context, and recycled rows are reused.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.MainActivityFragment;
import com.elsalor.audio.mp3player.R;

import java.util.Vector;

public class VideoListAdapter extends BaseAdapter {
    /**
     * The empty Vector is replaced in the constructor, so the adapter holds the caller's vector
     * and sees any later changes to it.
     */
    private Vector videos = new Vector();

    public VideoListAdapter(MainActivityFragment fragment, Vector videos) {
        this.fragment = fragment;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return this.videos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(MainActivity.getInstance()).inflate(R.layout.card_view, null);
        }

        VideoItem item = (VideoItem)this.videos.get(position);
        TextView titleView = convertView.findViewById(R.id.title);
        titleView.setText(item.title);
        ImageView thumbView = convertView.findViewById(R.id.image);
        // No placeholder or error image is set, so a recycled row may keep its old thumbnail until
        // the new one loads.
        Glide.with(MainActivity.getInstance()).load(item.thumbUrl).placeholder(null).error(null).into(thumbView);
        return convertView;
    }

    final MainActivityFragment fragment;
}
