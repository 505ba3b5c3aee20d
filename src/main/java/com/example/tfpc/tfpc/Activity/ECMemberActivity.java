/*
 * Shows a titled list of members fetched once as JSON from the web service. onCreate binds the
 * views, sets up a vertical RecyclerView over an adapter that shares the lists field, and starts
 * loadData. In the response, data.title fills the heading text. Gson turns each object in the
 * data.content array into an EcMember appended to lists, after which the adapter is told to
 * redraw.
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

import com.example.tfpc.tfpc.Adapter.EcMemberAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.EcMember;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists members from the web service. The progress bar stays until the first response swaps it
 * for ecLayout, or until an error hides it and shows the message.
 */
public class ECMemberActivity extends MenuCommonActivity {

    @BindView(R.id.ec_progress)
    ProgressBar ecProgress;
    @BindView(R.id.movieTitleTextView)
    TextView movieTitleTextView;
    @BindView(R.id.inMoviesRecyclerview)
    RecyclerView inMoviesRecyclerview;
    @BindView(R.id.ec_layout)
    LinearLayout ecLayout;

    private EcMemberAdapter adapter;
    private String TAG = ECMemberActivity.class.getName();
    /**
     * This same list instance is handed to the adapter, so it must be changed in place (cleared
     * and refilled), never replaced, or the adapter keeps showing the old list.
     */
    private ArrayList<EcMember> lists = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ecmembers);
        // Binding must follow setView so that the annotated views already exist in the content
        // layout.
        ButterKnife.bind(this);
        setLoginValue();
        movieTitleTextView = (TextView)findViewById(R.id.movieTitleTextView);
        inMoviesRecyclerview = (RecyclerView)findViewById(R.id.inMoviesRecyclerview);

        // A LinearLayoutManager built with only a context lays rows out vertically.
        inMoviesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        inMoviesRecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new EcMemberAdapter(this, lists);
        inMoviesRecyclerview.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        // Both answers hide the progress bar. After onError the content stays hidden and the
        // message is shown.
        new FitchDataFromJson(this, TAG).getEcMember("2893", new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                ecProgress.setVisibility(View.GONE);
                ecLayout.setVisibility(View.VISIBLE);
                // Clearing first means a repeated response replaces the rows instead of appending
                // duplicates.
                lists.clear();
                movieTitleTextView.setText(response.getJSONObject("data").getString("title"));

                // The content array is fetched again on each pass. A missing data, title or
                // content key throws JSONException, which onResponse declares. For example, a
                // content array of three objects yields three EcMember rows.
                for (int i = 0 ; i < response.getJSONObject("data").getJSONArray("content").length(); i ++) {
                    lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("content").getJSONObject(i).toString(), EcMember.class));
                }

                // A single notify after all adds makes the list redraw once with the full set.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String title) {
                ecProgress.setVisibility(View.GONE);
                // Only the message is shown; the title argument is not used here.
                CommonMethods.toast(ECMemberActivity.this, message);
            }
        });
    }
}
