/*
 * Shows member search results with paging. A scroll listener on the given RecyclerView calls
 * OnLoadMoreListener when the last visible row comes within visibleThreshold rows of the end. A
 * null list entry is drawn as a progress-bar row, not a member row. The phone number is shown only
 * when the PrefManager role is administrator or office_bearer; other roles see "---". Tapping a
 * member row opens MemberSearchDetailsActivity with that member's id.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.MemberSearchDetailsActivity;
import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Model.MemberSearch;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;

import java.util.List;

public class MemberSearchAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType returns VIEW_ITEM for a non-null entry and VIEW_PROG for a null one, and
     * onCreateViewHolder picks the layout from that value.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * Example: with 20 items, paging triggers once the last visible position reaches 15, since 20
     * <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Starts false, so the first scroll near the end can trigger a request. Only setLoading()
     * clears it afterwards.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private Context mContext;
    private  List<MemberSearch> mDateSet;
    private PrefManager prefManager;

    public MemberSearchAdapter(Context context, RecyclerView recyclerView, List<MemberSearch> mDateSet) {
        mContext = context;
        this.mDateSet = mDateSet;
        prefManager =new PrefManager(context);

        // The RecyclerView must already have a LinearLayoutManager set. Another manager type
        // throws ClassCastException here, and none at all gives a null that fails on the first
        // scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();



        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This count includes any null progress rows, since the layout manager counts
                // every adapter item.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // loading is set to true after the request, even when no listener is registered,
                // so the request fires only once per page. The caller must call setLoading() when
                // the page arrives, or no further pages are requested.
                // An emptied list (a new search on its way) asks for no next page.
                if (!loading && totalItemCount > 0
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });


    }
    int lastPosition = -1;
    @Override
    public int getItemViewType(int position) {
        // A null entry makes the row a progress row, so onBindViewHolder never reads member fields
        // from it.
        return mDateSet.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // Inflates from the parent's context rather than mContext, so the row takes the
            // RecyclerView's theme.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_search_list_item, parent, false);

            vh = new DataViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }


    /**
     * Clears the loading flag, so the next scroll near the end can request another page.
     */
    public void setLoading() {loading = false;}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).name.setText(mDateSet.get(position).getName() +"\n"+ mDateSet.get(position).getMember_id());
            ((DataViewHolder) holder).company.setText(mDateSet.get(position).getCompany());

            // Roles are compared ignoring case, and the role is read again on every bind. A role
            // change therefore shows up as rows are rebound.
            if (prefManager.getMemberRole().equalsIgnoreCase("administrator") ||prefManager
                    .getMemberRole().equalsIgnoreCase("office_bearer") ){
                ((DataViewHolder) holder).phone.setText(mDateSet.get(position).getPhone());
            }else {
                ((DataViewHolder) holder).phone.setText("---");
            }

            ((DataViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, MemberSearchDetailsActivity.class).putExtra("memberId",mDateSet.get(position).getMember_id()));

                }
            });

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        // Runs for both row types with the adapter position. onViewDetachedFromWindow clears the
        // animation again.
        CommonMethods.setListAnimation(mContext, holder.itemView, position);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation when a row leaves the screen, so a recycled view does not
        // carry it into its next item.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but getItemViewType and binding still read mDateSet
        // directly.
        return mDateSet == null ? 0 : mDateSet.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
         public TextView company;
        public TextView phone;
        LinearLayout layout;



        public DataViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.releaseDateNameTextView);
            company = itemView.findViewById(R.id.releaseDate_producerNameTextView);
            phone=itemView.findViewById(R.id.releaseDate_mobileTextView);
            layout=itemView.findViewById(R.id.memberSearchMainLayout);

        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;



        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);

        }
    }


    /**
     * The scroll listener checks for null each time, so this can be set before or after scrolling
     * begins.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * List.remove shifts later entries down. The full refresh rebinds every row, so click
     * listeners capture the shifted positions.
     */
    public void remove(int position) {
        mDateSet.remove(position);
        notifyDataSetChanged();
    }
}
