/*
 * Shows a "Budget" screen whose single text view holds one HTML link to a budget spreadsheet.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

public class BudgetActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_budget);
        setTitle("Budget");
        ButterKnife.bind(this);
        TextView textview = (TextView) findViewById(R.id.craftsTextView1);
        // Html.fromHtml turns the anchor into a link span. Setting LinkMovementMethod on the next
        // line is what lets a tap open the link; without it the link is only styled.
        textview.setText(Html.fromHtml("<a href=\"http://film-docs.example/uploads/film-production-budget.xls\">Film Production Budget</a>"));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
