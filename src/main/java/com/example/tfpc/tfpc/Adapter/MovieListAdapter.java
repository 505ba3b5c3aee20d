/*
 * Displays a paged movie list and appends pages as the user scrolls. The constructor adds a scroll
 * listener to the given RecyclerView that calls the OnLoadMoreListener once the last visible row
 * nears the end. It then sets loading, so no second request fires until the caller calls
 * setLoading after adding the page. A null entry in the list is drawn as a progress row, so a
 * caller can append null while a page loads and take it out again with remove. Each row gets an
 * entry animation when bound, which is cleared when it leaves the window.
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
import com.example.tfpc.tfpc.Model.MovieList;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Non-null entries map to VIEW_ITEM and null entries to VIEW_PROG; see getItemViewType.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from a load-more request until setLoading is called; it blocks repeat requests while a
     * page is pending.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Held by reference, so entries the caller adds show up once the caller notifies the adapter.
     */
    private List<MovieList> mDateSet;


    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView movieListNameTextView,producerNameTextView,directorTextView,lengthTextView,censorDateTextview,
                censorNoTextview,releaseDate;


        public DataViewHolder(View itemView) {
            super(itemView);
            movieListNameTextView = (TextView) itemView.findViewById(R.id.movieListNameTextView);
            producerNameTextView = (TextView) itemView.findViewById(R.id.movie_list_producerNameTextView);
            directorTextView=(TextView)itemView.findViewById(R.id.movie_list_directorTextView);
            lengthTextView=(TextView)itemView.findViewById(R.id.movie_list_lengthTextView);
            censorDateTextview=(TextView)itemView.findViewById(R.id.movie_list_censorDateTextview);
            censorNoTextview=(TextView)itemView.findViewById(R.id.movie_list_censorNoTextview);
            releaseDate=(TextView)itemView.findViewById(R.id.movie_list_releaseDateTextView);

        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    public MovieListAdapter(Context context, RecyclerView recyclerView, List<MovieList> mDateSet) {
        this.mContext = context;
        this.mDateSet = mDateSet;
        // The RecyclerView must already have a LinearLayoutManager set before this adapter is
        // built; the scroll listener reads positions from it on every scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires, once a page is shown, when the last visible row is within visibleThreshold
                // of the end. Example: with 20 items and last visible index 15, 20 <= 15 + 5 holds,
                // so the next page is requested.
                if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered. In that case the check stays off
                    // until setLoading is called.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the marker for the loading row.
        return mDateSet.get(position) != null ? VIEW_ITEM : VIEW_PROG;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_list_item, parent, false);
            vh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;

    }

    /**
     * Clears the loading flag so the scroll check can request the next page; call it once the
     * previous page has been added.
     */
    public void setLoading() {
        loading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows show the film and year on two lines, and the producer and banner joined by a
        // comma; the progress row just spins indeterminately. Both kinds get the list animation.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).movieListNameTextView.setText(mDateSet.get(position).getFilm()+"\n"+mDateSet.get(position).getYear());
            ((DataViewHolder) holder).producerNameTextView.setText(mDateSet.get(position).getProducer()+", "+mDateSet.get(position).getBanner());
            ((DataViewHolder) holder).directorTextView.setText(mDateSet.get(position).getDirector());
            ((DataViewHolder) holder).censorNoTextview.setText(mDateSet.get(position).getCensor_no());
            ((DataViewHolder) holder).censorDateTextview.setText(mDateSet.get(position).getCensor_date());
            ((DataViewHolder) holder).lengthTextView.setText(mDateSet.get(position).getLength());
            ((DataViewHolder) holder).releaseDate.setText(mDateSet.get(position).getRelease_date());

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
        // A null list counts as zero rows, and then no load-more request is made.
        return mDateSet == null ? 0 : mDateSet.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Removes by index, for example a trailing null progress row, then redraws every row. An index
     * out of range throws.
     */
    public void remove(int position) {
        mDateSet.remove(position);
        notifyDataSetChanged();
    }
}
