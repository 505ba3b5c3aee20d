/*
 * Builds a two-page tabbed screen. onCreate sets the layout and title, then fills a
 * CommonViewPagerAdapter with the list fragment and the chart fragment, each with its tab title.
 * It sets that adapter on the ViewPager and links the TabLayout, which builds its tabs from the
 * pager.
 */
package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.example.tfpc.tfpc.Fragment.TheatreListFragment;
import com.example.tfpc.tfpc.Fragment.TheatrePieChartFragment;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.ViewPagerAdapter.CommonViewPagerAdapter;

/**
 * Two tabs in fixed order: the paged theatre list and its charts.
 */
public class TheatreListActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_theatre_list);
        setTitle("Theatre List");
        ViewPager viewPager = (ViewPager) findViewById(R.id.theatreViewPager);
        // Uses the activity's fragment manager, so both pages follow this activity's life cycle.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the page order: position 0 is the list, position 1
        // the charts.
        adapter.addFragment(new TheatreListFragment(), "Theatres");
        adapter.addFragment(new TheatrePieChartFragment(), "Charts");
        // Set before the TabLayout is linked, because the tabs take their titles from the pager's
        // adapter.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.theatreTabLayout)).setupWithViewPager(viewPager);
    }
}
