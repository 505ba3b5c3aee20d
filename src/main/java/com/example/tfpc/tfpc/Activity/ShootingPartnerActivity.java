/*
 * Shows one link to a rebate scheme document on a screen that reuses the crafts layout.
 * Html.fromHtml turns the anchor into a clickable span that targets its href. LinkMovementMethod
 * lets a tap on that span open it; without it the text would show but not respond.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class ShootingPartnerActivity extends BackNavigationBar {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_crafts);
        setTitle("Shooting Partners");

        TextView textview = (TextView) findViewById(R.id.craftsTextView);
        textview.setText(Html.fromHtml("<a href=\"http://film-council.example/wp-content/uploads/2017/06/Film-2017-India-mission.pdf\">The Film Rebate Scheme Mauritius Film Incentive </a>"));
        textview.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
