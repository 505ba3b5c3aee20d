/*
 * Shows movies in a RecyclerView one page at a time, with a search box whose panels the floating
 * button slides in and out. onCreateView builds the view, asks for page 1 with no search text, and
 * wires four handlers: the adapter's load-more callback adds a null footer and asks for the next
 * page, the Go button and the clear icon restart from page 1, and the floating button toggles the
 * search panels. Every request goes through loadMovies, whose callback appends Gson-parsed items
 * to the list given to MovieListAdapter, or rolls the page back on error. The pagecount field ties
 * each reply to the page that is current, so replies for older pages are ignored.
 */
package com.example.tfpc.tfpc.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.tfpc.tfpc.Activity.MovieListActivity;
import com.example.tfpc.tfpc.Adapter.MovieListAdapter;
import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.MovieList;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieListFragment extends Fragment {
    /**
     * Activity class name, passed to FitchDataFromJson with each request.
     */
    private String TAG = MovieListActivity.class.getName();
    private MovieListAdapter adapter;
    /**
     * The same list object is handed to the adapter, and each change made here is followed by a
     * notify call; while a load-more is running, its last entry is null.
     */
    private List<MovieList> list = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Number of the last page requested. It starts at 1, goes back to 1 on a new search or a
     * clear, goes up by one on each load-more and back by one when that load fails.
     */
    int pagecount = 1;
    /**
     * Shown before the first load, on clear and on Go, and hidden by any reply or error that is
     * not dropped as stale.
     */
    ProgressBar progressBar;
    private RecyclerView recycler_view;
    private ImageView movieSearchClear;
    private FloatingActionButton fab;

    /**
     * The two search panels that the floating button hides and shows together.
     */
    private LinearLayout searchMainLayout, searchMainLayout1;
    private EditText theatrelistSearchEditText;
    private Button theatrelistGoButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_list, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.movieListProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // onCreateView can run again on the same fragment instance, and these fields would still
        // hold the items and the page of the earlier view.
        list.clear();
        pagecount = 1;
        // The first load always asks for page "1" with an empty search string.
        loadMovies(String.valueOf(pagecount), "");
        movieSearchClear = (ImageView) view.findViewById(R.id.movieSearchClear);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        theatrelistSearchEditText = (EditText) view.findViewById(R.id.theatrelistSearchEditText);
        theatrelistGoButton = (Button) view.findViewById(R.id.theatrelistGoButton);

        searchMainLayout = (LinearLayout) view.findViewById(R.id.searchMainLayout);
        searchMainLayout1 = (LinearLayout) view.findViewById(R.id.searchMainLayout1);

        recycler_view = view.findViewById(R.id.member_search_recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built around the same list that the load callbacks fill.
        adapter = new MovieListAdapter(getActivity(), recycler_view, list);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // null entry acts as the loading footer until the next page arrives
                list.add(null);
                adapter.notifyItemInserted(list.size() - 1);
                // The counter goes up only after the footer is in place, so the request carries
                // the new page: with page 1 shown, the next load-more sends "2" with whatever text
                // is in the box at that moment.
                pagecount++;
                loadMovies(String.valueOf(pagecount), theatrelistSearchEditText.getText().toString());
            }
        });

        movieSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                // The box is emptied first, so the reload below sends "" as the search.
                theatrelistSearchEditText.setText("");
                pagecount = 1;
                // Clearing before the reload keeps onResponse appending onto an empty list, and
                // the reset to 1 makes any reply still on its way for a later page stale.
                list.clear();
                adapter.notifyDataSetChanged();
                loadMovies(String.valueOf(pagecount), theatrelistSearchEditText.getText().toString());
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation leftswipe = AnimationUtils.loadAnimation(getActivity(), R.anim.swipe_left);
                Animation rightswipe = AnimationUtils.loadAnimation(getActivity(), R.anim.swipe_right);
                // Only when both panels are visible are they hidden; in any other state both are
                // shown.
                if ((searchMainLayout.getVisibility() == View.VISIBLE)
                        && (searchMainLayout1.getVisibility() == View.VISIBLE)) {
                    searchMainLayout1.setAnimation(leftswipe);
                    searchMainLayout1.setVisibility(View.GONE);
                    // The inner panel slides out at once, and the outer one follows 500 ms later
                    // rather than together with it.
                    searchMainLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchMainLayout.setVisibility(View.GONE);
                        }
                    }, 500);

                } else {
                    searchMainLayout.setVisibility(View.VISIBLE);
                    searchMainLayout1.setVisibility(View.VISIBLE);
                    searchMainLayout1.setAnimation(rightswipe);
                }
            }
        });

        // Go restarts from page 1 like the clear icon, but it keeps the typed text and searches
        // for it.
        theatrelistGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadMovies(String.valueOf(pagecount), theatrelistSearchEditText.getText().toString());
            }
        });
        return view;
    }

    /**
     * This pagecount parameter hides the field of the same name. The callback reads the field
     * through MovieListFragment.this and compares the two.
     */
    private void loadMovies(String pagecount, String search) {
        // A new FitchDataFromJson is built for each request, tagged with the activity name.
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(getActivity(), TAG);
        fitchDataFromJson.getMovieList(pagecount, search, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // A reply to a page asked for before a new search or a clear is dropped.
                if (!pagecount.equals(String.valueOf(MovieListFragment.this.pagecount))) {
                    adapter.setLoading();
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // A field of 2 or more means this reply answers a load-more, so the list ends with
                // the null footer; a page-1 load starts from a cleared list that has no footer.
                if (MovieListFragment.this.pagecount >= 2) {
                    // drop the loading footer added in onLoadMore
                    list.remove(list.size() - 1);
                    // After the removal, the size equals the footer's old index: with 10 items and
                    // the footer at 10, removing it leaves size 10 and position 10 is reported.
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();
                }
                // The status is compared as the text "1", ignoring case; any other value only
                // shows a toast. A missing status or data key makes the org.json getters throw
                // JSONException out of onResponse.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    recycler_view.setVisibility(View.VISIBLE);
                    // Each entry of data.movies_list is turned back into JSON text, mapped to
                    // MovieList by Gson and appended in order; an empty array adds nothing but
                    // still makes the list visible.
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("movies_list").length(); i++) {
                        MovieList movie = gson.fromJson(response.getJSONObject("data").getJSONArray("movies_list").getJSONObject(i).toString(), MovieList.class);
                        list.add(movie);
                    }
                } else {
                    CommonMethods.toast(recycler_view.getContext(), "No data found");

                }
                // A full refresh covers every item appended above.
                adapter.notifyDataSetChanged();

            }

            // An error hides the progress bar, drops the footer and steps back the page, so the
            // next scroll asks for that page again.
            @Override
            public void onError(String message, String title) {
                progressBar.setVisibility(View.GONE);
                if (MovieListFragment.this.pagecount >= 2) {
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    // If a load-more for page 3 fails, the counter returns to 2, so the next
                    // load-more asks for 3 again; a failed page-1 load leaves the counter at 1.
                    MovieListFragment.this.pagecount--;
                }
                // setLoading is called on the adapter after every error, whatever the page.
                adapter.setLoading();
                CommonMethods.toast(recycler_view.getContext(), message);
            }
        });
    }
}
