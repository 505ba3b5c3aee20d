/*
 * Loads a titled list of items for one of three content pages, chosen by the "activityName" extra,
 * and shows them through MoviesAdapter. onCreate binds the views and attaches the adapter to an
 * empty list. onResume calls loadData each time the screen comes forward; loadData maps the name
 * to a fixed page id and requests it with FitchDataFromJson.getOfficeBearer. The response callback
 * replaces the list contents and sets the title, and the error callback hides the spinner and
 * shows the message as a toast.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Adapter.MoviesAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.Movies;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PresidentMessageActivity extends MenuCommonActivity {

    private String TAG = PresidentMessageActivity.class.getName();
    private MoviesAdapter adapter;
    private ArrayList<Movies> lists = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * className is set once in onCreate. pageId keeps the last id that loadData picked and stays
     * null until a name has matched.
     */
    private String className,pageId;

    @BindView(R.id.ec_progress)
    ProgressBar ecProgress;

    @BindView(R.id.movieTitleTextView)
    TextView movieTitleTextView;

    @BindView(R.id.inMoviesRecyclerview)
    RecyclerView inMoviesRecyclerview;

    @BindView(R.id.ec_layout)
    LinearLayout ecLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ecmembers);
        ButterKnife.bind(this);
        setLoginValue();

        // A missing "activityName" key gives "", which matches none of the names tested in
        // loadData.
        className = getIntent().getExtras().getString("activityName", "");
        movieTitleTextView = (TextView) findViewById(R.id.movieTitleTextView);
        inMoviesRecyclerview = (RecyclerView) findViewById(R.id.inMoviesRecyclerview);
        inMoviesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        inMoviesRecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoviesAdapter(this, lists);
        inMoviesRecyclerview.setAdapter(adapter);
    }
    private void loadData() {
        // Names are compared ignoring case. Any other value leaves pageId unchanged, so the
        // request is sent with whatever id was set before.
        if (className.equalsIgnoreCase("presidentmessage")){
            pageId = "1557";
        }
        else if (className.equalsIgnoreCase("theatres")){
            pageId = "1566";
        }
        else if (className.equalsIgnoreCase("comingsoon")){
            pageId = "1571";
        }
        new FitchDataFromJson(this, TAG).getOfficeBearer(pageId, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                ecProgress.setVisibility(View.GONE);
                ecLayout.setVisibility(View.VISIBLE);
                // Clearing first means a reload on every resume replaces the rows instead of
                // adding a second copy.
                lists.clear();
                movieTitleTextView.setText(response.getJSONObject("data").getString("title"));
                // Each element of data.content is turned back into a JSON string and deserialized
                // by Gson into a Movies object, keeping the server's order.
                for (int i = 0; i < response.getJSONObject("data").getJSONArray("content").length(); i++) {
                    lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("content").getJSONObject(i).toString(), Movies.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, String title) {
                // Only the spinner is hidden here; ecLayout is made visible only by a successful
                // response.
                ecProgress.setVisibility(View.GONE);
                CommonMethods.toast(PresidentMessageActivity.this, result);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches again each time the activity returns to the
        // foreground, including the first time right after onCreate.
        loadData();
    }
}
