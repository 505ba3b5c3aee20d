/*
 * Shows the static activity_member_requirement layout under the title "Council Magazine"; it loads
 * nothing and handles no input.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class TfpcMagazineActivity extends BackNavigationBar {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_requirement);
        setTitle("Council Magazine");
    }
}
