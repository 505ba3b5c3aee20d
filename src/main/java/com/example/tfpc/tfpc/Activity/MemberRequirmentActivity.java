/*
 * Shows the member registration layout under the title "Member Requirements" with back navigation;
 * the activity sets only its layout and title.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class MemberRequirmentActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_registration);
        setTitle("Member Requirements");

    }
}
