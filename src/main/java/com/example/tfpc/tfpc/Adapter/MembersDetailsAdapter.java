/*
 * Shows a family's members as swipeable rows, each with text fields, a photo and edit and delete
 * buttons revealed by swiping. CustomHolder looks up a row's views once, and onBindViewHolder
 * fills them from the list entry at that position. It also wires the edit button to open
 * ProfileFamilyDetils with the member's fields and the delete button to deleteRecord. deleteRecord
 * sends a delete request and only changes anything once the response arrives: it removes the
 * member from the shared list, refreshes the rows and tells the profile list held by
 * SingletonClass that the action is complete.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.FamilyDetail;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFamilyDetils;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MembersDetailsAdapter extends RecyclerSwipeAdapter<MembersDetailsAdapter.CustomHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so removals made by deleteRecord also shrink the caller's
     * list.
     */
    private ArrayList<FamilyDetail> list;

    public MembersDetailsAdapter(Context context, ArrayList<FamilyDetail> list) {
        this.context = context;
        this.list = list;
        // Logs the list contents at construction; a null list throws here.
        Log.d("Test",list.toString());

    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MembersDetailsAdapter.CustomHolder(LayoutInflater.from(context).inflate(R.layout.members_details_list_item, parent, false));


    }

    @Override
    public void onBindViewHolder(final MembersDetailsAdapter.CustomHolder holder, final int position) {
        // Registers the right-hand view as the drag target on every bind. PullOut mode slides it
        // in beside the row surface instead of revealing it underneath.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.members_detailRight));
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        holder.members_detail_name.setText(list.get(position).getName());
        holder.members_detail_dob.setText(list.get(position).getDate_of_birth());
        holder.members_detail_relation.setText(list.get(position).getRelation());
        holder.members_maratial_status.setText(list.get(position).getMartial_status());
        // Any gender other than "M" (ignoring case), including an empty one, is shown as Female; a
        // null gender throws.
        if (list.get(position).getGender().equalsIgnoreCase("M")){
            holder.members_detail_gender.setText("Male");
        }else {
            holder.members_detail_gender.setText("Female");
        }
        holder.members_detail_degree.setText(list.get(position).getEduction());

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time. deleteRecord reads the member at that
                // index right away, before the request is sent.
                deleteRecord(list.get(position).getFamily_id(),list.get(position).getMember_number(),position);
            }
        });
        // Registers the row with the swipe library's item manager, which tracks by position which
        // rows are open, so a recycled row takes the right open or closed state.
        mItemManger.bindView(holder.itemView, position);



        // Glide loads the photo and caches it on disk; the placeholder drawable shows until the
        // load completes.
        Glide.with(context)
                .load(list.get(position).getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.vishal)
                .into(holder.profile_image);

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes every field of the member as an extra, with "key" set to "adapter" so the
                // edit screen can tell where it was opened from.
                context.startActivity(new Intent(context, ProfileFamilyDetils.class)
                        .putExtra("name", list.get(position).getName())
                        .putExtra("dob",list.get(position).getDate_of_birth())
                        .putExtra("relation",list.get(position).getRelation())
                        .putExtra("martial",list.get(position).getMartial_status())
                        .putExtra("photo",list.get(position).getPhoto())
                        .putExtra("familyid",list.get(position).getFamily_id())
                        .putExtra("gender",list.get(position).getGender())
                        .putExtra("education",list.get(position).getEduction())
                        .putExtra("key","adapter")
                        .putExtra("membernumber",list.get(position).getMember_number())
                        );
            }
        });


    }

    /**
     * The FamilyDetail object is taken before the request goes out, so the response handler can
     * find it by indexOf even if earlier deletes have shifted positions.
     */
    private void deleteRecord(String family_id,String memberid, final int position) {
        final FamilyDetail member = list.get(position);
        // Sends the family id, the fixed type "family" and the member number; the outcome comes
        // back through the listener.
        new FitchDataFromJson(context,"adapter").deleteRecord(family_id,"family",memberid,new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {

                // The member is looked up now, as an earlier delete may have shifted or removed
                // it. The item leaves the list before notifyItemRemoved, so the item count already
                // reflects the removal. closeAllItems resets any open swipe, and the full refresh
                // rebinds the rows below, whose click listeners captured the positions they had
                // before the removal.
                int index = list.indexOf(member);
                if (index >= 0) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
                closeAllItems();
                notifyDataSetChanged();
                // Signals the profile list only after the local list and rows are updated.
                SingletonClass.getProfileList().ActionComplete();
            }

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
        // Every row uses the same SwipeLayout id, whatever its position.
        return R.id.members_detailSwipe;
    }

    /**
     * Caches a row's view lookups so binding does not search the view tree again.
     */
    public class CustomHolder extends RecyclerView.ViewHolder {

        TextView members_detail_name, members_detail_dob, members_detail_relation, members_maratial_status, members_detail_gender, members_detail_degree;
        CircleImageView profile_image;
        public SwipeLayout swipeLayout;
        public Button edit, deleteButton;

        public CustomHolder(View itemView) {
            super(itemView);

            members_detail_name = (TextView) itemView.findViewById(R.id.members_detail_name);
            members_detail_dob = (TextView) itemView.findViewById(R.id.members_detail_dob);
            members_detail_relation = (TextView) itemView.findViewById(R.id.members_detail_relation);
            members_maratial_status = (TextView) itemView.findViewById(R.id.members_maratial_status);
            members_detail_gender = (TextView) itemView.findViewById(R.id.members_detail_gender);
            members_detail_degree = (TextView) itemView.findViewById(R.id.members_detail_degree);
            profile_image = (CircleImageView) itemView.findViewById(R.id.members_detail_profile_image);
            edit = (Button) itemView.findViewById(R.id.members_detailEditButton);
            deleteButton = (Button) itemView.findViewById(R.id.members_detailDeleteButton);
            swipeLayout = (SwipeLayout) itemView.findViewById(R.id.members_detailSwipe);
        }
    }
}
