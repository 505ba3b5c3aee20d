/*
 * RecyclerView adapter over a list of GalleyModel. Each row inflates galley_list_item, and binding
 * asks Picasso to load that item's image into the row's ImageView. The list is held by reference,
 * so changes the caller makes appear once the adapter is notified.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.tfpc.tfpc.Model.GalleyModel;
import com.example.tfpc.tfpc.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid of gallery images. The logo stands in while an image loads and when it fails.
 */
public class GalleyAdapter extends RecyclerView.Adapter<GalleyAdapter.CustomHolder> {

    Context context;
    /**
     * The caller's list, not a copy; getItemCount reads its current size each time.
     */
    ArrayList<GalleyModel> list;

    public GalleyAdapter(Context context, ArrayList<GalleyModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.galley_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        // Picasso cancels any load still pending for the same ImageView when a new one starts, so
        // a recycled row does not end up showing an earlier item's image.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.galleyImageView);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows; a null list would throw NullPointerException here.
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        ImageView galleyImageView;

        public CustomHolder(View itemView) {
            super(itemView);
            // Found once when the holder is created, then reused on every bind.
            galleyImageView = itemView.findViewById(R.id.galleyImageView);
        }
    }
}
