/*
 * Shows a single tappable link to the subsidy document in the crafts layout's TextView.
 * Html.fromHtml builds the link span from the anchor, and LinkMovementMethod lets a tap on that
 * span open its target.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class SubSidyActivity extends BackNavigationBar {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_crafts);
        setTitle("Subsidy");

        TextView textview = (TextView) findViewById(R.id.craftsTextView);
        textview.setText(Html.fromHtml("<a href=\"http://film-council.example/wp-content/uploads/2017/06/Subsidy.pdf\">Subsidy</a>"));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
