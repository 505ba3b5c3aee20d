/*
 * Lists titles page by page, with an optional search text, shown through TitleAdapter. The
 * pagecount field is shared state: onLoadMore adds a null placeholder row and increments it, and
 * the clear and Go buttons reset it to 1 and empty the list. loadTitles sends the page as a string
 * to FitchDataFromJson.getTitle. Its callbacks check that string against the field to drop stale
 * replies. They remove the placeholder, re-arm scrolling through setLoading, append Title rows
 * parsed by Gson, or step the page back after a failure.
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

import com.example.tfpc.tfpc.Adapter.TitleAdapter;
import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.Title;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleActivity extends BackNavigationBar {
    ProgressBar titleProgressBar;
    private String TAG = MovieListActivity.class.getName();
    /**
     * TitleAdapter is built over this same list, so the placeholder and every row added or removed
     * here are what it shows.
     */
    private List<Title> list = new ArrayList<>();
    private Gson gson = new Gson();
    private RecyclerView recycler_view;
    private TitleAdapter adapter;
    private TextView nodataText;
    /**
     * The page most recently requested. The response handler checks this field to know whether a
     * placeholder row ends the list, and drops a reply whose page is not this one (an earlier
     * search's).
     */
    int pagecount = 1;
    private EditText nSearchEditText;
    private ImageView nSearchClear;
    private Button nGoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_title);
        setTitle("Title");

        titleProgressBar = (ProgressBar) findViewById(R.id.titleProgressBar);
        titleProgressBar.setVisibility(View.VISIBLE);

        // No adapter exists yet, and the first loadTitles request goes out before recycler_view
        // and adapter are assigned below. Its callbacks use both, so it relies on the reply
        // arriving after onCreate finishes.
        list.clear();
        loadTitles(String.valueOf(pagecount), "");

        nodataText = (TextView) findViewById(R.id.titleNoDataTextView);
        nSearchClear = (ImageView) findViewById(R.id.titleSearchClear);
        nSearchEditText = (EditText) findViewById(R.id.titlelistSearchEditText);
        nGoButton = (Button) findViewById(R.id.titlelistGoButton);
        recycler_view = (RecyclerView) findViewById(R.id.titlerecycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TitleAdapter(this, recycler_view, list);
        recycler_view.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // placeholder row for the loading footer, removed when the page arrives or fails
                list.add(null);
                adapter.notifyItemInserted(list.size() - 1);
                // The counter is raised after the placeholder is added, so when the matching reply
                // comes the field is at least 2 and the handler removes the last row as the
                // placeholder.
                pagecount++;
                if (nSearchEditText.getText().toString().equalsIgnoreCase("")) {
                    loadTitles(String.valueOf(pagecount), "");
                } else {
                    loadTitles(String.valueOf(pagecount), nSearchEditText.getText().toString());
                }
            }
        });

        nSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleProgressBar.setVisibility(View.VISIBLE);
                // The box is emptied before it is read, so the reload asks for page 1 with an
                // empty search.
                nSearchEditText.setText("");
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadTitles(String.valueOf(pagecount), nSearchEditText.getText().toString());
            }
        });
        nGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleProgressBar.setVisibility(View.VISIBLE);
                // Resetting to 1 makes any reply still pending for page 2 or later stale, so the
                // callbacks discard it.
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadTitles(String.valueOf(pagecount), nSearchEditText.getText().toString());
            }
        });
    }


    /**
     * The parameter pagecount hides the field, so in the callbacks the bare name is this request's
     * page and TitleActivity.this.pagecount is the page most recently requested.
     */
    private void loadTitles(String pagecount, String search) {
        new FitchDataFromJson(this, TAG).getTitle(pagecount, search, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // A reply to an earlier search is dropped; a later page's still re-arms the scroll
                // trigger that its request set.
                if (!pagecount.equals(String.valueOf(TitleActivity.this.pagecount))) {
                    if (!pagecount.equals("1")) {
                        adapter.setLoading();
                    }
                    return;
                }
                titleProgressBar.setVisibility(View.GONE);
                if (TitleActivity.this.pagecount >= 2) {
                    // With page 2 the placeholder sits at index size-1; once it is removed,
                    // list.size() equals that old index, which is the position passed to
                    // notifyItemRemoved.
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();

                } else {
                    // a page 1 asked for twice (Go pressed twice) replaces the rows
                    list.clear();
                }

                // Only the text status "1" adds rows. Other statuses add none, and the
                // empty-result toast appears only for page 1.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    recycler_view.setVisibility(View.VISIBLE);
                    // Rows come from data.release_movies_list, and each element is deserialized by
                    // Gson into a Title.
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("release_movies_list").length(); i++) {
                        list.add(gson.fromJson(response.getJSONObject("data").getJSONArray("release_movies_list").getJSONObject(i).toString(), Title.class));
                    }
                } else if (TitleActivity.this.pagecount == 1) {
                    CommonMethods.toast(TitleActivity.this, "No Data Found...");
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, String title) {
                if (!pagecount.equals(String.valueOf(TitleActivity.this.pagecount))) {
                    if (!pagecount.equals("1")) {
                        adapter.setLoading();
                    }
                    return;
                }
                titleProgressBar.setVisibility(View.GONE);
                // A failed later page drops its placeholder and is asked for again on the next
                // scroll.
                if (TitleActivity.this.pagecount >= 2) {
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();
                    // Example: page 2 fails, so the field returns to 1; the next onLoadMore raises
                    // it to 2 and requests the same page again.
                    TitleActivity.this.pagecount--;
                }
                CommonMethods.toast(TitleActivity.this, result);
            }
        });
    }
}
