// Stand-in for GroupViewHolder of thoughtbot's expandable-recycler-view library, which no registry
// serves. Written for this app from its callers: the group rows of the chart screen's expandable list.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The holder of a group row. ExpandableRecyclerViewAdapter sets the click listener of its item
 * view: a tap shows or hides the group's children.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
