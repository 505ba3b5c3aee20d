/*
 * Shows the news feed. onCreate sets the layout, title and login state, attaches a RecyclerView to
 * a NewsAdapter built over the shared list, then starts loadData. The response callback refills
 * that same list in place and tells the adapter to redraw. The adapter and this activity must
 * therefore keep sharing one ArrayList instance. A failed request, or a status other than "1",
 * leaves the list as it was.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.tfpc.tfpc.Adapter.NewsAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.News;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher screen: the news list from "viewall". The drawer menu leads to every other screen.
 */
public class HomeActivity extends MenuCommonActivity {

    private String TAG = HomeActivity.class.getName();
    private NewsAdapter adapter;
    /**
     * Owned here and handed to NewsAdapter by reference; it is cleared and refilled but never
     * replaced, or the adapter would stop seeing updates.
     */
    private ArrayList<News> lists = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_home);
        setTitle("Home");
        setLoginValue();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.homeNewsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the list before any data arrives, so the screen starts empty until the
        // first good response.
        adapter = new NewsAdapter(this, lists);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        new FitchDataFromJson(this, TAG).getNewsList(new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // Expects {"status": "1", "data": {"news": [ ... ]}}.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    // Cleared only after status "1" is seen, so a refused request keeps the old
                    // items; a missing "data" or "news" key throws JSONException out of
                    // onResponse.
                    lists.clear();
                    // The news array is looked up again on every pass; each element is turned back
                    // into a JSON string and parsed by Gson into a News.
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("news").length(); i++) {
                        lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("news").getJSONObject(i).toString(), News.class));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored, and the list keeps whatever it last held.
            @Override
            public void onError(String message, String title) {

            }
        });
    }
}
