/*
 * Shows a gallery screen with three swipeable tabs, Audio Launch, Behind the scenes and First
 * Look, each backed by its own fragment. onCreate sets the layout and title, fills the ViewPager
 * through setUpViewPager, then links the TabLayout to it. A page-change listener hides the soft
 * keyboard when a page is selected or the scroll state changes, so input opened on one page does
 * not stay up on the next.
 */
package com.example.tfpc.tfpc.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.tfpc.tfpc.Fragment.AudioLaunchFragment;
import com.example.tfpc.tfpc.Fragment.BehindFragment;
import com.example.tfpc.tfpc.Fragment.FirstLookFragment;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.ViewPagerAdapter.CommonViewPagerAdapter;

public class GalleryActivity extends MenuCommonActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_gallery);
        setTitle("Gallery");
        setLoginValue();
        viewPager = (ViewPager) findViewById(R.id.galleryviewpager);
        // The adapter is attached before the tabs are linked, so the tab row is built from the
        // three pages already in place.
        setUpViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.gallerytabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setUpViewPager(ViewPager viewPager) {
        // The pages are managed through this activity's fragment manager, in the order they are
        // added.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AudioLaunchFragment(), "Audio Launch");
        adapter.addFragment(new BehindFragment(), "Behind the scenes");
        adapter.addFragment(new FirstLookFragment(), "First Look");
        viewPager.setAdapter(adapter);
        // The listener field is initialized when the activity object is constructed, so it is
        // already set when onCreate reaches this call.
        viewPager.setOnPageChangeListener(myOnPageChangeListener);
    }

    // Below Listener called for change viewpager of tab.
    ViewPager.OnPageChangeListener  myOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Offset changes during a drag need no action; only selection and scroll-state changes
        // close the keyboard.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            hideKeyboard();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            hideKeyboard();
        }
    };

    private void hideKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus there is no window token to pass, so nothing is hidden; otherwise
        // the keyboard is closed with no extra flags.
        View v = getCurrentFocus();
        if (v != null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
