/*
 * Displays release date bookings as a paged RecyclerView list that loads more entries as the user
 * scrolls. The constructor adds a scroll listener that calls the OnLoadMoreListener when the last
 * visible row nears the end, then sets loading until the caller calls setLoading after appending
 * the page. Null entries in the list are drawn as spinning progress rows, and a caller can take
 * one out with remove. Data rows show booking fields from each ReleaseDate, but the status and
 * censor date columns show fixed text. Rows animate in on bind, and the animation is cleared when
 * they detach.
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
import com.example.tfpc.tfpc.Model.ReleaseDate;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;

import java.util.List;

public class ReleaseDateAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Non-null entries use VIEW_ITEM and null entries use VIEW_PROG, as decided in
     * getItemViewType.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True between a load-more request and setLoading; while set, scrolling asks for nothing more.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Held by reference; the caller adds pages to this same list and then notifies the adapter.
     */
    private List<ReleaseDate> mDateSet;


    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNameTextView,producerNameTextView,mobileTextView,bookingDateTextview,releasedateTextview,statusTextView,censorDate;


        public DataViewHolder(View itemView) {
            super(itemView);
            fileNameTextView = (TextView) itemView.findViewById(R.id.releaseDateNameTextView);
            producerNameTextView = (TextView) itemView.findViewById(R.id.releaseDate_producerNameTextView);
            mobileTextView=(TextView)itemView.findViewById(R.id.releaseDate_mobileTextView);
            bookingDateTextview=(TextView)itemView.findViewById(R.id.releaseDate_bookingDateTextview);
            releasedateTextview=(TextView)itemView.findViewById(R.id.releaseDate_releaseDateTextView);
            statusTextView=(TextView)itemView.findViewById(R.id.releaseDate_statusTextView);
            censorDate=(TextView)itemView.findViewById(R.id.releaseDate_censorDateTextView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public ReleaseDateAdapter(Context context, RecyclerView recyclerView, List<ReleaseDate> mDateSet) {
        this.mContext = context;
        this.mDateSet = mDateSet;
        // The RecyclerView must already have a LinearLayoutManager; the listener reads item count
        // and last visible position from it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible row is within visibleThreshold of the end. Example:
                // with 12 items and last visible index 7, 12 <= 7 + 5 holds, so the next page is
                // requested.
                // An emptied list (a new search on its way) asks for no next page.
                if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even without a listener, so in that case scrolling requests stop until
                    // setLoading runs.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // null marks the loading row.
        return mDateSet.get(position) != null ? VIEW_ITEM : VIEW_PROG;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.release_date_list_item, parent, false);
            vh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;

    }

    /**
     * Re-arms the scroll check after a page has been appended.
     */
    public void setLoading() {
        loading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows join film and artists on two lines, and producer and company with a comma.
        // Status always reads "Approved" and the censor date is fixed text, whatever the entry
        // holds.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).fileNameTextView.setText(mDateSet.get(position).getFilm()+"\n"+mDateSet.get(position).getArtists());
            ((DataViewHolder) holder).producerNameTextView.setText(mDateSet.get(position).getProducer()+", "+mDateSet.get(position).getCompany());
            ((DataViewHolder) holder).mobileTextView.setText(mDateSet.get(position).getContactno());
            ((DataViewHolder) holder).statusTextView.setText("Approved");
            ((DataViewHolder) holder).bookingDateTextview.setText(mDateSet.get(position).getBooking_date());
            ((DataViewHolder) holder).releasedateTextview.setText(mDateSet.get(position).getPlanned_release_date());
            ((DataViewHolder) holder).censorDate.setText("23 Jun 2017");
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        //show animation
        CommonMethods.setListAnimation(mContext,holder.itemView,position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        super.onViewDetachedFromWindow(holder);
        // Stops any running entry animation when the row scrolls off, so a reused view does not
        // carry it on.
        holder.itemView.clearAnimation();


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDateSet == null ? 0 : mDateSet.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Removes one entry, such as the null progress row, and redraws every row; an index out of
     * range throws.
     */
    public void remove(int position) {
        mDateSet.remove(position);
        notifyDataSetChanged();
    }
}
