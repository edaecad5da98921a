/*
 * Search screen: the user types a query, the query is posted to the server, and results are shown
 * in a list. Tapping a result opens PlayerActivity with its details. The search button goes
 * through showAdThen with SearchButtonRunnable. The static showResultsFrom and postMessageFrom let
 * such helper classes call the private methods. The first search slides the search bar away and
 * posts nothing itself; later searches clear the list, show the progress view and post at once.
 */
package com.elsalor.audio.mp3player;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Vector;

import okhttp3.FormBody;
import okhttp3.Request;

import unnamed.SearchEditorActionListener;
import unnamed.SearchButtonRunnable;
import unnamed.VideoListCallback;
import unnamed.SlideOutListener;
import unnamed.VideoListAdapter;
import unnamed.VideoItem;

public class MainActivityFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Static and shared by all instances. It must be set through setBaseUrl before the first
     * postMessage, since it prefixes every request URL.
     */
    public static String baseUrl;
    /**
     * Kept per instance, so a newly created fragment plays the slide-out animation again on its
     * first search.
     */
    private boolean firstLoad = true;

    static public void showResultsFrom(MainActivityFragment instance, String query) {
        instance.showResults(query);
    }

    static public void postMessageFrom(MainActivityFragment instance, String query) {
        instance.postMessage(query);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        ListView videoList = view.findViewById(R.id.video_list);
        videoList.setOnItemClickListener(this);

        EditText queryInput = view.findViewById(R.id.query_input);

        ImageView searchButton = view.findViewById(R.id.search_button);
        searchButton.setOnClickListener(this);

        // Keyboard actions in the input go to a listener that is given both this fragment and the
        // input field.
        queryInput.setOnEditorActionListener(new SearchEditorActionListener(this, queryInput));

        return view;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        final View rootView = this.getView();

        // getView is null before onCreateView and after the view is destroyed; clicks then do
        // nothing.
        if(rootView != null) {
            if(id == R.id.search_button) {
                MainActivity.showAdThen(
                        new SearchButtonRunnable(this, rootView)
                );
            }
        }
    }

    public static void setBaseUrl(String baseUrl) {

        MainActivityFragment.baseUrl = baseUrl;
    }

    /**
     * Asynchronous POST of the query as form field s to baseUrl/message.php, using the activity's
     * shared client. VideoListCallback receives the response on a background thread.
     */
    private void postMessage(String query) {
        MainActivity.getInstance()
                .getHttpClient()
                .newCall(new Request.Builder().url(baseUrl + "/message.php").post(new FormBody.Builder().add("s", query).build()).build())
                .enqueue(new VideoListCallback(this));
    }

    private void showResults(String query) {
        View rootView = this.getView();

        if(rootView != null) {
            final ListView videoList = rootView.findViewById(R.id.video_list);

            // On the first search, the query and the bar go to SlideOutListener when the animation
            // starts; no request is posted from this branch.
            if(this.firstLoad) {
                this.firstLoad = false;

                final LinearLayout layout = rootView.findViewById(R.id.scrollable_search_bar);
                final Animation slideOut = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.video_search_push_up_out);
                slideOut.setAnimationListener(
                        new SlideOutListener(this, rootView, query, layout));
                layout.startAnimation(slideOut);
            } else {
                rootView.findViewById(R.id.video_list).setVisibility(View.VISIBLE);
                final View progressView = rootView.findViewById(R.id.progressContainer);
                progressView.setVisibility(View.VISIBLE);
                // An empty adapter clears the previous results while the new request is in flight.
                videoList.setAdapter(new VideoListAdapter(this, new Vector<>()));
                postMessage(query);

            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so returning to this screen counts again.
        StartRoutine.get().trackScreen("MainActivity", "/home");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extras carry the item's id under the key url, plus its title and thumbnail URL.
        final VideoItem video = (VideoItem) parent.getItemAtPosition(position);
        final Intent intent = new Intent(view.getContext(), PlayerActivity.class);
        intent.putExtra("url", video.id);
        intent.putExtra("title", video.title);
        intent.putExtra("thumb", video.thumbUrl);

        this.startActivity(intent);
    }
}
