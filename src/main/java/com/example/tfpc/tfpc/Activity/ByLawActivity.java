/*
 * Shows a "By Laws" screen with one tappable link to the association's by-laws document, reusing
 * the crafts screen's layout.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class ByLawActivity extends BackNavigationBar {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_crafts);
        setTitle("By Laws");
        // The view id comes from activity_crafts, the same layout CraftsActivity uses, so both
        // screens fill the same text view.
        TextView textview = (TextView) findViewById(R.id.craftsTextView);
        textview.setText(Html.fromHtml("<a href=\"http://film-docs.example/uploads/by-laws.pdf\">Association By_Laws</a>"));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
