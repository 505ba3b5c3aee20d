// Stand-in for ChildViewHolder of thoughtbot's expandable-recycler-view library, which no registry
// serves. Written for this app from its callers: PhoneViewHolder.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The holder of a child row. */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
