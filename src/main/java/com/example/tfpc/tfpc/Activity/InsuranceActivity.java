/*
 * Shows one tappable link to a medical insurance PDF under a back-navigation bar, reusing the
 * crafts layout and its text view.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class InsuranceActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_crafts);
        TextView textview = (TextView) findViewById(R.id.craftsTextView);
        textview.setText(Html.fromHtml("<a href=\"http://association.example/wp-content/uploads/insurance-letter.pdf\">Medical Insurance</a>"));

        // Without LinkMovementMethod, the anchor built by fromHtml is styled as a link, but
        // tapping it does not open it.
        textview.setMovementMethod(LinkMovementMethod.getInstance());

        setTitle("Insurance");
    }
}
