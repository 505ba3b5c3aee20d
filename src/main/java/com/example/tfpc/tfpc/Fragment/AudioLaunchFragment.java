/*
 * Shows a gallery of image items in two three-column grids inside a scroll view, and both grids
 * are bound to one shared adapter. onCreateView builds the items from
 * ConstantValue.android_image_urls through prepareData, so the content is fixed when the view is
 * created. loadGalleryData is a separate network path: it parses server rows into the list field
 * and then asks the adapter to refresh. setMenuVisibility passes the scroll view to
 * CommonMethods.setScreenTop each time the fragment is shown after its view exists.
 */
package com.example.tfpc.tfpc.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.example.tfpc.tfpc.Activity.MovieListActivity;
import com.example.tfpc.tfpc.Adapter.GalleyAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.GalleyModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioLaunchFragment extends Fragment {

    /**
     * Holds MovieListActivity's class name, which is passed to FitchDataFromJson with the request.
     */
    private String TAG = MovieListActivity.class.getName();
    /**
     * Each successful response in loadGalleryData appends its rows here, and nothing in this class
     * clears it.
     */
    private ArrayList<GalleyModel> list = new ArrayList<>();
    private Gson gson = new Gson();
    private GalleyAdapter adapter;
    private RecyclerView photo_recyclerview;
    private RecyclerView video_recyclerview;
    private ScrollView scrollView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_audiolaunch,container,false);
        scrollView=(ScrollView)view.findViewById(R.id.gallery_scrollView);
        CommonMethods.setScreenTop(scrollView);
        photo_recyclerview=view.findViewById(R.id.audioLaunchphotoRecyclerview);
        video_recyclerview=view.findViewById(R.id.audioLaunchVideoRecyclerview);
        photo_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        video_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ArrayList<GalleyModel> galleryItems = prepareData();
        adapter = new GalleyAdapter(getActivity(), galleryItems);
        // Both grids register on the same adapter instance, so they show the same items and one
        // notifyDataSetChanged refreshes both.
        photo_recyclerview.setAdapter(adapter);
        video_recyclerview.setAdapter(adapter);
        return view;
    }

    private ArrayList<GalleyModel> prepareData() {

        ArrayList<GalleyModel> galleryItems = new ArrayList<>();
        // Makes one GalleyModel per URL, in array order, with only the image set; an empty array
        // gives empty grids.
        for (int i = 0; i < ConstantValue.android_image_urls.length; i++) {
            GalleyModel galleryItem = new GalleyModel();
            galleryItem.setImage(ConstantValue.android_image_urls[i]);
            galleryItems.add(galleryItem);
        }
        return galleryItems;
    }

    private void loadGalleryData() {
        new FitchDataFromJson(getActivity(), TAG).getGalleyList(new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // Compares status as a string, ignoring case, so only "1" counts as success and
                // any other value shows a toast. getString throws JSONException if status is
                // missing.
                if (response.getString("status").equalsIgnoreCase("1")) {
                    // Turns each element of data.movies_list back into text, and Gson maps it onto
                    // GalleyModel fields.
                    for (int i = 0; i < response.getJSONObject("data").getJSONArray("movies_list").length(); i++) {
                        list.add(gson.fromJson(response.getJSONObject("data").getJSONArray("movies_list").getJSONObject(i).toString(), GalleyModel.class));
                    }
                } else {
                    CommonMethods.toast(getActivity(), "No data found");
                }
                // Runs on both branches, so the grids redraw even when no rows were added.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String title) {

            }
        });
    }
    @Override
    public void setMenuVisibility(boolean isUserVisible) {
        super.setMenuVisibility(isUserVisible);
        // This can be called before onCreateView has run, while scrollView is still null; the
        // check skips the scroll in that case.
        if(isUserVisible && scrollView!=null)
        {
            CommonMethods.setScreenTop(scrollView);
        }
    }

}
