/*
 * Shows a screen titled "Member Registration" with back navigation, using the magazine layout; the
 * activity sets nothing beyond layout and title.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class MemberRegistrationActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tfpc_magazine);
        setTitle("Member Registration");

    }
}
