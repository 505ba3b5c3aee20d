/*
 * Robolectric tests that open the public screens from the home screen's navigation drawer and
 * check what each one shows once its data arrives. The screens covered are office bearers,
 * executive committee members, the president's message and the two movie lists, contact details,
 * the gallery tabs and the information pages. Most tests fire a drawer menu item on the launched
 * home activity and then take the activity it started. They use waitFor to poll until an adapter
 * or a text view is filled, because loading ends after the activity is set up. Rows are read only
 * after laidOut has measured and placed the list, so that they exist as children.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.ContactActivity;
import com.example.tfpc.tfpc.Activity.ECMemberActivity;
import com.example.tfpc.tfpc.Activity.GalleryActivity;
import com.example.tfpc.tfpc.Activity.MemberRegistrationActivity;
import com.example.tfpc.tfpc.Activity.MemberRequirmentActivity;
import com.example.tfpc.tfpc.Activity.OfficeBarrerActivity;
import com.example.tfpc.tfpc.Activity.PresidentMessageActivity;
import com.example.tfpc.tfpc.Activity.TfpcMagazineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublicPagesTest extends PortalTest {

    /**
     * Fires the drawer item menuId on the activity from, then passes from and expected to next and
     * returns the screen it yields. The drawer must be in from's layout under the id
     * menuNavigationView.
     */
    private static <T extends Activity> T open(Activity from, int menuId, Class<T> expected) {
        ((NavigationView) from.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(menuId, 0);
        return next(from, expected);
    }

    /**
     * Measures the list at exactly 1080 by 4000 pixels and lays it out at the origin, so that the
     * RecyclerView binds the rows that fit and getChildAt can return them.
     */
    private static RecyclerView laidOut(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Same as the View overload, but starts from the window's decor view so any id in the
     * activity's hierarchy can be found.
     */
    private static RecyclerView laidOut(Activity page, int id) {
        return laidOut(page.getWindow().getDecorView(), id);
    }

    private static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /**
     * Casts the found view to TextView, so a missing id or a view of another type fails the test
     * with an exception rather than an assertion.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * True only when the image holds a BitmapDrawable whose bitmap matches the one decoded from
     * the resource. sameAs compares size, config and pixels, so a different bitmap gives false.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(view.getResources(), drawable));
    }

    @Test
    public void officeBearersShowPage135InTwoColumnsWithTheLogoForFailedPhotos() {
        Activity page = open(launch(), R.id.menuOfficeBearers, OfficeBarrerActivity.class);
        RecyclerView rv = page.findViewById(R.id.officeBearerRecyclerview);
        // Waits for four rows before checking that the spinner is gone and the content layout is
        // shown.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, page.findViewById(R.id.office_progressbar).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.office_layout).getVisibility());
        // With two columns, child index 1 is the right-hand cell of the first row.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        laidOut(page, R.id.officeBearerRecyclerview);
        View second = rv.getChildAt(1);
        assertEquals("Meena Raj", text(second, R.id.officeBearerNameTextView));
        assertEquals("Vice President", text(second, R.id.officeBearerRoleTextView));
        ImageView photo = second.findViewById(R.id.officeBearerImageView);
        // Polls until this cell's photo shows the logo bitmap, which the test name gives as the
        // image for a failed photo. It polls because the image is set after binding.
        waitFor(() -> shows(photo, R.drawable.logo));
    }

    @Test
    public void ecMembersShowPage2893() {
        Activity page = open(launch(), R.id.menuEcMembers, ECMemberActivity.class);
        // The EC member screen uses the movie list ids inMoviesRecyclerview and
        // movieTitleTextView.
        RecyclerView rv = page.findViewById(R.id.inMoviesRecyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Executive Committee Members", text(page, R.id.movieTitleTextView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ec_layout).getVisibility());
        laidOut(page, R.id.inMoviesRecyclerview);
        assertEquals("Priya Natarajan", text(rv.getChildAt(1), R.id.ecmemberTitle));
    }

    @Test
    public void ecMembersAndPresidentMessageStopTheSpinnerAndShowANetworkError() {
        // Stops the server first, so the requests of both screens get no answer.
        server.stop();
        Context app = RuntimeEnvironment.getApplication();
        // Both screens are checked with the same ids, ec_progress and ec_layout. The president
        // page is started directly with the activityName extra.
        for (Intent intent : new Intent[]{new Intent(app, ECMemberActivity.class),
                new Intent(app, PresidentMessageActivity.class).putExtra("activityName", "presidentmessage")}) {
            // Resets the toasts each round, so lastToast reads this screen's toast and not the
            // previous one's.
            ShadowToast.reset();
            Activity page = start(intent);
            // The spinner hiding marks the end of the failed load. Only then are the toast and the
            // hidden layout checked.
            waitFor(() -> page.findViewById(R.id.ec_progress).getVisibility() == View.GONE);
            assertEquals("Check your internet connection and try again", lastToast());
            assertEquals(View.GONE, page.findViewById(R.id.ec_layout).getVisibility());
        }
    }

    @Test
    public void presidentMessageAndMoviePagesLoadAndReloadOnResumeWithoutDoubling() {
        Activity home = launch();
        // All three drawer entries start PresidentMessageActivity. The parallel arrays give, for
        // each entry, the title, the row count and the last row's title.
        int[] menus = {R.id.menuPresidentMessage, R.id.menuMoviesInTheatres, R.id.menuMoviesComingSoon};
        String[] titles = {"President's Message", "Movies in Theatres", "Movies Coming Soon"};
        int[] counts = {1, 2, 3};
        String[] lastItems = {"Ravi Shankar, President", "Second Spring", "Blue Kite"};
        for (int i = 0; i < menus.length; i++) {
            ((NavigationView) home.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(menus[i], 0);
            // Reads the started intent directly instead of through next, so the activity can be
            // built with its own controller for the pause and resume below.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(PresidentMessageActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<PresidentMessageActivity> controller =
                    Robolectric.buildActivity(PresidentMessageActivity.class, intent).setup();
            Activity page = controller.get();
            TextView title = page.findViewById(R.id.movieTitleTextView);
            RecyclerView rv = page.findViewById(R.id.inMoviesRecyclerview);
            waitFor(() -> rv.getAdapter().getItemCount() > 0);
            assertEquals(titles[i], title.getText().toString());
            // Clearing the title leaves a marker: it is filled again only if resuming reloads the
            // page.
            title.setText("");
            controller.pause().resume();
            waitFor(() -> title.length() > 0);
            // After the reload, the count must still equal a single load's count, for example 2
            // for movies in theatres. A resume that appends rows instead of replacing them fails
            // here.
            assertEquals(counts[i], rv.getAdapter().getItemCount());
            laidOut(page, R.id.inMoviesRecyclerview);
            // Index counts[i] - 1 is the last row, for example child 2 of 3 for coming soon.
            View last = rv.getChildAt(counts[i] - 1);
            assertEquals(lastItems[i], text(last, R.id.moviesTitleTextView));
            assertTrue(text(last, R.id.moviesDescriptionTextView).length() > 0);
        }
    }

    @Test
    public void contactUsShowsPage186AndItsMapOpensTheGeoUri() {
        Activity page = open(launch(), R.id.menuContactUs, ContactActivity.class);
        // Polling on the mail text makes sure the contact data has arrived before the other fields
        // are read.
        waitFor(() -> text(page, R.id.mailIdTextView).equals("office@example.com"));
        assertEquals("Registered under the Societies Act, No. 101 of 1979", text(page, R.id.registerNoTextView));
        assertEquals("No. 10, Film Council Building, Anna Salai, Chennai 600002", text(page, R.id.locationTextView));
        assertEquals("044-28410000", text(page, R.id.mobileNoTextView));
        // The map click must start an ACTION_VIEW intent whose geo URI queries the given
        // coordinates.
        click(page, R.id.mapImageView);
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=13.0604,80.2642", map.getDataString());
    }

    @Test
    public void galleryHasThreeTabsOfTwoImageGridsAndChangingTabsHidesTheKeyboard() {
        GalleryActivity page = open(launch(), R.id.menuGallery, GalleryActivity.class);
        TabLayout tabs = page.findViewById(R.id.gallerytabs);
        ViewPager pager = page.findViewById(R.id.galleryviewpager);
        String[] names = {"Audio Launch", "Behind the scenes", "First Look"};
        assertEquals(3, tabs.getTabCount());
        InputMethodManager keyboard = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tabs are visited in the order 1, 2, 0, so each selection changes the current tab,
        // including the return to the first.
        for (int i : new int[]{1, 2, 0}) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            // Focuses the pager and shows the soft keyboard each round, so the later check proves
            // that the tab change hid it.
            shadowOf(page).setCurrentFocus(pager);
            keyboard.showSoftInput(pager, 0);
            assertTrue(shadowOf(keyboard).isSoftInputVisible());
            tabs.getTabAt(i).select();
            // Runs pending main-looper work so the pager and the tab listener settle before their
            // state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertFalse(shadowOf(keyboard).isSoftInputVisible());
            View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            // Each tab is expected to hold a photo grid and a video grid under the same two ids,
            // each with three columns and twelve items.
            for (int grid : new int[]{R.id.audioLaunchphotoRecyclerview, R.id.audioLaunchVideoRecyclerview}) {
                RecyclerView rv = laidOut(tab, grid);
                assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
                assertEquals(12, rv.getAdapter().getItemCount());
                assertTrue(rv.getChildCount() > 0);
            }
        }
    }

    @Test
    public void informationPagesOpenWithTheirTitles() {
        Activity home = launch();
        // Each entry opens a screen with a back toolbar whose title is checked, and whose frame
        // must hold exactly one child.
        int[] menus = {R.id.menuMembershipRequirements, R.id.menuMemberRegistration, R.id.menuCouncilMagazine};
        Class<?>[] screens = {MemberRequirmentActivity.class, MemberRegistrationActivity.class, TfpcMagazineActivity.class};
        String[] titles = {"Member Requirements", "Member Registration", "Council Magazine"};
        for (int i = 0; i < menus.length; i++) {
            // asSubclass turns the Class<?> entry into a Class of Activity for open, and fails at
            // once if an entry is not an activity.
            Activity page = open(home, menus[i], screens[i].asSubclass(Activity.class));
            assertEquals(titles[i], text(page, R.id.backToolbarTitleTextView));
            assertEquals(1, ((FrameLayout) page.findViewById(R.id.backActivityFrameLayout)).getChildCount());
        }
    }
}
