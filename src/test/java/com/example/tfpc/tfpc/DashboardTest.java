/*
 * Robolectric tests that reach the member dashboard through the navigation menu and a login. They
 * click its tiles and check which activity each starts, the toasts shown, the rows of the
 * server-fed lists and the intents their links fire. Lists are given a fixed size and laid out by
 * hand so their rows exist to read, and waitFor polls until asynchronous replies are applied.
 * Logins with different accounts show what each role may see, and two tests stop or restart the
 * inherited server to drive the failure paths of member search paging.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends PortalTest {

    /**
     * Fires a menu item as if tapped, waits for the activity it starts, and passes that intent to
     * login with the given account. It returns the activity login yields.
     */
    private Activity menu(Activity from, int item, String email, String password) {
        ((NavigationView) from.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(item, 0);
        // Peeking leaves the intent queued, so getNextStartedActivity on the next line can still
        // take it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return login(shadowOf(from).getNextStartedActivity(), email, password);
    }

    private Activity dashboard(String email, String password) {
        Activity dashboard = menu(launch(), R.id.menuMemberDashboard, email, password);
        assertTrue(dashboard instanceof MemberDashboardActivity);
        return dashboard;
    }

    /**
     * Waits for exactly count adapter items before laying out, so rows are read only after the
     * reply has been applied.
     */
    private static RecyclerView laidOut(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return layout(list);
    }

    private static RecyclerView layout(RecyclerView list) {
        list.requestLayout();  // a next-page request made during a layout leaves the list's own request unmet
        // A fixed 1080 by 4000 pixel area makes the list create child views for the rows that fit.
        // getChildAt and findViewHolderForAdapterPosition then return those views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Each link label must hold exactly one URLSpan and some non-blank text, and clicking it must
     * start ACTION_VIEW on that span's URL.
     */
    private static void opensItsLink(Activity screen, TextView link, Set<String> addresses) {
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertTrue(link.getText().toString().trim().length() > 0);
        spans[0].onClick(link);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(spans[0].getURL(), view.getDataString());
        // Set.add returns false for an address already collected, so two links with the same URL
        // fail the test.
        assertTrue(addresses.add(spans[0].getURL()));
    }

    @Test
    public void eachTileOpensItsScreenOrSaysComingSoon() {
        // With the admin account tile title31 is visible;
        // plainMemberSeesNoByLawsPhonesOrMemberDetails checks that the plain member has it hidden.
        Activity dashboard = dashboard(ADMIN, ADMIN_PASSWORD);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.title31).getVisibility());
        // Each pair is a tile id and the activity class it must start. The class is compared by
        // name through the started intent's component.
        Object[][] tiles = {{R.id.title1, MemberSearchActivity.class}, {R.id.title2, TitleActivity.class},
                {R.id.title3, BudgetActivity.class}, {R.id.title6, InsuranceActivity.class}, {R.id.title7, CraftsActivity.class},
                {R.id.title9, AgreementActivity.class}, {R.id.title12, ShootingPartnerActivity.class},
                {R.id.title17, ReleaseDateActivity.class}, {R.id.title18, TheatreListActivity.class},
                {R.id.title22, SubSidyActivity.class}, {R.id.title23, MovieListActivity.class},
                {R.id.title28, ComplaintsActivity.class}, {R.id.title30, ContactsMenuActivity.class},
                {R.id.title31, ByLawActivity.class}};
        for (Object[] tile : tiles) {
            click(dashboard, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        // Every remaining tile must only toast and start no activity.
        for (int id : new int[]{R.id.title4, R.id.title5, R.id.title8, R.id.title10, R.id.title11, R.id.title13, R.id.title14,
                R.id.title15, R.id.title16, R.id.title19, R.id.title20, R.id.title21, R.id.title24, R.id.title25,
                R.id.title26, R.id.title27, R.id.title29}) {
            // Clearing the toasts recorded so far keeps an earlier tile's "Coming Soon..." from
            // passing this check.
            ShadowToast.reset();
            click(dashboard, id);
            assertEquals("Coming Soon...", lastToast());
            assertNull(shadowOf(dashboard).getNextStartedActivity());
        }
    }

    @Test
    public void documentLinksOpenTheirAddresses() {
        Activity dashboard = dashboard("meena.raj@example.com", "meena1002");
        // One set serves all six screens, so no two documents may share an address.
        Set<String> addresses = new HashSet<>();
        // Each entry is a tile, the screen it opens and text that the screen's link label must
        // contain.
        Object[][] documents = {{R.id.title3, BudgetActivity.class, "Film Production Budget"},
                {R.id.title6, InsuranceActivity.class, "Medical Insurance"}, {R.id.title7, CraftsActivity.class, "22 Craft"},
                {R.id.title12, ShootingPartnerActivity.class, "Film Rebate"}, {R.id.title22, SubSidyActivity.class, "Subsidy"},
                {R.id.title31, ByLawActivity.class, "By_Laws"}};
        for (Object[] document : documents) {
            click(dashboard, (Integer) document[0]);
            @SuppressWarnings("unchecked")
            Activity screen = next(dashboard, (Class<Activity>) document[1]);
            // The budget screen keeps its link in a differently named view from the other five
            // screens.
            TextView link = screen.findViewById(document[1] == BudgetActivity.class ? R.id.craftsTextView1 : R.id.craftsTextView);
            assertTrue(link.getText().toString().contains((String) document[2]));
            opensItsLink(screen, link, addresses);
        }
    }

    @Test
    public void everyAgreementLinkOpensItsAddress() {
        Activity dashboard = dashboard(MEMBER, MEMBER_PASSWORD);
        click(dashboard, R.id.title9);
        AgreementActivity agreements = next(dashboard, AgreementActivity.class);
        Set<String> addresses = new HashSet<>();
        ViewGroup frame = agreements.findViewById(R.id.backActivityFrameLayout);
        // Every TextView under the frame, at any depth, is treated as a link, so a plain label
        // there would fail opensItsLink.
        collectLinks(agreements, frame, addresses);
        // Combined with the duplicate check, this means 41 links with 41 different addresses.
        assertEquals(41, addresses.size());
    }

    private static void collectLinks(Activity screen, View view, Set<String> addresses) {
        // ViewGroups are walked depth first. Leaves that are not TextViews, such as images, are
        // skipped, while Buttons count because they extend TextView.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLinks(screen, ((ViewGroup) view).getChildAt(i), addresses);
            }
        } else if (view instanceof TextView) {
            opensItsLink(screen, (TextView) view, addresses);
        }
    }

    @Test
    public void goodComplaintIsSentAndTheFormClears() {
        Activity dashboard = dashboard(MEMBER, MEMBER_PASSWORD);
        click(dashboard, R.id.title28);
        ComplaintsActivity complaints = next(dashboard, ComplaintsActivity.class);
        type(complaints, R.id.complaints_nameEditTextView, "Karthik Selvam");
        type(complaints, R.id.complaints_mobileEditTextView, "9840010003");
        type(complaints, R.id.complaints_emailEditTextView, "karthik.s@example.com");
        type(complaints, R.id.complaints_subjectEditTextView, "Screen booking");
        // All five fields, email included, are filled with valid values.
        type(complaints, R.id.complaints_EditTextView, "The theatre cancelled our show.");
        click(complaints, R.id.complaintsButton);
        waitFor(() -> "Your complaint has been registered as number 1.".equals(lastToast()));
        // A registered complaint must leave every field empty.
        for (int id : new int[]{R.id.complaints_nameEditTextView, R.id.complaints_mobileEditTextView,
                R.id.complaints_emailEditTextView, R.id.complaints_subjectEditTextView, R.id.complaints_EditTextView}) {
            assertEquals("", text(complaints, id));
        }
    }

    @Test
    public void complaintFieldsAreRequiredInOrderAndAGivenEmailMustBeValid() {
        // The complaints screen also opens straight from the navigation menu, through a login.
        Activity complaints = menu(launch(), R.id.menuComplaints, MEMBER, MEMBER_PASSWORD);
        assertTrue(complaints instanceof ComplaintsActivity);
        // Each step is a field, the toast shown while it is the first empty required field, and
        // the value then typed. Email is absent because an empty email is accepted.
        Object[][] steps = {{R.id.complaints_nameEditTextView, "Enter name", "Karthik"},
                {R.id.complaints_mobileEditTextView, "Enter mobile number", "9840010003"},
                {R.id.complaints_subjectEditTextView, "Enter subject", "Dues"},
                {R.id.complaints_EditTextView, "Enter complaints", "Receipt not received."}};
        for (Object[] step : steps) {
            click(complaints, R.id.complaintsButton);
            assertEquals(step[1], lastToast());
            // Besides the toast, the failing field must take focus.
            assertTrue(complaints.findViewById((Integer) step[0]).hasFocus());
            type(complaints, (Integer) step[0], (String) step[2]);
        }
        type(complaints, R.id.complaints_emailEditTextView, "karthik.example.com");
        click(complaints, R.id.complaintsButton);
        assertEquals("Enter valid email ID", lastToast());
        // Emptying the invalid email, instead of fixing it, is enough to let the complaint
        // through.
        type(complaints, R.id.complaints_emailEditTextView, "");
        click(complaints, R.id.complaintsButton);
        waitFor(() -> "Your complaint has been registered as number 1.".equals(lastToast()));
    }

    @Test
    public void contactsListTheBearersWithTheirRoleMail() {
        Activity dashboard = dashboard(MEMBER, MEMBER_PASSWORD);
        click(dashboard, R.id.title30);
        ContactsMenuActivity contacts = next(dashboard, ContactsMenuActivity.class);
        RecyclerView list = laidOut(contacts, R.id.cntactsRecyclerview, 4);
        // Expected name, role and mail of each row, in adapter order.
        String[][] rows = {{"Ravi Shankar", "President", "President@guild-mail.example"},
                {"Meena Raj", "Vice President", "vicepresident@guild.example"},
                {"Imran Basha", "Honorary Secretary", "secretary@guild.example"},
                {"Deepa Venkat", "Treasurer", "treasurer@guild.example"}};
        for (int i = 0; i < rows.length; i++) {
            // A final copy of i for the lambda below.
            int at = i;
            // Each poll lays the list out again and waits until the row's image has a drawable, so
            // a row is read only once its image is set.
            waitFor(() -> ((ImageView) layout(list).getChildAt(at).findViewById(R.id.officeBearerImageView)).getDrawable() != null);
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.officeBearerNameTextView));
            assertEquals(rows[i][1], text(row, R.id.officeBearerRoleTextView));
            assertEquals(rows[i][2], text(row, R.id.contactsMailTextView));
        }
    }

    @Test
    public void memberSearchPagesSearchesClearsAndFindsNothing() {
        Activity dashboard = dashboard(ADMIN, ADMIN_PASSWORD);
        click(dashboard, R.id.title1);
        MemberSearchActivity search = next(dashboard, MemberSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.member_search_recycler_view);
        // The first page holds ten members.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        assertEquals("Ravi Shankar\nPC1001", text(first, R.id.releaseDateNameTextView));
        assertEquals("Sunrise Pictures", text(first, R.id.releaseDate_producerNameTextView));
        assertEquals("9840010001", text(first, R.id.releaseDate_mobileTextView));
        // Scrolling to the end at once appends a loading row of view type 0 at index 10. Data rows
        // have type 1, as the later waits on getItemViewType show.
        list.scrollBy(0, 100000);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(10));
        list.scrollToPosition(10);
        // settled waits for the loading row to be replaced by the eleventh member and for that row
        // to be bound.
        settled(list, 11);
        assertEquals("Joseph Antony\nPC1011", text(row(list, 10), R.id.releaseDateNameTextView));
        list.scrollToPosition(0);
        // Back at the top, the first rows are bound again before the search below.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        type(search, R.id.member_searchEditText, "lotus");
        search.findViewById(R.id.member_searchGoButton).performClick();
        list.scrollBy(0, 100000);  // the emptied list scrolls before the reply
        // The search for "lotus" leaves two members.
        laidOut(search, R.id.member_search_recycler_view, 2);
        assertEquals("Lotus Kids", text(row(list, 1), R.id.releaseDate_producerNameTextView));

        click(search, R.id.member_searchClear);
        assertEquals("", text(search, R.id.member_searchEditText));
        // Clearing reloads the first page: at least ten items with a data row at index 9. More
        // items are allowed if a loading row has already been appended.
        waitFor(() -> list.getAdapter().getItemCount() >= 10 && list.getAdapter().getItemViewType(9) == 1);
        assertEquals("Ravi Shankar\nPC1001", text(row(list, 0), R.id.releaseDateNameTextView));

        type(search, R.id.member_searchEditText, "nobody-by-this-name");
        click(search, R.id.member_searchGoButton);
        // A search with no match shows the no-data text and hides the list itself.
        waitFor(() -> search.findViewById(R.id.member_searchNoDataTextView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void memberSearchKeepsItsRowsWhenALaterPageFails() throws Exception {
        Activity dashboard = dashboard(ADMIN, ADMIN_PASSWORD);
        click(dashboard, R.id.title1);
        MemberSearchActivity search = next(dashboard, MemberSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.member_search_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The port is kept so the restarted server answers at the same address.
        int port = server.port();
        server.stop();  // before the layout that shows the last rows asks for page 2
        // Laying out first binds the last rows, then the scroll to the end asks the stopped server
        // for page 2.
        layout(list).scrollBy(0, 100000);
        list.scrollToPosition(0);
        waitFor(() -> "Check your internet connection and try again".equals(lastToast()));
        // After the failure the loading row is gone and the ten rows stay, the last one a data
        // row.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getAdapter().getItemViewType(9) == 1);
        server = PortalServer.start(port);  // back, but with the session forgotten: the next page is refused
        list.scrollBy(0, 100000);
        list.scrollToPosition(0);
        // The new loading row appears at once, before any reply.
        assertEquals(11, list.getAdapter().getItemCount());
        // The refused reply removes that row again, without dropping the first page or hiding the
        // list.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
        server.stop();
        // Go with the server down must still end the progress bar.
        click(search, R.id.member_searchGoButton);
        waitFor(() -> search.findViewById(R.id.membersearchProgressBar).getVisibility() == View.GONE);
    }

    /**
     * Throws NullPointerException if the row at that position has not been laid out.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Count includes the last row, which must be a data row (type 1) with a bound view holder.
     */
    private static void settled(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getAdapter().getItemViewType(count - 1) == 1
                && list.findViewHolderForAdapterPosition(count - 1) != null);
    }

    @Test
    public void memberDetailsShowTheProfileAndSwitchToAnotherCode() {
        // This account sees phone numbers and can open member details.
        Activity dashboard = dashboard("meena.raj@example.com", "meena1002");
        click(dashboard, R.id.title1);
        MemberSearchActivity search = next(dashboard, MemberSearchActivity.class);
        RecyclerView list = laidOut(search, R.id.member_search_recycler_view, 10);
        assertEquals("9840010001", text(list.getChildAt(0), R.id.releaseDate_mobileTextView));
        list.getChildAt(0).findViewById(R.id.memberSearchMainLayout).performClick();
        MemberSearchDetailsActivity details = next(search, MemberSearchDetailsActivity.class);
        RecyclerView films = laidOut(details, R.id.memberFilmProducedRecyclerView, 2);
        // Expected values, matched by index with the view ids below.
        String[] fields = {"Ravi Shankar", "PC1001", "Sunrise Pictures", "Private Limited", "1968-04-12", "Post Graduate",
                "+91-9840010001, +91-9840020001", "+91-9840010001", "044-24340001", "ravi.shankar@example.com", "B+"};
        int[] ids = {R.id.profileNameTextView, R.id.profilememberIdTextView, R.id.profile_company_name, R.id.profile_company_type,
                R.id.profile_dobTextview, R.id.profile_educational_qualification, R.id.profile_mobile_1, R.id.profile_whatsapp,
                R.id.profile_landline, R.id.profile_email, R.id.profile_blood_group};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(fields[i], text(details, ids[i]));
        }
        assertEquals(View.VISIBLE, details.findViewById(R.id.memberDetailLayout).getVisibility());
        assertEquals("River of Stars", text(films.getChildAt(0), R.id.flimName));
        // The first film row has its right-hand part hidden.
        assertEquals(View.GONE, films.getChildAt(0).findViewById(R.id.flimProduced_Right).getVisibility());
        // The other codes list holds the single code PC1004; clicking it reloads the profile for
        // that code.
        RecyclerView codes = laidOut(details, R.id.memberIdRecyclerView, 1);
        TextView other = codes.getChildAt(0).findViewById(R.id.customMemberIdTextView);
        assertEquals("PC1004", other.getText().toString());
        other.performClick();
        waitFor(() -> "PC1004".equals(text(details, R.id.profilememberIdTextView)));
        assertEquals("Sunrise Audio", text(details, R.id.profile_company_name));
        // Member PC1004 has no films, so the films list is emptied rather than kept from PC1001.
        assertEquals(0, films.getAdapter().getItemCount());
    }

    @Test
    public void plainMemberSeesNoByLawsPhonesOrMemberDetails() {
        Activity dashboard = dashboard(MEMBER, MEMBER_PASSWORD);
        // The by-laws tile is hidden for this account.
        assertEquals(View.GONE, dashboard.findViewById(R.id.title31).getVisibility());
        click(dashboard, R.id.title1);
        MemberSearchActivity search = next(dashboard, MemberSearchActivity.class);
        RecyclerView list = laidOut(search, R.id.member_search_recycler_view, 10);
        // Phone numbers are masked as "---" for this account.
        assertEquals("---", text(list.getChildAt(0), R.id.releaseDate_mobileTextView));
        list.getChildAt(2).findViewById(R.id.memberSearchMainLayout).performClick();
        MemberSearchDetailsActivity details = next(search, MemberSearchDetailsActivity.class);
        // Waits for the profile reply, then checks that the detail section stays hidden.
        waitFor(() -> "Karthik Selvam".equals(text(details, R.id.profileNameTextView)));
        assertEquals(View.GONE, details.findViewById(R.id.memberDetailLayout).getVisibility());
    }
}
