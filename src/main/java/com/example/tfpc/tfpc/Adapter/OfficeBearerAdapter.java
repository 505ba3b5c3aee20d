/*
 * Shows people with photo, name and role in one of two layouts, chosen by activityName. When
 * activityName equals "OfficeBarrer" (ignoring case), rows use the office bearer layout. Otherwise
 * they use the contacts layout, which also gets a card animation and a mail line picked from the
 * role. activityName is fixed at construction, so every row in one adapter shares the same layout
 * and bind path.
 */
package com.example.tfpc.tfpc.Adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.OfficeBearer;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OfficeBearerAdapter extends RecyclerView.Adapter<OfficeBearerAdapter.CustomHolder>{

    Activity context;
    ArrayList<OfficeBearer> list;
    /**
     * Compared in both onCreateViewHolder and onBindViewHolder; a null value throws in either.
     */
    private String activityName;

    public OfficeBearerAdapter(Activity context, ArrayList<OfficeBearer> list, String activityName) {
        this.context = context;
        this.list = list;
        this.activityName=activityName;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // The layout depends only on activityName, never on the row, so no view types are needed.
        if (activityName.equalsIgnoreCase("OfficeBarrer"))
            view = LayoutInflater.from(context).inflate(R.layout.office_bearer_list_item, parent, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.contacts_list_item, parent, false);

        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {

        // Picasso loads the image and shows the logo drawable if the load fails.
        Picasso.with(context)
                .load(list.get(position).getImage())
                .error(R.drawable.logo)
                .into(holder.officeBearerImageView);
        holder.name.setText(list.get(position).getTitle());
        holder.role.setText(list.get(position).getRole());
        if(!activityName.equalsIgnoreCase("OfficeBarrer")){

            // Animation and mail text are applied only in the contacts layout mode.
            CommonMethods.setAnimation(context,holder.latestNewsCardView,position);

            // Roles are matched ignoring case, and only these four set the mail text; any other
            // role clears it, so a recycled row keeps no earlier mail. A null role throws here.
            if (list.get(position).getRole().equalsIgnoreCase("President")){
                holder.emai.setText("President@guild-mail.example");
            }else  if (list.get(position).getRole().equalsIgnoreCase("Vice President")){
                holder.emai.setText("vicepresident@guild.example");
            }  else  if (list.get(position).getRole().equalsIgnoreCase("Honorary Secretary")){
                holder.emai.setText("secretary@guild.example");
            } else  if (list.get(position).getRole().equalsIgnoreCase("Treasurer")){
                holder.emai.setText("treasurer@guild.example");
            } else {
                holder.emai.setText("");
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        CircleImageView officeBearerImageView;
        TextView role, name,emai;
        CardView latestNewsCardView;

        public CustomHolder(View itemView) {
            super(itemView);
            officeBearerImageView = (CircleImageView) itemView.findViewById(R.id.officeBearerImageView);
            role = (TextView) itemView.findViewById(R.id.officeBearerRoleTextView);
            name = (TextView) itemView.findViewById(R.id.officeBearerNameTextView);
            // These last two views are used only in the contacts branch of onBindViewHolder.
            emai=(TextView) itemView.findViewById(R.id.contactsMailTextView) ;
            latestNewsCardView = (CardView)itemView.findViewById(R.id.latestNewsCardView);
        }
    }
}
