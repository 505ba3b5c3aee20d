// Stand-in for ExpandableRecyclerViewAdapter of thoughtbot's expandable-recycler-view library,
// which no registry serves. Written for this app from its callers: ChartExpendAdapter and the chart fragments.
package com.thoughtbot.expandablerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows each group as a row, followed by one row per item while the group is expanded. Groups
 * start collapsed; a tap on a group row expands or collapses it and tells the listener.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int GROUP = 2;
    private static final int CHILD = 1;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;
    private GroupExpandCollapseListener listener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + visibleChildren(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return childIndex(position) < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        final GVH holder = onCreateGroupViewHolder(parent, viewType);
        // The tap is wired to the item view here, and the group holder is never told whether its
        // group is open; in the library the GroupViewHolder takes the click itself, and the
        // adapter calls its expand() or collapse() when binding and toggling.
        holder.itemView.setOnClickListener(view -> toggleGroup(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int child = childIndex(position);
        ExpandableGroup group = groups.get(groupIndex(position));
        if (child < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, child);
        }
    }

    private void toggleGroup(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int index = groupIndex(position);
        ExpandableGroup group = groups.get(index);
        expanded[index] = !expanded[index];
        if (expanded[index]) {
            // Only the child rows are announced as inserted or removed, so the group row is not
            // bound again; the library also reports the group row as changed.
            notifyItemRangeInserted(position + 1, group.getItemCount());
            if (listener != null) {
                listener.onGroupExpanded(group);
            }
        } else {
            notifyItemRangeRemoved(position + 1, group.getItemCount());
            if (listener != null) {
                listener.onGroupCollapsed(group);
            }
        }
    }

    private int visibleChildren(int groupIndex) {
        return expanded[groupIndex] ? groups.get(groupIndex).getItemCount() : 0;
    }

    /** The index of the group a flat position belongs to. */
    private int groupIndex(int position) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            start += 1 + visibleChildren(i);
            if (position < start) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    /** The child index at a flat position, or -1 where a group row stands. */
    private int childIndex(int position) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (position == start) {
                return -1;
            }
            if (position <= start + visibleChildren(i)) {
                return position - start - 1;
            }
            start += 1 + visibleChildren(i);
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
