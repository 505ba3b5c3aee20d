/*
 * Base activity that gives each subclass a toolbar, a navigation drawer menu and a frame for its
 * own content. onCreate sets the shared layout, makes the toolbar icon open the drawer and sends
 * menu taps to openMenu, which starts the matching screen. Subclasses then call setView with their
 * layout and may call setTitle and setLoginValue. Member-only entries go through openMemberScreen,
 * which checks the login state that PrefManager stores. In onResume the activity registers with
 * the singleton login callback, so a change in login state updates the Login and Logout items.
 */
package com.example.tfpc.tfpc.Utility.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.ComplaintsActivity;
import com.example.tfpc.tfpc.Activity.ContactActivity;
import com.example.tfpc.tfpc.Activity.ECMemberActivity;
import com.example.tfpc.tfpc.Activity.GalleryActivity;
import com.example.tfpc.tfpc.Activity.HomeActivity;
import com.example.tfpc.tfpc.Activity.LoginActivity;
import com.example.tfpc.tfpc.Activity.MemberDashboardActivity;
import com.example.tfpc.tfpc.Activity.MemberRegistrationActivity;
import com.example.tfpc.tfpc.Activity.MemberRequirmentActivity;
import com.example.tfpc.tfpc.Activity.OfficeBarrerActivity;
import com.example.tfpc.tfpc.Activity.PresidentMessageActivity;
import com.example.tfpc.tfpc.Activity.ProfileActivity;
import com.example.tfpc.tfpc.Activity.TfpcMagazineActivity;
import com.example.tfpc.tfpc.Activity.TitleActivity;
import com.example.tfpc.tfpc.Interface.ActionComplete;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;

/**
 * Base activity with the app's menu in a navigation drawer, opened from the toolbar, and a
 * content frame that subclasses fill through setView.
 */
public class MenuCommonActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private TextView titleTextView;
    private FrameLayout frameLayout;
    private NavigationView navigationView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the lookups below, and before any subclass calls setView, which needs
        // menuFrameLayout from this layout.
        setContentView(R.layout.activity_menu_common);
        drawerLayout = (DrawerLayout) findViewById(R.id.menuDrawerLayout);
        navigationView = (NavigationView) findViewById(R.id.menuNavigationView);
        toolbar = (Toolbar) findViewById(R.id.menuToolbar);
        titleTextView = (TextView) toolbar.findViewById(R.id.menuToolbarTitleTextView);
        // The arrow drawable serves only as the icon, and the click listener below opens the
        // drawer.
        toolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer closes before the new screen starts, so it is closed when the user
                // comes back here.
                drawerLayout.closeDrawers();
                openMenu(item.getItemId());
                // Returning true marks the tapped item as handled.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen in front takes the login callback, so its menu follows login and logout.
        SingletonClass.getLoginFunction().setLoginFunction(new ActionComplete() {
            @Override
            public void complete() {
                setLoginValue();
            }
        });
    }

    private void openMenu(int id) {
        switch (id) {
            case R.id.menuHome:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.menuOfficeBearers:
                startActivity(new Intent(this, OfficeBarrerActivity.class));
                break;
            case R.id.menuEcMembers:
                startActivity(new Intent(this, ECMemberActivity.class));
                break;
            case R.id.menuPresidentMessage:
                // These three entries open the same activity and differ only in the value of the
                // ClassName extra.
                startActivity(new Intent(this, PresidentMessageActivity.class).putExtra(ConstantValue.ClassName, ConstantValue.Class_presidentmessage));
                break;
            case R.id.menuMoviesInTheatres:
                startActivity(new Intent(this, PresidentMessageActivity.class).putExtra(ConstantValue.ClassName, ConstantValue.Class_theatres));
                break;
            case R.id.menuMoviesComingSoon:
                startActivity(new Intent(this, PresidentMessageActivity.class).putExtra(ConstantValue.ClassName, ConstantValue.Class_comingsoon));
                break;
            case R.id.menuGallery:
                startActivity(new Intent(this, GalleryActivity.class));
                break;
            case R.id.menuContactUs:
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.menuMembershipRequirements:
                startActivity(new Intent(this, MemberRequirmentActivity.class));
                break;
            case R.id.menuMemberRegistration:
                startActivity(new Intent(this, MemberRegistrationActivity.class));
                break;
            case R.id.menuCouncilMagazine:
                startActivity(new Intent(this, TfpcMagazineActivity.class));
                break;
            case R.id.menuMemberDashboard:
                // These four entries need a logged-in member and are routed through
                // openMemberScreen.
                openMemberScreen(MemberDashboardActivity.class, ConstantValue.Class_DashBoard);
                break;
            case R.id.menuProfile:
                openMemberScreen(ProfileActivity.class, ConstantValue.Class_Profile);
                break;
            case R.id.menuTitle:
                openMemberScreen(TitleActivity.class, ConstantValue.Class_Title);
                break;
            case R.id.menuComplaints:
                openMemberScreen(ComplaintsActivity.class, ConstantValue.Class_Complaints);
                break;
            case R.id.menuLogin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.menuLogout:
                // The stored login is cleared first, so setLoginValue, run by the callback that
                // follows, sees the logged-out state.
                new PrefManager(this).logout();
                SingletonClass.getLoginFunction().ActionComplete();
                // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back cannot
                // return to a member screen.
                startActivity(new Intent(this, HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }

    // Logged out, the login screen opens instead and passes className on, so that OTPActivity
    // opens the screen after verification.
    private void openMemberScreen(Class<?> screen, String className) {
        // Example: tapping Profile while logged out opens LoginActivity with Class_Profile as the
        // ClassName extra instead of opening ProfileActivity.
        if (new PrefManager(this).isLogin()) {
            startActivity(new Intent(this, screen));
        } else {
            startActivity(new Intent(this, LoginActivity.class).putExtra(ConstantValue.ClassName, className));
        }
    }

    // Inflates the given layout into the content frame below the toolbar
    public void setView(int layout) {
        // Found through the layout set in onCreate, so setView works only after onCreate has run.
        frameLayout = (FrameLayout) findViewById(R.id.menuFrameLayout);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // With no parent given, the root's layout attributes are ignored, and addView gives the
        // view the frame's default params. Each call adds another child on top of the frame's
        // existing ones.
        View view = layoutInflater.inflate(layout, null, false);
        frameLayout.addView(view);
    }

    // Shows Login or Logout in the menu, whichever fits the stored login state.
    public void setLoginValue() {
        boolean login = new PrefManager(this).isLogin();
        Menu menu = navigationView.getMenu();
        // For either login state, exactly one of the two items is visible.
        menu.findItem(R.id.menuLogin).setVisible(!login);
        menu.findItem(R.id.menuLogout).setVisible(login);
    }

    /**
     * This overloads Activity.setTitle for String arguments. It writes the toolbar text view
     * rather than the window title.
     */
    public void setTitle(String title) {
        // titleTextView is assigned in onCreate, so this must not be called before then.
        titleTextView.setText(title);
    }
}
