/*
 * Binds a list of Movies to card rows. onCreateViewHolder inflates movies_list_item, and
 * CustomHolder looks up the image, title, description and card views once for each row.
 * onBindViewHolder then fills those views for each position. Picasso loads the image URL into the
 * image view, and the card and position are passed to CommonMethods.setAnimation. The list is held
 * by the reference given to the constructor, so the caller's later changes show only after the
 * adapter is notified.
 */
package com.example.tfpc.tfpc.Adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.Movies;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of a content page: an image with a title and its description.
 */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.CustomHolder> {

    /**
     * Held by reference from the constructor. Its size is the row count, and each bound position
     * indexes into it.
     */
    ArrayList<Movies> list;
    Activity context;

    public MoviesAdapter(Activity context, ArrayList<Movies> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params, and false leaves it unattached,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.movies_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        // If the image fails to load, the logo drawable is shown in its place.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .error(R.drawable.logo)
                .into(holder.moviesImageView);
        holder.title.setText(list.get(position).getTitle());
        holder.description.setText(list.get(position).getDescription());
        // The card view, not the whole row, is passed with the position to the shared animation
        // helper.
        CommonMethods.setAnimation(context, holder.moviesCardView, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        ImageView moviesImageView;
        TextView title, description;
        CardView moviesCardView;

        /**
         * The lookups run once per holder, so rebinding a recycled row only sets values.
         */
        public CustomHolder(View itemView) {
            super(itemView);
            moviesImageView = itemView.findViewById(R.id.moviesImageView);
            title = itemView.findViewById(R.id.moviesTitleTextView);
            description = itemView.findViewById(R.id.moviesDescriptionTextView);
            moviesCardView = itemView.findViewById(R.id.moviesCardView);
        }
    }
}
