/*
 * Binds News items to card rows that show an image, a title and a date range, and turns a tap on a
 * card into a DetailsActivity launch that carries that item's fields. onCreateViewHolder inflates
 * news_list_item and CustomHolder caches its views. Each time a holder is reused, onBindViewHolder
 * sets the values and a new click listener. The listener captures the bound position and reads the
 * list only when tapped, so the extras come from whatever item is at that index at that moment.
 */
package com.example.tfpc.tfpc.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.DetailsActivity;
import com.example.tfpc.tfpc.Model.News;
import com.example.tfpc.tfpc.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows each News item with its dates and image. A tap opens DetailsActivity with the item's
 * values as extras.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.CustomHolder> {

    ArrayList<News> list;
    Activity context;

    public NewsAdapter(Activity context, ArrayList<News> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, final int position) {

        // The logo shows while the image downloads and stays in place if loading fails.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.imageView);
        holder.title.setText(list.get(position).getTitle());
        // The start and end dates are joined with a spaced dash: start "a" and end "b" give "a -
        // b". A null date prints as the text "null".
        holder.date.setText(list.get(position).getStart_date() + " - " + list.get(position).getEnd_date());
        // Each bind replaces the previous listener, so a recycled card opens the item it now
        // shows, not the one it showed before.
        holder.newsCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are keyed title, des, sDate, eDate, location and image, and the
                // receiving screen must read these same keys.
                context.startActivity(new Intent(context, DetailsActivity.class)
                        .putExtra("title", list.get(position).getTitle())
                        .putExtra("des", list.get(position).getDescription())
                        .putExtra("sDate", list.get(position).getStart_date())
                        .putExtra("eDate", list.get(position).getEnd_date())
                        .putExtra("location", list.get(position).getLocation())
                        .putExtra("image", list.get(position).getImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView title, date;
        CardView newsCardView;

        public CustomHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.newsImageView);
            title = itemView.findViewById(R.id.newsTitleTextView);
            date = itemView.findViewById(R.id.newsDateTextView);
            newsCardView = itemView.findViewById(R.id.newsCardView);
        }
    }
}
