/*
 * Shows a paged list of TheatreList rows and asks for the next page as the user scrolls near the
 * end. The constructor adds a scroll listener that fires once the last visible position is within
 * visibleThreshold of the item count. The listener then calls onLoadMore and sets loading. The
 * caller appends data to the shared list, possibly with a null footer entry that getItemViewType
 * maps to a progress row, and calls setLoading to allow the next trigger. Data rows and the
 * progress row use separate holders and layouts, and both are animated on bind.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Model.TheatreList;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;

import java.util.List;

/**
 * Paged list of theatres. A null entry in the data list is the loading footer and is
 * drawn as a progress bar instead of a data row.
 */
public class TheatreListAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * View type ids: getItemViewType returns them and onCreateViewHolder checks them.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when the load-more trigger fires and cleared only by setLoading().
     */
    private boolean loading;
    /**
     * May stay null. The trigger still sets loading, so nothing fires again until setLoading is
     * called.
     */
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Shared with the caller, which appends pages and footer entries to this same list.
     */
    private List<TheatreList> mDateSet;


    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView theatreNameTextView, cityTextView, zoneTextView, brandTextView;


        public DataViewHolder(View itemView) {
            super(itemView);
            theatreNameTextView = (TextView) itemView.findViewById(R.id.theatreNameTextView);
            cityTextView = (TextView) itemView.findViewById(R.id.theatre_cityTextView);
            zoneTextView = (TextView) itemView.findViewById(R.id.theatre_zoneTextView);
            brandTextView = (TextView) itemView.findViewById(R.id.theatre_brandTextView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public TheatreListAdapter(Context context, RecyclerView recyclerView, List<TheatreList> mDateSet) {
        this.mContext = context;
        this.mDateSet = mDateSet;
        // The RecyclerView must already have a LinearLayoutManager.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This count comes from the layout manager and includes any null footer entry.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Worked check: with 20 items and position 15 last visible, 20 <= 15 + 5 holds, so
                // a page is requested; at position 14 it does not. The totalItemCount > 0 test
                // keeps an empty list from asking for a page.
                if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when there is no listener, so further scroll events near the end do
                    // not trigger again.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer.
        return mDateSet.get(position) != null ? VIEW_ITEM : VIEW_PROG;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any other type, here only VIEW_PROG, gets the loading layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.theatre_list_item, parent, false);
            vh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;

    }

    /**
     * Re-arms the scroll trigger. Call it once a page request has finished.
     */
    public void setLoading() {
        // If this is never called after a trigger, the adapter requests no further pages.
        loading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch tests the holder's class, which onCreateViewHolder chose from the view type
        // of a null or non-null entry.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).theatreNameTextView.setText(mDateSet.get(position).getTheatre_name());
            ((DataViewHolder) holder).cityTextView.setText(mDateSet.get(position).getCity());
            ((DataViewHolder) holder).zoneTextView.setText(mDateSet.get(position).getZone());
            ((DataViewHolder) holder).brandTextView.setText(mDateSet.get(position).getBrand());
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        //show animation
        CommonMethods.setListAnimation(mContext, holder.itemView, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels the bind animation so a recycled row starts fresh when it is bound again.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // A null data set counts as empty.
        return mDateSet == null ? 0 : mDateSet.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        // Can be set after construction, because the scroll listener reads this field on each
        // event.
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
