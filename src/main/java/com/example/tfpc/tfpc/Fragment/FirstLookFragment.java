/*
 * Shows a fixed gallery of image items in two three-column grids, using the fragment_audiolaunch
 * layout. onCreateView builds the items from ConstantValue.android_image_urls through prepareData
 * and gives one adapter to both grids. When the fragment becomes visible, setMenuVisibility hands
 * the scroll view to CommonMethods.setScreenTop.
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

import com.example.tfpc.tfpc.Adapter.GalleyAdapter;
import com.example.tfpc.tfpc.Model.GalleyModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.google.gson.Gson;

import java.util.ArrayList;

public class FirstLookFragment extends Fragment {

    private ArrayList<GalleyModel> list = new ArrayList<>();
    private Gson gson = new Gson();
    private GalleyAdapter adapter;
    private RecyclerView photo_recyclerview;
    private RecyclerView video_recyclerview;
    private ScrollView scrollView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the audio launch layout, so the ids below must stay in step with that layout.
        View view=inflater.inflate(R.layout.fragment_audiolaunch,container,false);
        scrollView=(ScrollView)view.findViewById(R.id.gallery_scrollView);
        CommonMethods.setScreenTop(scrollView);
        photo_recyclerview=view.findViewById(R.id.audioLaunchphotoRecyclerview);
        video_recyclerview=view.findViewById(R.id.audioLaunchVideoRecyclerview);
        photo_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        video_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ArrayList<GalleyModel> galleryItems = prepareData();
        adapter = new GalleyAdapter(getActivity(), galleryItems);
        // Sharing one adapter means both grids hold the same list and change together.
        photo_recyclerview.setAdapter(adapter);
        video_recyclerview.setAdapter(adapter);
        return view;
    }

    private ArrayList<GalleyModel> prepareData() {

        ArrayList<GalleyModel> galleryItems = new ArrayList<>();
        // Makes one GalleyModel per URL, in array order; with an empty array both grids stay
        // empty.
        for (int i = 0; i < ConstantValue.android_image_urls.length; i++) {
            GalleyModel galleryItem = new GalleyModel();
            galleryItem.setImage(ConstantValue.android_image_urls[i]);
            galleryItems.add(galleryItem);
        }
        return galleryItems;
    }

    @Override
    public void setMenuVisibility(boolean isUserVisible) {
        super.setMenuVisibility(isUserVisible);
        // Guards against calls that arrive before onCreateView has set scrollView.
        if(isUserVisible && scrollView!=null)
        {
            CommonMethods.setScreenTop(scrollView);
        }
    }

}
