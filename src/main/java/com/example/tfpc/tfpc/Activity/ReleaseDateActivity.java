/*
 * Lists release dates page by page, with an optional search text. The pagecount field is shared
 * state: onLoadMore appends a null placeholder and increments it, and the clear and Go buttons
 * reset it to 1 and empty the list. loadReleaseDates passes the page number as a string to
 * FitchDataFromJson.getReleaseDate. Its callbacks compare that string with the field to ignore
 * stale replies. They remove the placeholder, re-arm the adapter's scroll trigger, append parsed
 * ReleaseDate rows, or roll the page back after a failure.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.ReleaseDateAdapter;
import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.ReleaseDate;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseDateActivity extends BackNavigationBar {
    ProgressBar releaseDateProgressBar;
    private String TAG = MovieListActivity.class.getName();
    /**
     * The adapter is built over this same list, so every add and remove here is what it displays,
     * including the null placeholder row.
     */
    private List<ReleaseDate> list = new ArrayList<>();
    private Gson gson = new Gson();
    private RecyclerView recycler_view;
    private ReleaseDateAdapter adapter;
    private TextView nodataText;
    /**
     * The page most recently requested. The response handler reads this field to decide whether a
     * loading placeholder must be removed, and drops a reply whose page is not this one (an
     * earlier search's).
     */
    int pagecount = 1;
    private EditText nSearchEditText;
    private ImageView nSearchClear;
    private Button nGoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_release_date);
        setTitle("Release Date");

        releaseDateProgressBar = (ProgressBar) findViewById(R.id.releaseDateProgressBar);
        releaseDateProgressBar.setVisibility(View.VISIBLE);
        list.clear();
        // This first request goes out before recycler_view and adapter are assigned below. Its
        // callbacks use both, so it relies on the reply being delivered after onCreate returns.
        loadReleaseDates(String.valueOf(pagecount), "");

        nodataText = (TextView) findViewById(R.id.releaseDateNoDataTextView);
        nSearchClear = (ImageView) findViewById(R.id.releaseDateSearchClear);
        nSearchEditText = (EditText) findViewById(R.id.releaseDatelistSearchEditText);
        nGoButton = (Button) findViewById(R.id.releaseDatelistGoButton);
        recycler_view = (RecyclerView) findViewById(R.id.release_date_recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReleaseDateAdapter(this, recycler_view, list);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // placeholder row for the loading footer, removed when the page arrives or fails
                list.add(null);
                adapter.notifyItemInserted(list.size() - 1);
                pagecount++;
                // Both branches send the box's current text, "" when it is empty. The next page
                // therefore uses whatever is typed at scroll time, even if Go has not been pressed
                // for it.
                if (nSearchEditText.getText().toString().equalsIgnoreCase("")) {
                    loadReleaseDates(String.valueOf(pagecount), "");
                } else {
                    loadReleaseDates(String.valueOf(pagecount), nSearchEditText.getText().toString());
                }
            }
        });

        nSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseDateProgressBar.setVisibility(View.VISIBLE);
                // The text is emptied before it is read below, so the reload asks for page 1 of
                // the unfiltered listing.
                nSearchEditText.setText("");
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadReleaseDates(String.valueOf(pagecount), nSearchEditText.getText().toString());
            }
        });
        nGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseDateProgressBar.setVisibility(View.VISIBLE);
                pagecount = 1;
                // Emptying and notifying before the request stops old rows from showing while page
                // 1 of the new search loads. The reset to 1 also makes any reply still pending for
                // a later page stale.
                list.clear();
                adapter.notifyDataSetChanged();
                loadReleaseDates(String.valueOf(pagecount), nSearchEditText.getText().toString());
            }
        });
    }


    /**
     * The parameter pagecount hides the field, so inside the callbacks the bare name is the page
     * this request asked for, while ReleaseDateActivity.this.pagecount is the page most recently
     * requested.
     */
    private void loadReleaseDates(String pagecount, String search) {
        new FitchDataFromJson(this, TAG).getReleaseDate(pagecount, search, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // A reply to an earlier search is dropped; a later page's still re-arms the scroll
                // trigger that its request set.
                if (!pagecount.equals(String.valueOf(ReleaseDateActivity.this.pagecount))) {
                    if (!pagecount.equals("1")) {
                        adapter.setLoading();
                    }
                    return;
                }
                releaseDateProgressBar.setVisibility(View.GONE);
                if (ReleaseDateActivity.this.pagecount >= 2) {
                    // For page 3 the list ends with the null placeholder at index size-1. After it
                    // is removed the new size equals that old index, which is why list.size() is
                    // passed to notifyItemRemoved.
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();

                } else {
                    // a page 1 asked for twice (Go pressed twice) replaces the rows
                    list.clear();
                }

                // Status is compared as text, and only "1" adds rows. Any other status adds
                // nothing, and the empty-result toast is shown only for page 1.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    recycler_view.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("release_movies_list").length(); i++) {
                        list.add(gson.fromJson(response.getJSONObject("data").getJSONArray("release_movies_list").getJSONObject(i).toString(), ReleaseDate.class));
                    }
                } else if (ReleaseDateActivity.this.pagecount == 1) {
                    CommonMethods.toast(ReleaseDateActivity.this, "No Data Found...");
                }
                // One full notify covers the cleared or appended rows, whichever branch ran above.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, String title) {
                if (!pagecount.equals(String.valueOf(ReleaseDateActivity.this.pagecount))) {
                    if (!pagecount.equals("1")) {
                        adapter.setLoading();
                    }
                    return;
                }
                releaseDateProgressBar.setVisibility(View.GONE);
                // A failed later page drops its placeholder and is asked for again on the next
                // scroll.
                if (ReleaseDateActivity.this.pagecount >= 2) {
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();
                    // Example: page 4 fails, so the field drops back to 3; the next onLoadMore
                    // raises it to 4 again and asks for the same page.
                    ReleaseDateActivity.this.pagecount--;
                }
                CommonMethods.toast(ReleaseDateActivity.this, result);
            }
        });
    }
}
