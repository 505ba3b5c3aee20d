/*
 * Shows an "Audio Launch" screen with two three-column image grids inside a scroll view. onCreate
 * builds the items from the fixed ConstantValue.android_image_urls array through prepareData and
 * hands one GalleyAdapter to both grids. loadGalleryData fetches a list through FitchDataFromJson,
 * maps each entry with Gson into the list field and then refreshes the adapter.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import com.example.tfpc.tfpc.Adapter.GalleyAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.GalleyModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioLaunchActivity extends BackNavigationBar {

    private String TAG = MovieListActivity.class.getName();
    private GalleyAdapter adapter;
    private RecyclerView photo_recyclerview, video_recyclerview;
    private ScrollView scrollView;
    private ArrayList<GalleyModel> list = new ArrayList<>();
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_audio_launch);
        setTitle("Audio Launch");
        scrollView = (ScrollView) findViewById(R.id.audio_scrollview);
        CommonMethods.setScreenTop(scrollView);
        photo_recyclerview = (RecyclerView) findViewById(R.id.audioLaunchphotoRecyclerview1);
        video_recyclerview = (RecyclerView) findViewById(R.id.audioLaunchVideoRecyclerview1);
        // Three columns per row: with 7 URLs each grid lays out rows of 3, 3 and 1.
        photo_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        video_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));


        final ArrayList<GalleyModel> galleryItems = prepareData();
        adapter = new GalleyAdapter(AudioLaunchActivity.this, galleryItems);
        photo_recyclerview.setAdapter(adapter);
        // The same adapter instance is set on both views, so both grids show the same items and
        // any change to its data shows in both.
        video_recyclerview.setAdapter(adapter);
    }

    /**
     * Makes one GalleyModel per URL, in array order, with only the image set; an empty array gives
     * an empty list and empty grids.
     */
    private ArrayList<GalleyModel> prepareData() {
        ArrayList<GalleyModel> galleryItems = new ArrayList<>();
        for (int i = 0; i < ConstantValue.android_image_urls.length; i++) {
            GalleyModel galleryItem = new GalleyModel();
            galleryItem.setImage(ConstantValue.android_image_urls[i]);
            galleryItems.add(galleryItem);
        }
        return galleryItems;
    }

    private void loadGalleryData() {
        FitchDataFromJson fitchData = new FitchDataFromJson(AudioLaunchActivity.this, TAG);
        fitchData.getGalleyList(new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The status is compared as a string, ignoring case; only "1" parses items, and
                // anything else shows a toast. A missing status key makes getString throw
                // JSONException.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("movies_list").length(); i++) {
                        // Each movies_list entry is turned back into text and mapped by Gson onto
                        // GalleyModel. Items are appended, so a second call adds to what is
                        // already there.
                        list.add(gson.fromJson(response.getJSONObject("data").getJSONArray("movies_list").getJSONObject(i).toString(), GalleyModel.class));
                    }
                } else {
                    CommonMethods.toast(getApplicationContext(), "No data found");
                }
                // Runs on both branches, so the adapter is told to redraw even when nothing was
                // added.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String title) {

            }
        });
    }
}
