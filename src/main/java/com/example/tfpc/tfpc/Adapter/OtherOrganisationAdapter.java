/*
 * Lists other organisations, reusing the member search row layout and its view ids. Each row shows
 * the organisation name and member number on two lines, then the producer name, then the company
 * name.
 */
package com.example.tfpc.tfpc.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.OtherOrganisation;
import com.example.tfpc.tfpc.R;

import java.util.ArrayList;

public class OtherOrganisationAdapter extends RecyclerView.Adapter<OtherOrganisationAdapter.CustomHolder>{

    Activity context;
    ArrayList<OtherOrganisation> list;

    public OtherOrganisationAdapter(Activity context, ArrayList<OtherOrganisation> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The reused layout's ids carry the releaseDate prefix, which is why CustomHolder looks
        // them up under those names.
        View view = LayoutInflater.from(context).inflate(R.layout.member_search_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomHolder holder, final int position) {

        // Name and member number are joined with a newline; a null field prints as the text
        // "null".
        holder.NameTextView.setText(list.get(position).getOrganisation_name()+"\n"+list.get(position).getMember_number());
        holder.producerNameTextView.setText(list.get(position).getOrganisation_producer_name());
        // The company name goes into the view held as mobileTextView.
        holder.mobileTextView.setText(list.get(position).getOrganisation_company_name());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        TextView NameTextView,producerNameTextView,mobileTextView;
        public CustomHolder(View itemView) {
            super(itemView);
            NameTextView=(TextView)itemView.findViewById(R.id.releaseDateNameTextView);
            producerNameTextView=(TextView)itemView.findViewById(R.id.releaseDate_producerNameTextView);
            mobileTextView=(TextView)itemView.findViewById(R.id.releaseDate_mobileTextView);

        }
    }
}
