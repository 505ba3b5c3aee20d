/*
 * Binds one child row of an expandable list: a name, a count and a background strip coloured by
 * the caller, except for rows named Total. Views are looked up once in the constructor and reused
 * on every bind.
 */
package com.example.tfpc.tfpc.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tfpc.tfpc.Model.Phone;
import com.example.tfpc.tfpc.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PhoneViewHolder extends ChildViewHolder {

    private TextView expandedListItem;
    private TextView countText;
    private TextView bacgrount;
    /**
     * A colour resource id rather than a colour value, so it is applied through
     * setBackgroundResource.
     */
    int nColor = R.color.transpret;
    private LinearLayout chaildLayout;
    public PhoneViewHolder(View itemView) {
        super(itemView);
        expandedListItem = (TextView) itemView.findViewById(R.id.expandedListItem);
        countText = (TextView) itemView.findViewById(R.id.expandedListItemcount);
        bacgrount = (TextView) itemView.findViewById(R.id.expandedListItembackground);
        chaildLayout = (LinearLayout) itemView.findViewById(R.id.chaildLayout);
    }

    public void onBind(Phone phone, ExpandableGroup expandableGroup, int color) {
        expandedListItem.setText(phone.getName());
        countText.setText(phone.getCount());
        // Matching ignores case, so a row named TOTAL also gets the fixed background.
        if (phone.getName().equalsIgnoreCase("Total")){
            bacgrount.setBackgroundResource(nColor);
        }else{
            // Here color is applied as a colour value, not a resource id.
            bacgrount.setBackgroundColor(color);
        }
    }


}
