/*
 * Shows a list of EcMember entries in a RecyclerView, one card per entry with an image and a
 * title. Each row's image is loaded by Picasso, its title is set, and CommonMethods.setAnimation
 * runs with the row's position. The holder looks up its three views once when it is created, so
 * binding only swaps content. The adapter reads the caller's list directly, both when binding and
 * when counting.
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

import com.example.tfpc.tfpc.Model.EcMember;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EcMemberAdapter extends RecyclerView.Adapter<EcMemberAdapter.CustomHolder> {

    ArrayList<EcMember> list;
    Activity context;

    public EcMemberAdapter(Activity context, ArrayList<EcMember> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ecmember_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {

        // Picasso loads the image asynchronously into the recycled ImageView. If the load fails,
        // R.drawable.logo is shown instead.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .error(R.drawable.logo)
                .into(holder.imageView);
        holder.title.setText(list.get(position).getTitle());
        // The animation gets the card view and the adapter position, so it runs again each time a
        // row is bound.
        CommonMethods.setAnimation(context, holder.ecmemberCardView, position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows no rows.
        return list.size();

    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView title;
        CardView ecmemberCardView;

        public CustomHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ecmember_imageview);
            title = itemView.findViewById(R.id.ecmemberTitle);
            ecmemberCardView = itemView.findViewById(R.id.ecmemberCardView);
        }
    }

}
