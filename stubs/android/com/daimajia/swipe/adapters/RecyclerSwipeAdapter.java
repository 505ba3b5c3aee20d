// Stand-in for RecyclerSwipeAdapter of the daimajia swipe library (com.daimajia.swipe:library),
// which no registry serves. Written for this app from its callers: the row adapters of the profile screen.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout inside the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    /** Keeps the swipe rows the adapter has bound, so that all of them can be closed. */
    public class ItemManager {

        private final Set<SwipeLayout> layouts = new HashSet<>();

        /** A row bound to a new position starts closed. */
        public void bindView(View view, int position) {
            SwipeLayout layout = view.findViewById(getSwipeLayoutResourceId(position));
            layout.close();
            layouts.add(layout);
        }

        public void closeAllItems() {
            for (SwipeLayout layout : layouts) {
                layout.close();
            }
        }
    }
}
