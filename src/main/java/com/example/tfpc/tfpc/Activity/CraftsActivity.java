/*
 * Shows a "22 Crafts" screen with one tappable link to a wages and service conditions document.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class CraftsActivity extends BackNavigationBar {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_crafts);
        setTitle("22 Crafts");
        TextView textview = (TextView) findViewById(R.id.craftsTextView);
        // Html.fromHtml treats the \n as whitespace, so it does not force a line break in the link
        // text. LinkMovementMethod on the next line is what makes the link tappable.
        textview.setText(Html.fromHtml("<a href=\"http://film-docs.example/uploads/crafts-film-production.pdf\">22 Craft's New Wages and Service Conditions \n For Tamil Films</a>"));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
