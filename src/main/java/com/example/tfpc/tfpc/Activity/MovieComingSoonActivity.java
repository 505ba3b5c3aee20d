/*
 * Lists the content fetched for the fixed id "1571" through getOfficeBearer. onCreate sets up a
 * vertical RecyclerView over lists, and loadData fills the list from the response's data.content
 * array and sets the heading from data.title.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.MoviesAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.Movies;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieComingSoonActivity extends MenuCommonActivity {
    /**
     * Passed to FitchDataFromJson along with each request.
     */
    private String TAG = MovieComingSoonActivity.class.getName();
    private MoviesAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference and refilled in place.
     */
    private ArrayList<Movies> lists = new ArrayList<>();
    TextView title;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ecmembers);
        setLoginValue();
        title = (TextView) findViewById(R.id.movieTitleTextView);
        recyclerView = (RecyclerView) findViewById(R.id.inMoviesRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(MovieComingSoonActivity.this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoviesAdapter(MovieComingSoonActivity.this, lists);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * No status field is checked. The response must carry data.title and data.content; otherwise a
     * JSONException leaves onResponse after the list has already been cleared. Gson turns each
     * content object into a Movies. onError does nothing, so a failed request leaves the list as
     * it was.
     */
    private void loadData() {
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(this, TAG);
        fitchDataFromJson.getOfficeBearer("1571", new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                lists.clear();
                title.setText(response.getJSONObject("data").getString("title"));
                for (int i = 0; i < response.getJSONObject("data").getJSONArray("content").length(); i++) {
                    lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("content").getJSONObject(i).toString(), Movies.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, String title) {

            }
        });

    }
}
