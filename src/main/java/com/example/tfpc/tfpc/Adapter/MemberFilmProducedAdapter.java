/*
 * Lists a member's produced films in swipeable rows whose right-edge panel holds edit and delete
 * buttons. Binding fills seven text fields from each FlimProducer. It hides that panel when the
 * adapter was built for "memberActivity", leaving the rows read-only. Edit starts
 * ProfileFlimProduced with the film's fields as extras. Delete calls
 * FitchDataFromJson.deleteRecord with type "film". On success it removes the row locally and
 * signals SingletonClass.getProfileList().ActionComplete(). mItemManger, inherited from
 * RecyclerSwipeAdapter, tracks each row's open state through the id from getSwipeLayoutResourceId.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.FlimProducer;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFlimProduced;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberFilmProducedAdapter extends RecyclerSwipeAdapter<MemberFilmProducedAdapter.CustomHolder> {

    private Context context;
    private ArrayList<FlimProducer> list;
    /**
     * Compared in onBindViewHolder with equalsIgnoreCase, so it must be non-null or every bind
     * throws NullPointerException.
     */
    String activity;

    public MemberFilmProducedAdapter(Context context, ArrayList<FlimProducer> list,String activityName) {
        this.context = context;
        this.list = list;
        this.activity=activityName;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CustomHolder(LayoutInflater.from(context).inflate(R.layout.flim_producer_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, final int position) {


        // Runs on every bind, attaching the row's right panel to the right drag edge. PullOut
        // makes the panel slide in beside the sliding surface rather than sit under it.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.flimProduced_Right));
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Matching ignores case, so "MemberActivity" also hides the panel. Any other name,
        // including an empty one, shows it.
        if (activity.equalsIgnoreCase("memberActivity")){
            holder.flimProduced_Right.setVisibility(View.GONE);
        }else {
            holder.flimProduced_Right.setVisibility(View.VISIBLE);
        }
        holder.flimName.setText(list.get(position).getFilm_title());
        holder.censorNoText.setText(list.get(position).getCensor_certify_number());
        holder.cbfcRatingText.setText(list.get(position).getCBFC_rating());
        holder.censorDateText.setText(list.get(position).getCensor_date());
        holder.releaseDateText.setText(list.get(position).getRelease_date());
        holder.soldNoText.setText(list.get(position).getSold_to());
        holder.perpetualText.setText(list.get(position).getType_p());

        // The listener uses the position captured at bind time. It sends the row's fields as named
        // extras, together with key "adapter", the member number and the film id.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ProfileFlimProduced.class)
                        .putExtra("film_title", list.get(position).getFilm_title())
                        .putExtra("censor_certify_number", list.get(position).getCensor_certify_number())
                        .putExtra("CBFC_rating", list.get(position).getCBFC_rating())
                        .putExtra("censor_date", list.get(position).getCensor_date())
                        .putExtra("release_date", list.get(position).getRelease_date())
                        .putExtra("sold_to", list.get(position).getSold_to())
                        .putExtra("key", "adapter")
                        .putExtra("membernumber", list.get(position).getMember_number())
                        .putExtra("film_id", list.get(position).getFilm_id()));
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the film id, the member number and the bind-time position. deleteRecord
                // turns the position into the row object before any request is sent.
                deleteRecord(list.get(position).getFilm_id(), list.get(position).getMember_number(), position);
            }
        });

        // Registers the row with the swipe item manager under this position. A recycled holder
        // then shows the open or closed state of its new item, not its old one.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Captures the FlimProducer object before the request so the reply can find that same row. The
     * request uses the type string "film" and the mode "adapter".
     */
    private void deleteRecord(String filmId, String memberid, final int position) {
        final FlimProducer film = list.get(position);
        new FitchDataFromJson(context, "adapter").deleteRecord(filmId, "film", memberid, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The row is looked up now, as an earlier delete may have shifted or removed it.
                // The list is changed before notifying, so the adapter count matches.
                // closeAllItems collapses any swiped-open row. The full refresh then rebinds every
                // row, so the click listeners pick up the shifted positions. Finally, the profile
                // screen is told the action has completed.
                int index = list.indexOf(film);
                // indexOf gives -1 when the row is already gone, for example when two delete taps
                // both succeed. In that case only the refresh and the completion signal run.
                if (index >= 0) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
                closeAllItems();
                notifyDataSetChanged();
                SingletonClass.getProfileList().ActionComplete();
            }

            // Errors are ignored: the row stays in the list, and ActionComplete is not called.
            @Override
            public void onError(String message, String title) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which the swipe manager uses to find the layout
        // inside each item view.
        return R.id.flimProduced_Swipe;
    }

    /**
     * Looks up all views once per holder, so binding only sets text, visibility and listeners.
     */
    public class CustomHolder extends RecyclerView.ViewHolder {

        private LinearLayout flimProduced_Right;
        TextView flimName, censorNoText, cbfcRatingText, censorDateText, releaseDateText, soldNoText, perpetualText;

        /**
         * Listeners are reassigned on every bind, replacing those from the holder's previous
         * position.
         */
        public Button edit, deleteButton;

        public SwipeLayout swipeLayout;

        public CustomHolder(View itemView) {
            super(itemView);
            flimProduced_Right = itemView.findViewById(R.id.flimProduced_Right);
            flimName = itemView.findViewById(R.id.flimName);
            censorNoText = itemView.findViewById(R.id.censorNoText);
            cbfcRatingText = itemView.findViewById(R.id.cbfcRatingText);
            censorDateText = itemView.findViewById(R.id.censorDateText);
            releaseDateText = itemView.findViewById(R.id.releaseDateText);
            soldNoText = itemView.findViewById(R.id.soldNoText);
            perpetualText = itemView.findViewById(R.id.perpetualText);
            edit = itemView.findViewById(R.id.flimProduced_EditButton);
            deleteButton = itemView.findViewById(R.id.flimProduced_DeleteButton);
            swipeLayout = itemView.findViewById(R.id.flimProduced_Swipe);
        }
    }
}
