/*
 * Lists contacts in a vertical RecyclerView backed by OfficeBearerAdapter. onCreate builds the
 * adapter on the lists field and starts loadData. loadData asks getOfficeBearer for "135", maps
 * each data.content entry with Gson into an OfficeBearer and refreshes the adapter. The progress
 * bar is hidden once a reply or an error arrives.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tfpc.tfpc.Adapter.OfficeBearerAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.OfficeBearer;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsMenuActivity extends BackNavigationBar {
    @BindView(R.id.contact_progress)
    ProgressBar contactProgress;
    @BindView(R.id.cntactsRecyclerview)
    RecyclerView cntactsRecyclerview;
    private String TAG = ContactsMenuActivity.class.getName();
    private OfficeBearerAdapter adapter;
    private ArrayList<OfficeBearer> lists = new ArrayList<>();
    private Gson gson = new Gson();

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_menu_contacts);
        ButterKnife.bind(this);
        setTitle("Contacts");
        // Looks up the same id ButterKnife already bound, so it reassigns the same view.
        cntactsRecyclerview = (RecyclerView) findViewById(R.id.cntactsRecyclerview);
        cntactsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        cntactsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given the lists object itself, along with the label "Contacts". loadData
        // fills that same list, and the later notifyDataSetChanged relies on the adapter reading
        // it.
        adapter = new OfficeBearerAdapter(this, lists, "Contacts");
        cntactsRecyclerview.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        FitchDataFromJson dataFromJson = new FitchDataFromJson(ContactsMenuActivity.this, TAG);
        dataFromJson.getOfficeBearer("135", new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The list is shown only on a response. On error the spinner is hidden and the
                // message shown.
                contactProgress.setVisibility(View.GONE);
                cntactsRecyclerview.setVisibility(View.VISIBLE);
                // Clearing first means a repeated response replaces the entries instead of
                // doubling them.
                lists.clear();
                for (int i = 0; i < response.getJSONObject("data").getJSONArray("content").length(); i++) {
                    // Each element of data.content is turned into text and mapped onto
                    // OfficeBearer by Gson. A missing data object or a non-array content throws
                    // JSONException before the refresh.
                    lists.add(gson.fromJson(response.getJSONObject("data").getJSONArray("content").getJSONObject(i).toString(), OfficeBearer.class));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String title) {
                contactProgress.setVisibility(View.GONE);
                CommonMethods.toast(ContactsMenuActivity.this, message);
            }
        });
    }


}
