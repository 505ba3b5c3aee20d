/*
 * Binds PieChartModel name and count pairs to two text views in piechart_list_item. Both values
 * are strings and are shown exactly as given, with no number formatting.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.PieChartModel;
import com.example.tfpc.tfpc.R;

import java.util.ArrayList;

/**
 * Name and count rows beside a pie chart.
 */
public class PieChartAdapter extends RecyclerView.Adapter<PieChartAdapter.CustomHolder> {

    Context context;
    ArrayList<PieChartModel> list;

    public PieChartAdapter(Context context, ArrayList<PieChartModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The false flag leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.piechart_list_item, parent, false);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // count is a String, so this calls setText(CharSequence), not the overload that takes an
        // int resource id.
        holder.count.setText(list.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {

        TextView name, count;

        public CustomHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.pieChartNameTextView);
            count = itemView.findViewById(R.id.pieChartCountTextView);
        }
    }
}
