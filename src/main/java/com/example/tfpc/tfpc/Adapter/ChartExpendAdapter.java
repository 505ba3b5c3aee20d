/*
 * Expandable list adapter over MobileOS groups. The library base class maps flat row positions to
 * a group and child, and asks for the matching view holder. Group rows show only the group's
 * title. Each child row gets its Phone item, its group and a colour chosen by the child's index
 * within the group, from a fixed seven-colour table.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.MobileOS;
import com.example.tfpc.tfpc.Model.Phone;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.ViewHolder.PhoneViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;

/**
 * Chart groups that a tap opens or closes. Each child row is marked with the colour of its place
 * in the group, in the order of the brand chart's colours.
 */
public class ChartExpendAdapter extends ExpandableRecyclerViewAdapter<ChartExpendAdapter.MobileOSViewHolder, PhoneViewHolder> {

    private Context context;
    /**
     * Indexed with childIndex % 7 in onBindChildViewHolder, so the colours repeat after the
     * seventh child; for example, child 9 gets colors[2], as child 2 does.
     */
    private final int[] colors = {
            Color.rgb(249, 134, 28), Color.rgb(243,105,102), Color.rgb(84,111,122),
            Color.rgb(94,198,211), Color.rgb(144,109,175), Color.rgb(153,188,58), Color.rgb(235,82,68)
    };

    public ChartExpendAdapter(Context context, ArrayList<MobileOS> groups) {
        // The groups go to the base class, which keeps the expand and collapse state.
        super(groups);
        this.context = context;
    }

    @Override
    public MobileOSViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and the RecyclerView adds the
        // row itself.
        return new MobileOSViewHolder(LayoutInflater.from(context).inflate(R.layout.expandable_group_item, parent, false));
    }

    @Override
    public PhoneViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new PhoneViewHolder(LayoutInflater.from(context).inflate(R.layout.expandable_child_item, parent, false));
    }

    @Override
    public void onBindChildViewHolder(PhoneViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts from 0 within each group, so every group's first child gets the first
        // colour; the cast requires every item in every group to be a Phone, or it throws
        // ClassCastException.
        holder.onBind((Phone) group.getItems().get(childIndex), group, colors[childIndex % colors.length]);
    }

    @Override
    public void onBindGroupViewHolder(MobileOSViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.title.setText(group.getTitle());
    }

    public class MobileOSViewHolder extends GroupViewHolder {
        TextView title;

        public MobileOSViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind of a group row.
            title = itemView.findViewById(R.id.expandedListTitle);
        }
    }
}
