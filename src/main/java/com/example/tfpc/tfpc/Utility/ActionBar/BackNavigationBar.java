/*
 * Base activity that supplies a shell screen: a toolbar with a back arrow and title, a hidden
 * logout button, and a frame for content. onCreate sets the shell layout and stores the toolbar,
 * title and logout views. A subclass then calls setView to inflate its own layout into the frame,
 * and may call setTitle and showLogout, which rely on those stored views. Logout clears stored
 * preferences, calls the singleton's login ActionComplete, and restarts at HomeActivity in a fresh
 * task.
 */
package com.example.tfpc.tfpc.Utility.ActionBar;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.HomeActivity;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;

public class BackNavigationBar extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView titleTextView;
    private FrameLayout frameLayout;
    private Button logoutMenu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back_actionbar);
        logoutMenu = (Button) findViewById(R.id.logoutMenu);
        // Portrait is locked only when the portrait_only boolean resource is true, so the choice
        // can differ per resource qualifier.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        toolbar = (Toolbar) findViewById(R.id.backToolbar);
        // The title view is searched inside the toolbar, not the whole window.
        titleTextView = (TextView) toolbar.findViewById(R.id.backToolbarTitleTextView);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        logoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are cleared before the login callback and before the new task
                // starts, so HomeActivity starts with the stored login already gone.
                new PrefManager(BackNavigationBar.this).logout();
                SingletonClass.getLoginFunction().ActionComplete();
                // The flags clear the task, so no logged-in screen stays below HomeActivity.
                startActivity(new Intent(BackNavigationBar.this, HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

    }

    // Inflates the given layout into the content frame below the toolbar
    public void setView(int layout) {
        // Each call adds another child to the frame on top of any earlier one; nothing is removed.
        frameLayout = (FrameLayout) findViewById(R.id.backActivityFrameLayout);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a null root, the inflated root's layout_ attributes are not applied, and addView
        // gives it the FrameLayout's default params instead.
        View view = layoutInflater.inflate(layout, null, false);
        frameLayout.addView(view);

    }

    public void showLogout() {
        logoutMenu.setVisibility(View.VISIBLE);
    }

    /**
     * This String overload sits beside Activity.setTitle(CharSequence); calls with a String come
     * here and change the toolbar text, not the window title.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }
}
