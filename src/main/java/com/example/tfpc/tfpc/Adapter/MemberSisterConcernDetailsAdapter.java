/*
 * Lists SisterConcern entries in swipeable rows whose right-edge panel holds edit and delete
 * buttons. Binding fills the member name, producer name, company name and company type. Edit opens
 * ProfileRelativeConcern with the row's company fields, key "adapter" and the member number as
 * extras. Delete sends deleteRecord with type "sister" through FitchDataFromJson. On success it
 * drops the row and signals SingletonClass.getProfileList().ActionComplete(). The right panel is
 * attached on every bind with no screen-based hiding, so edit and delete are always reachable.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.SisterConcern;
import com.example.tfpc.tfpc.ProfileEdit.ProfileRelativeConcern;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberSisterConcernDetailsAdapter extends RecyclerSwipeAdapter<MemberSisterConcernDetailsAdapter.CustomHolder> {

    private Context context;
    private ArrayList<SisterConcern> list;

    public MemberSisterConcernDetailsAdapter(Context context, ArrayList<SisterConcern> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CustomHolder(LayoutInflater.from(context).inflate(R.layout.member_sister_concern_details_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, final int position) {


        // Attaches the right panel to the right drag edge on each bind. PullOut slides it in next
        // to the surface.
        holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewById(R.id.sisterconcern_Right));
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);


        holder.sisterconcern_name.setText(list.get(position).getOther_member_name());

        holder.sisterconcern_producerName.setText(list.get(position).getOther_producer_name());
        holder.sisterconcern_companyname.setText(list.get(position).getOther_company_name());
        holder.sisterconcern_companyType.setText(list.get(position).getOther_company_type());

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full refresh after a delete rebinds
                // rows so this stays in step with the list.
                context.startActivity(new Intent(context, ProfileRelativeConcern.class)
                        .putExtra("companyname", list.get(position).getOther_company_name())
                        .putExtra("companytype", list.get(position).getOther_company_type())
                        .putExtra("producername", list.get(position).getOther_producer_name())
                        .putExtra("companyId", list.get(position).getOther_company_id())
                        .putExtra("key", "adapter")
                        .putExtra("membernumber", list.get(position).getMember_number())

                );
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the company id and the member number. The position is only used to capture
                // the row object inside deleteRecord.
                deleteRecord(list.get(position).getOther_company_id(), list.get(position).getMember_number(), position);

            }
        });

        // Keeps the swipe manager's open or closed state tied to this position when the holder is
        // recycled.
        mItemManger.bindView(holder.itemView, position);
    }
    /**
     * Captures the SisterConcern object before the request, so the reply can find the row by
     * indexOf. The request uses the type "sister" and the mode "adapter".
     */
    private void deleteRecord(String companyId, String memberid, final int position) {
        final SisterConcern concern = list.get(position);
        new FitchDataFromJson(context,"adapter").deleteRecord(companyId,"sister",memberid, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The row is looked up now, as an earlier delete may have shifted or removed it.
                // The list is changed before notifying, so the adapter count matches.
                // closeAllItems collapses any swiped-open row. The full refresh then rebinds every
                // row, so the captured positions are updated. Finally, the profile screen is told
                // the action has completed.
                int index = list.indexOf(concern);
                // A -1 index means the row is already gone, for example after a repeated delete.
                // Then only the refresh and the completion signal run.
                if (index >= 0) {
                    list.remove(index);
                    notifyItemRemoved(index);
                }
                closeAllItems();
                notifyDataSetChanged();
                SingletonClass.getProfileList().ActionComplete();
            }

            // Errors are ignored: the list is left unchanged, and no completion signal is sent.
            @Override
            public void onError(String message, String title) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the removal in the delete reply is reflected at
        // once.
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which the swipe manager uses to find the layout
        // in each item view.
        return R.id.sisterconcern_Swipe;
    }

    /**
     * Looks up all views once per holder. Binding then sets text and replaces the edit and delete
     * listeners for the new position.
     */
    public class CustomHolder extends RecyclerView.ViewHolder {
        TextView sisterconcern_producerName,sisterconcern_name,sisterconcern_companyname, sisterconcern_companyType;

        public Button deleteButton,edit;
        public SwipeLayout swipeLayout;

        public CustomHolder(View itemView) {
            super(itemView);
            sisterconcern_producerName = itemView.findViewById(R.id.sisterconcern_producerName);
            sisterconcern_name = itemView.findViewById(R.id.sisterconcern_name);
            sisterconcern_companyname = itemView.findViewById(R.id.sisterconcern_companyname);
            sisterconcern_companyType= itemView.findViewById(R.id.sisterconcern_companyType);
             deleteButton = itemView.findViewById(R.id.sisterconcern_DeleteButton);
             edit = itemView.findViewById(R.id.sisterconcern_EditButton);
            swipeLayout = itemView.findViewById(R.id.sisterconcern_Swipe);
        }
    }
}
