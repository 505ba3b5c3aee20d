/*
 * Shows Title rows in a RecyclerView and asks for the next page as the user nears the end of the
 * list. The constructor hooks a scroll listener onto the RecyclerView's LinearLayoutManager. When
 * the last visible position comes within visibleThreshold of the item count and no load is
 * pending, it calls onLoadMore once and sets loading. Scrolling asks for no other page until the
 * caller calls setLoading(). The caller's list is kept by reference, and a null entry in it is
 * drawn as the progress footer.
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
import com.example.tfpc.tfpc.Model.Title;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;

import java.util.List;

/**
 * Paged list of registered titles. A null entry in the data list is the loading footer and is
 * drawn as a progress bar instead of a data row.
 */
public class TitleAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder picks the row layout
     * from it.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    /**
     * Both are read from the layout manager again on each scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when the load-more trigger fires and cleared only by setLoading().
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The caller's list, not a copy, so the caller's own changes to it show here once it notifies
     * the adapter.
     */
    private List<Title> mDateSet;


    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView titleNameTextView, producerNameTextView, companyTextView, registrationDateTextView;


        public DataViewHolder(View itemView) {
            super(itemView);
            titleNameTextView = (TextView) itemView.findViewById(R.id.titleNameTextView);
            producerNameTextView = (TextView) itemView.findViewById(R.id.title_producerNameTextView);
            companyTextView = (TextView) itemView.findViewById(R.id.title_companyTextView);
            registrationDateTextView = (TextView) itemView.findViewById(R.id.title_registrationDateTextView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public TitleAdapter(Context context, RecyclerView recyclerView, List<Title> mDateSet) {
        this.mContext = context;
        this.mDateSet = mDateSet;
        // The RecyclerView must already have a LinearLayoutManager.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 20 items and last visible position 15, 20 <= 15 + 5, so a page is
                // requested. At position 14, 20 > 19, so nothing happens.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // An emptied list (a new search on its way) asks for no next page.
                if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even without a listener, so later scrolls don't request
                    // again until setLoading() clears it.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives VIEW_PROG, so the footer gets the progress row instead of a data row.
        return mDateSet.get(position) != null ? VIEW_ITEM : VIEW_PROG;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any view type other than VIEW_ITEM gets the loading layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_list_item, parent, false);
            vh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;

    }

    /**
     * Clears the pending flag rather than setting it. Call it once the requested page has been
     * handled, or scrolling never asks for more.
     */
    public void setLoading() {
        loading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches the view type chosen for this position, so a data holder
        // never sits on a null entry.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).titleNameTextView.setText(mDateSet.get(position).getTitle());
            ((DataViewHolder) holder).producerNameTextView.setText(mDateSet.get(position).getProducer());
            ((DataViewHolder) holder).companyTextView.setText(mDateSet.get(position).getCompany());
            ((DataViewHolder) holder).registrationDateTextView.setText(mDateSet.get(position).getRegistration_date());
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        //show animation
        CommonMethods.setListAnimation(mContext, holder.itemView, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the list animation started in onBindViewHolder when the row leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDateSet == null ? 0 : mDateSet.size();
    }

    /**
     * Until a listener is set, a scroll to the end only sets loading.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
