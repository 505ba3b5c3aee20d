/*
 * Robolectric tests for the home screen's navigation drawer and the login flow behind it. They
 * check that every drawer entry starts the right activity with the expected ClassName extra, that
 * a news row opens its details, and that a member logs in through the password step and then the
 * code step. They also check that bad input is marked on the fields or refused by the server, that
 * member-only entries go through login first and then open directly, and that logging out from the
 * drawer or from a screen's back bar clears the stored login. Login state is read back through
 * PrefManager, and the code step uses the code the shared server last issued.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.ComplaintsActivity;
import com.example.tfpc.tfpc.Activity.ContactActivity;
import com.example.tfpc.tfpc.Activity.DetailsActivity;
import com.example.tfpc.tfpc.Activity.ECMemberActivity;
import com.example.tfpc.tfpc.Activity.GalleryActivity;
import com.example.tfpc.tfpc.Activity.HomeActivity;
import com.example.tfpc.tfpc.Activity.LoginActivity;
import com.example.tfpc.tfpc.Activity.MemberDashboardActivity;
import com.example.tfpc.tfpc.Activity.MemberRegistrationActivity;
import com.example.tfpc.tfpc.Activity.MemberRequirmentActivity;
import com.example.tfpc.tfpc.Activity.OTPActivity;
import com.example.tfpc.tfpc.Activity.OfficeBarrerActivity;
import com.example.tfpc.tfpc.Activity.PresidentMessageActivity;
import com.example.tfpc.tfpc.Activity.ProfileActivity;
import com.example.tfpc.tfpc.Activity.TfpcMagazineActivity;
import com.example.tfpc.tfpc.Activity.TitleActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.ConstantValue;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;
import com.example.tfpc.tfpc.Utility.CommonClass.Validate;
import com.example.tfpc.tfpc.Utility.Singleton.SingletonClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartMenuLoginTest extends PortalTest {

    /**
     * Fires a drawer entry and returns the started intent without starting it, so the caller can
     * check the target and extras first. Returns null if the entry started nothing.
     */
    private static Intent open(Activity activity, int entry) {
        ((NavigationView) activity.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(entry, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Logged out means the Login item is visible and Logout is hidden. Any other combination gives
     * false.
     */
    private static boolean loggedOutMenu(Activity activity) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.menuNavigationView)).getMenu();
        return menu.findItem(R.id.menuLogin).isVisible() && !menu.findItem(R.id.menuLogout).isVisible();
    }

    /**
     * Checks the target class and the ClassName extra, where null means the extra is absent. It
     * then starts the screen, so a crash in its setup fails the test.
     */
    private static void assertOpens(Intent intent, Class<? extends Activity> screen, String className) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(className, intent.getStringExtra(ConstantValue.ClassName));
        start(intent);
    }

    @Test
    public void everyMenuEntryOpensItsScreen() {
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        assertTrue(loggedOutMenu(home));
        // Each row holds a menu id, the expected activity and the expected ClassName extra. The
        // three rows that share PresidentMessageActivity differ only in that extra.
        Object[][] entries = {
                {R.id.menuOfficeBearers, OfficeBarrerActivity.class, null},
                {R.id.menuEcMembers, ECMemberActivity.class, null},
                {R.id.menuPresidentMessage, PresidentMessageActivity.class, ConstantValue.Class_presidentmessage},
                {R.id.menuMoviesInTheatres, PresidentMessageActivity.class, ConstantValue.Class_theatres},
                {R.id.menuMoviesComingSoon, PresidentMessageActivity.class, ConstantValue.Class_comingsoon},
                {R.id.menuGallery, GalleryActivity.class, null},
                {R.id.menuContactUs, ContactActivity.class, null},
                {R.id.menuMembershipRequirements, MemberRequirmentActivity.class, null},
                {R.id.menuMemberRegistration, MemberRegistrationActivity.class, null},
                {R.id.menuCouncilMagazine, TfpcMagazineActivity.class, null},
                {R.id.menuHome, HomeActivity.class, null},
                {R.id.menuLogin, LoginActivity.class, null}};
        for (Object[] entry : entries) {
            // The cast is unchecked because the table is typed Object. A wrong entry would show up
            // as a ClassCastException or a failed assertion.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
            assertOpens(open(home, (Integer) entry[0]), screen, (String) entry[2]);
        }
    }

    @Test
    public void newsRowOpensItsDetails() {
        Activity home = launch();
        RecyclerView news = home.findViewById(R.id.homeNewsRecyclerView);
        waitFor(() -> news.getAdapter().getItemCount() > 0);
        // Lays the list out by hand so that findViewHolderForAdapterPosition(1) finds the second
        // row's holder rather than null.
        news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        news.layout(0, 0, 1080, 4000);
        news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.newsCardView).performClick();
        DetailsActivity details = next(home, DetailsActivity.class);
        assertEquals("Film Festival Entries Open",
                ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("Members may send their films released this year for the state film festival.",
                ((TextView) details.findViewById(R.id.detailsPageDescriptionTextView)).getText().toString());
        assertEquals("2024-02-01", ((TextView) details.findViewById(R.id.sDateText)).getText().toString());
        assertEquals("2024-02-29", ((TextView) details.findViewById(R.id.eDateText)).getText().toString());
        assertEquals("Council Office", ((TextView) details.findViewById(R.id.locationText)).getText().toString());
        ImageView image = details.findViewById(R.id.detailsPageImageView);
        // The details image is expected to end up as the logo resource. shadowOf reads the
        // resource id the drawable was created from.
        waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.logo);
    }

    @Test
    public void loginEntryLogsInThroughTheCode() {
        Activity home = launch();
        LoginActivity login = start(open(home, R.id.menuLogin));
        type(login, R.id.loginUserNameEditText, MEMBER);
        type(login, R.id.loginPasswordEditText, MEMBER_PASSWORD);
        click(login, R.id.loginButton);
        OTPActivity otp = next(login, OTPActivity.class);
        // The code screen receives the member's id as the userid extra.
        assertEquals("1003", otp.getIntent().getStringExtra("userid"));
        AtomicBoolean fired = new AtomicBoolean();
        // Registers a callback before submitting the code, so the test can see that a successful
        // login invokes it.
        SingletonClass.getLoginFunction().setLoginFunction(() -> fired.set(true));
        // Enters the code the server last issued.
        type(otp, R.id.otpText, server.lastCode());
        click(otp, R.id.otpSubmitButton);
        Activity after = next(otp, HomeActivity.class);
        PrefManager prefManager = new PrefManager(otp);
        // After the code step, the stored login holds the member's id, name and role, and the
        // resulting home screen no longer shows the logged-out menu.
        assertTrue(prefManager.isLogin() && fired.get());
        assertEquals("1003", prefManager.getMemberId());
        assertEquals("PC1003", prefManager.getMemberName());
        assertEquals("member", prefManager.getMemberRole());
        assertFalse(loggedOutMenu(after));
    }

    @Test
    public void badLoginInputIsMarkedOrRefused() {
        LoginActivity login = start(new Intent(launch(), LoginActivity.class));
        EditText user = login.findViewById(R.id.loginUserNameEditText);
        EditText password = login.findViewById(R.id.loginPasswordEditText);
        // The cases are an empty user, a user without an at sign, a user ending in an at sign, and
        // an empty password. The three cases with a password must mark only the user field with
        // Validate.userNameError; the empty password must mark only the password field.
        String[][] bad = {{"", MEMBER_PASSWORD}, {"karthik.s", MEMBER_PASSWORD}, {"karthik.s@", MEMBER_PASSWORD}, {MEMBER, ""}};
        for (String[] input : bad) {
            user.setText(input[0]);
            password.setText(input[1]);
            click(login, R.id.loginButton);
            assertEquals(input[1].isEmpty() ? null : Validate.userNameError, user.getError() == null ? null : user.getError().toString());
            assertEquals(input[1].isEmpty(), password.getError() != null);
        }
        user.setText(MEMBER);
        // A wrong password for a valid user passes the local checks, is refused by the server with
        // one toast, and starts no new screen.
        password.setText("karthik1004");
        click(login, R.id.loginButton);
        waitFor(() -> "The e-mail or the password is wrong.".equals(lastToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());

        password.setText(MEMBER_PASSWORD);
        click(login, R.id.loginButton);
        OTPActivity otp = next(login, OTPActivity.class);
        EditText code = otp.findViewById(R.id.otpText);
        // An empty code is marked on the code field.
        click(otp, R.id.otpSubmitButton);
        assertTrue(code.getError() != null);
        // Picks a code certain to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        code.setText(server.lastCode().equals("000000") ? "111111" : "000000");
        click(otp, R.id.otpSubmitButton);
        waitFor(() -> "The code is wrong. Please check the text message.".equals(lastToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        // A wrong code leaves the code screen open and the user logged out.
        assertFalse(otp.isFinishing() || new PrefManager(otp).isLogin());
    }

    @Test
    public void memberEntriesAskForLoginThenOpenTheirScreen() {
        int[] entries = {R.id.menuMemberDashboard, R.id.menuProfile, R.id.menuTitle, R.id.menuComplaints};
        String[] names = {ConstantValue.Class_DashBoard, ConstantValue.Class_Profile, ConstantValue.Class_Title,
                ConstantValue.Class_Complaints};
        Class<?>[] screens = {MemberDashboardActivity.class, ProfileActivity.class, TitleActivity.class,
                ComplaintsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Uses a fresh home activity for each entry. The login from the previous round is
            // ended at the bottom of the loop.
            Activity home = launch();
            // While logged out, a member entry starts LoginActivity carrying the target's
            // ClassName, and logging in must land on that target screen.
            Intent login = open(home, entries[i]);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals(names[i], login.getStringExtra(ConstantValue.ClassName));
            assertEquals(screens[i], login(login, MEMBER, MEMBER_PASSWORD).getClass());
            // Once logged in, the same entry starts the target screen directly.
            assertEquals(screens[i].getName(), open(home, entries[i]).getComponent().getClassName());
            // Ends the login so the next round starts logged out.
            new PrefManager(home).logout();
        }
    }

    @Test
    public void logoutFromMenuAndFromBackBarEndsTheLogin() {
        // The first half logs out an admin through the drawer of the member dashboard.
        Activity home = login(ADMIN, ADMIN_PASSWORD);
        ActivityController<MemberDashboardActivity> controller = Robolectric.buildActivity(MemberDashboardActivity.class,
                open(home, R.id.menuMemberDashboard)).setup();
        MemberDashboardActivity dashboard = controller.get();
        assertFalse(loggedOutMenu(dashboard));
        Intent cleared = open(dashboard, R.id.menuLogout);
        assertEquals(HomeActivity.class.getName(), cleared.getComponent().getClassName());
        // The drawer's logout restarts home with FLAG_ACTIVITY_CLEAR_TASK, which drops the screens
        // below it from the task.
        assertTrue((cleared.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(loggedOutMenu(dashboard));
        assertFalse(new PrefManager(dashboard).isLogin());
        // The stored token is cleared as well as the login flag.
        assertEquals("", new PrefManager(dashboard).getMemberToken());
        // Resuming the dashboard while logged out is expected to start the home screen again.
        controller.pause().resume();
        next(dashboard, HomeActivity.class);

        // The second half logs out a member through the back bar of the title screen.
        home = login(MEMBER, MEMBER_PASSWORD);
        TitleActivity title = start(open(home, R.id.menuTitle));
        View logout = title.findViewById(R.id.logoutMenu);
        // showLogout is called directly to reveal the back bar's logout button before it is
        // clicked.
        title.showLogout();
        assertEquals(View.VISIBLE, logout.getVisibility());
        AtomicBoolean fired = new AtomicBoolean();
        SingletonClass.getLoginFunction().setLoginFunction(() -> fired.set(true));
        click(title, R.id.logoutMenu);
        assertTrue(fired.get());
        assertFalse(new PrefManager(title).isLogin());
        // peekNextStartedActivity leaves the intent queued, so next can still take the home screen
        // after the flag check.
        assertTrue((shadowOf(title).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(loggedOutMenu(next(title, HomeActivity.class)));
    }
}
