/*
 * Shows a list of member ids that can be tapped. Tapping an id writes it into the static MemberId
 * fields of both ProfileActivity and MemberSearchDetailsActivity. It then calls ActionComplete on
 * the profile list held by SingletonClass. The adapter reads the given list directly when binding
 * and counting.
 */
package com.example.tfpc.tfpc.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.MemberSearchDetailsActivity;
import com.example.tfpc.tfpc.Activity.ProfileActivity;
import com.example.tfpc.tfpc.Model.MemberIdModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;

import java.util.List;

public class MemberIdAdapter extends RecyclerView.Adapter<MemberIdAdapter.CustomHolder> {

    List<MemberIdModel> list;
    Context context;

    public MemberIdAdapter(Context context, List<MemberIdModel> list) {
        this.context = context;
        this.list = list;
        // Logs the list contents. A null list throws here, at construction.
        Log.d("listItemsize", list.toString());

    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomHolder(LayoutInflater.from(context).inflate(R.layout.memberid_custom_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, final int position) {
        // The id is both the shown text and the value handed on when the row is tapped.
        holder.mTextView.setText(list.get(position).getMemberid());

        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Profile",list.get(position).getMemberid());
                // Both static fields are set before ActionComplete runs, so anything that reads
                // them during that call sees the chosen id.
                ProfileActivity.MemberId = list.get(position).getMemberid();
                MemberSearchDetailsActivity.MemberId = list.get(position).getMemberid();
                SingletonClass.getProfileList().ActionComplete();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CustomHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public CustomHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.customMemberIdTextView);
        }
    }

}
