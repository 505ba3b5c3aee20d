/*
 * Shows the office bearers in a two-column grid. onCreate binds the views and sets up the
 * RecyclerView over lists. loadData fetches content id "135" and rebuilds the list, replacing the
 * progress bar with the content layout when the response arrives.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Adapter.OfficeBearerAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.OfficeBearer;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficeBarrerActivity extends MenuCommonActivity {
    private String TAG = OfficeBarrerActivity.class.getName();
    private OfficeBearerAdapter adapter;
    /**
     * Shared with the adapter by reference and refilled in place.
     */
    private ArrayList<OfficeBearer> lists = new ArrayList<>();
    private Gson gson = new Gson();
    @BindView(R.id.officeBearerRecyclerview)
    RecyclerView officeBearerRecyclerview;
    @BindView(R.id.office_progressbar)
    ProgressBar officeProgressbar;
    @BindView(R.id.office_layout)
    LinearLayout officeLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_office_bearer);
        // Fills the three @BindView fields through OfficeBarrerActivity_ViewBinding. The
        // findViewById below assigns the same view again.
        ButterKnife.bind(this);
        setLoginValue();
        officeBearerRecyclerview = (RecyclerView) findViewById(R.id.officeBearerRecyclerview);
        // Two items per row.
        officeBearerRecyclerview.setLayoutManager(new GridLayoutManager(OfficeBarrerActivity.this, 2));
        officeBearerRecyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new OfficeBearerAdapter(OfficeBarrerActivity.this, lists,"OfficeBarrer");
        officeBearerRecyclerview.setAdapter(adapter);
        loadData();
    }
    private void loadData() {
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(this, TAG);
        fitchDataFromJson.getOfficeBearer("135", new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The progress bar is hidden only here. onError does nothing, so after a failed
                // request the bar stays visible and the layout keeps its initial visibility.
                officeProgressbar.setVisibility(View.GONE);
                officeLayout.setVisibility(View.VISIBLE);
                lists.clear();
                // No status check is made. data.content must exist, or a JSONException leaves
                // onResponse with the list already cleared. Gson maps each object to OfficeBearer.
                for (int i = 0; i < response.getJSONObject("data").getJSONArray("content").length(); i++) {
                    lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("content").getJSONObject(i).toString(), OfficeBearer.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, String title) {

            }
        });

    }

}
