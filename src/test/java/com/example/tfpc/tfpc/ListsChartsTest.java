/*
 * Robolectric tests for four paged list screens and the theatre charts, each reached from the
 * dashboard as a member. A first page holds ten rows. Scrolling to the end appends a loading row
 * of view type 0, which the next page replaces with data rows, and the helpers force measure and
 * layout so rows exist to read. Some tests stop the server before or during paging to check the
 * offline handling. Others press Go while a reply is already queued to check that a first page is
 * shown only once.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tfpc.tfpc.Activity.MemberDashboardActivity;
import com.example.tfpc.tfpc.Activity.MovieListActivity;
import com.example.tfpc.tfpc.Activity.ReleaseDateActivity;
import com.example.tfpc.tfpc.Activity.TheatreListActivity;
import com.example.tfpc.tfpc.Activity.TitleActivity;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;

import java.time.Duration;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListsChartsTest extends PortalTest {

    /**
     * Opens the tile with the server left running.
     */
    private Activity tile(int tile, Class<? extends Activity> screen) {
        return tile(tile, screen, false);
    }

    /** Opens a dashboard tile; offline, the stand-in goes away before the screen starts. */
    private Activity tile(int tile, Class<? extends Activity> screen, boolean offline) {
        Activity home = launch();
        ((NavigationView) home.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(R.id.menuMemberDashboard, 0);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Logs in with the member account and expects the dashboard.
        Activity dashboard = login(shadowOf(home).getNextStartedActivity(), MEMBER, MEMBER_PASSWORD);
        assertTrue(dashboard instanceof MemberDashboardActivity);
        click(dashboard, tile);
        // Stopping after the click but before next returns the screen makes the screen's first
        // requests fail.
        if (offline) {
            server.stop();
        }
        return next(dashboard, screen);
    }

    /**
     * EXACTLY specs give the view this size, whatever it would ask for.
     */
    private static void size(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Waits for the list to hold that many rows and no loading row, then lays out its top rows in place. */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView rv = activity.findViewById(id);
        // Before the screen sets an adapter, getAdapter is null. For count 0 an empty list is
        // accepted; otherwise the last item must not be a loading row.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count
                && (count == 0 || rv.getAdapter().getItemViewType(count - 1) != 0));
        rv.requestLayout();  // a next-page request made during a layout leaves the list's own request unmet
        // Lays the list out again at the size it already has.
        size(rv, rv.getWidth(), rv.getHeight());
        return rv;
    }

    /**
     * Joins the texts of the given views in one bound row with "|", so ids for name and count
     * give, for example, "QUBE|4".
     */
    private static String row(RecyclerView rv, int position, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            TextView view = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            text.append(text.length() == 0 ? "" : "|").append(view.getText());
        }
        return text.toString();
    }

    /** A scroll to the end shows the loading row and brings the next page; the list then goes back to its top. */
    private static void loadMore(RecyclerView rv, int all) {
        // For example, with first 10 and all 12, the scroll makes 11 items with the loading row at
        // index 10. The page then lifts the count to at least 12.
        int first = rv.getAdapter().getItemCount();
        rv.scrollBy(0, 100000);
        assertEquals(first + 1, rv.getAdapter().getItemCount());
        assertEquals(0, rv.getAdapter().getItemViewType(first));
        waitFor(() -> rv.getAdapter().getItemCount() >= all);
        // Going back to the top and laying out again lets the wait see exactly all items with a
        // data row last, not a fresh loading row.
        rv.scrollToPosition(0);
        size(rv, rv.getWidth(), rv.getHeight());
        waitFor(() -> rv.getAdapter().getItemCount() == all && rv.getAdapter().getItemViewType(all - 1) != 0);
    }

    /**
     * True when no item has a nonzero view type, which includes an empty adapter.
     */
    private static boolean noDataRows(RecyclerView rv) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (rv.getAdapter().getItemViewType(i) != 0) {
                return false;
            }
        }
        return true;
    }

    /** Waits for a reply to reach the main looper, not yet run, so that a click comes before it. */
    private static void arrived() throws InterruptedException {
        // Polls every 10 ms for at most 1500 rounds, about 15 seconds, and stops as soon as a task
        // is queued on the main looper. On timeout it returns silently.
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
    }

    /**
     * Go pressed, the emptied list scrolled before the reply; then Go pressed while page 2 is on
     * its way, and once more: only one page 1 is shown, and paging goes on.
     */
    private static void goWhileLoading(Activity activity, int list, int go, int all) throws InterruptedException {
        activity.findViewById(go).performClick();
        // Scrolls the list emptied by Go before the reply arrives.
        activity.findViewById(list).scrollBy(0, 100000);
        // Once the first page is shown, a scroll to its end asks for page 2.
        rows(activity, list, 10).scrollBy(0, 100000);
        arrived();
        // Each Go is clicked right after a reply has been queued and before it runs.
        click(activity, go);
        arrived();
        click(activity, go);
        arrived();
        // In the end exactly one page of ten rows is shown, and paging still reaches all.
        loadMore(rows(activity, list, 10), all);
    }

    /** With the portal gone, a later page drops its loading row, paging goes on, and Go ends its progress bar. */
    private static void networkError(Activity activity, int list, int go, int progress, int all) {
        RecyclerView rv = activity.findViewById(list);
        // The scroll to the end asks the stopped server for the next page, then the list returns
        // to the top.
        rv.scrollBy(0, 100000);
        rv.scrollToPosition(0);
        waitFor(() -> "Check your internet connection and try again".equals(lastToast()));
        // After the error the list holds all rows with no loading row. Another scroll adds a new
        // loading row, so paging still works.
        rows(activity, list, all).scrollBy(0, 100000);
        assertEquals(all + 1, rv.getAdapter().getItemCount());
        // Go with the server down must still hide the progress bar.
        click(activity, go);
        waitFor(() -> activity.findViewById(progress).getVisibility() == View.GONE);
    }

    private static void search(Activity activity, int edit, int go, String text) {
        type(activity, edit, text);
        click(activity, go);
    }

    private static void fabTogglesSearch(Activity activity) {
        View outer = activity.findViewById(R.id.searchMainLayout);
        View inner = activity.findViewById(R.id.searchMainLayout1);
        // The first press hides the inner layout at once; the outer one hides only after a delay.
        click(activity, R.id.fab);
        assertEquals(View.GONE, inner.getVisibility());
        // Advances the main looper clock 500 ms so the delayed hide runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, outer.getVisibility());
        // The second press shows both layouts again at once.
        click(activity, R.id.fab);
        assertEquals(View.VISIBLE, outer.getVisibility());
        assertEquals(View.VISIBLE, inner.getVisibility());
    }

    /** Clears the search and scrolls the list before the reply comes. */
    private static void clearAndScroll(Activity activity, int clear, RecyclerView rv) {
        activity.findViewById(clear).performClick();
        // Scrolls 300 px while the cleared list waits for its reply.
        rv.scrollBy(0, 300);
    }

    private static final String OFFLINE = "Check your internet connection and try again";

    /**
     * A down and an up at the same point 50 ms apart, which the view handles as a tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void titlesPageSearchAndClear() {
        Activity titles = tile(R.id.title2, TitleActivity.class);
        // The first title row: name, producer, company and registration date.
        RecyclerView rv = rows(titles, R.id.titlerecycler_view, 10);
        assertEquals("Echoes of Rain|Ravi Shankar|Sunrise Pictures|2023-06-01", row(rv, 0, R.id.titleNameTextView,
                R.id.title_producerNameTextView, R.id.title_companyTextView, R.id.title_registrationDateTextView));
        // Titles total 12 without a filter and 11 for "i".
        loadMore(rv, 12);
        search(titles, R.id.titlelistSearchEditText, R.id.titlelistGoButton, "i");
        rv = rows(titles, R.id.titlerecycler_view, 10);
        assertEquals("Blue Kite", row(rv, 1, R.id.titleNameTextView));
        loadMore(rv, 11);
        click(titles, R.id.titleSearchClear);
        assertEquals("", ((EditText) titles.findViewById(R.id.titlelistSearchEditText)).getText().toString());
        rv = rows(titles, R.id.titlerecycler_view, 10);
        assertEquals("Golden Hour", row(rv, 1, R.id.titleNameTextView));
        search(titles, R.id.titlelistSearchEditText, R.id.titlelistGoButton, "no such title");
        // A search with no match toasts and leaves no data rows in the list.
        waitFor(() -> "No Data Found...".equals(lastToast()));
        assertTrue(noDataRows(rv));
    }

    @Test
    public void titlesGoWhileLoadingAndNetworkError() throws Exception {
        // goWhileLoading leaves 12 rows, then the server is stopped for the error path.
        Activity titles = tile(R.id.title2, TitleActivity.class);
        rows(titles, R.id.titlerecycler_view, 10);
        goWhileLoading(titles, R.id.titlerecycler_view, R.id.titlelistGoButton, 12);
        server.stop();
        networkError(titles, R.id.titlerecycler_view, R.id.titlelistGoButton, R.id.titleProgressBar, 12);
    }

    @Test
    public void releaseDatesPageAndSearch() {
        Activity dates = tile(R.id.title17, ReleaseDateActivity.class);
        RecyclerView rv = rows(dates, R.id.release_date_recycler_view, 10);
        assertEquals("Echoes of Rain\nArvind, Nithya|Ravi Shankar, Sunrise Pictures|9840010001|2024-01-05|2024-03-08",
                row(rv, 0, R.id.releaseDateNameTextView, R.id.releaseDate_producerNameTextView,
                        R.id.releaseDate_mobileTextView, R.id.releaseDate_bookingDateTextview, R.id.releaseDate_releaseDateTextView));
        // Release dates total 11.
        loadMore(rv, 11);
        search(dates, R.id.releaseDatelistSearchEditText, R.id.releaseDatelistGoButton, "shreya");
        // Only one release matches "shreya".
        rv = rows(dates, R.id.release_date_recycler_view, 1);
        assertEquals("Sunrise Song\nHari, Shreya", row(rv, 0, R.id.releaseDateNameTextView));
    }

    @Test
    public void releaseDatesGoWhileLoadingAndNetworkError() throws Exception {
        Activity dates = tile(R.id.title17, ReleaseDateActivity.class);
        rows(dates, R.id.release_date_recycler_view, 10);
        goWhileLoading(dates, R.id.release_date_recycler_view, R.id.releaseDatelistGoButton, 11);
        server.stop();
        networkError(dates, R.id.release_date_recycler_view, R.id.releaseDatelistGoButton, R.id.releaseDateProgressBar, 11);
    }

    @Test
    public void moviesFabSearchKeptOnLaterPagesAndNoResult() {
        Activity movies = tile(R.id.title23, MovieListActivity.class);
        RecyclerView rv = rows(movies, R.id.member_search_recycler_view, 10);
        assertEquals("River of Stars\n2015|Ravi Shankar, Sunrise Pictures|Anand Mohan|2h 22m|CBFC/1001/2015|2015-03-02|2015-04-14",
                row(rv, 0, R.id.movieListNameTextView, R.id.movie_list_producerNameTextView, R.id.movie_list_directorTextView,
                        R.id.movie_list_lengthTextView, R.id.movie_list_censorNoTextview, R.id.movie_list_censorDateTextview,
                        R.id.movie_list_releaseDateTextView));
        fabTogglesSearch(movies);
        // The search for "l" gives ten rows on the first page and 11 in all.
        search(movies, R.id.theatrelistSearchEditText, R.id.theatrelistGoButton, "l");
        rv = rows(movies, R.id.member_search_recycler_view, 10);
        assertEquals("The Last Lantern\n2018", row(rv, 0, R.id.movieListNameTextView));
        loadMore(rv, 11);
        clearAndScroll(movies, R.id.movieSearchClear, rv);
        rv = rows(movies, R.id.member_search_recycler_view, 10);
        assertEquals("River of Stars\n2015", row(rv, 0, R.id.movieListNameTextView));
        search(movies, R.id.theatrelistSearchEditText, R.id.theatrelistGoButton, "no such film");
        // This screen's no-data toast differs in wording from the titles screen.
        waitFor(() -> "No data found".equals(lastToast()));
        assertTrue(noDataRows(rv));
    }

    @Test
    public void moviesFailedPageIsAskedAgain() throws Exception {
        Activity movies = tile(R.id.title23, MovieListActivity.class);
        RecyclerView rv = rows(movies, R.id.member_search_recycler_view, 10);
        // The port is kept so the restarted server answers at the same address.
        int port = server.port();
        server.stop();
        // Page 2 fails while the server is down.
        rv.scrollBy(0, 100000);
        waitFor(() -> OFFLINE.equals(lastToast()));
        // After the failure the ten rows stay, and the list goes back to the top.
        rows(movies, R.id.member_search_recycler_view, 10).scrollBy(0, -100000);
        server = PortalServer.start(port);
        // The restarted server needs a new login before it serves the list again.
        login(MEMBER, MEMBER_PASSWORD);
        // The page that failed is asked for again, lifting the list to 12.
        loadMore(rv, 12);
    }

    @Test
    public void theatresOfflineStopSpinners() {
        // Offline from the start, both progress bars must end and the offline toast shows.
        Activity theatres = tile(R.id.title18, TheatreListActivity.class, true);
        waitFor(() -> theatres.findViewById(R.id.theatreListProgressBar).getVisibility() == View.GONE
                && theatres.findViewById(R.id.thertreProgressBar).getVisibility() == View.GONE);
        assertEquals(OFFLINE, lastToast());
    }

    @Test
    public void theatresFabPageClearAndSearch() {
        Activity theatres = tile(R.id.title18, TheatreListActivity.class);
        RecyclerView rv = rows(theatres, R.id.theatre_recycler_view, 10);
        assertEquals("Star Cinemas|Chennai|TN- Chennai City|QUBE", row(rv, 0, R.id.theatreNameTextView,
                R.id.theatre_cityTextView, R.id.theatre_zoneTextView, R.id.theatre_brandTextView));
        fabTogglesSearch(theatres);
        // Theatres total 13, paged after the search panel is toggled.
        loadMore(rv, 13);
        clearAndScroll(theatres, R.id.theatreSearchClear, rv);
        rows(theatres, R.id.theatre_recycler_view, 10);
        search(theatres, R.id.theatrelistSearchEditText, R.id.theatrelistGoButton, "salem");
        // Only one theatre matches "salem".
        rv = rows(theatres, R.id.theatre_recycler_view, 1);
        assertEquals("Steel City Theatre", row(rv, 0, R.id.theatreNameTextView));
    }

    @Test
    public void theatreChartsTotalsSliceTapAndZoneGroups() {
        Activity theatres = tile(R.id.title18, TheatreListActivity.class);
        TextView zoneTotal = theatres.findViewById(R.id.zoneTotalTextView);
        waitFor(() -> zoneTotal.getText().length() > 0);
        // Zone and brand totals both count all 13 theatres.
        assertEquals("13", zoneTotal.getText().toString());
        assertEquals("13", ((TextView) theatres.findViewById(R.id.brandTotalTextView)).getText().toString());
        RecyclerView zones = theatres.findViewById(R.id.zoneRecyclerView);
        RecyclerView brands = theatres.findViewById(R.id.brandRecyclerView);
        size(zones, 1080, 2000);
        size(brands, 1080, 2000);
        // Nine zone rows and seven brand rows, each a name and a count.
        assertEquals(9, zones.getAdapter().getItemCount());
        assertEquals("TN- Chennai City|3", row(zones, 1, R.id.pieChartNameTextView, R.id.pieChartCountTextView));
        assertEquals(7, brands.getAdapter().getItemCount());
        assertEquals("QUBE|4", row(brands, 3, R.id.pieChartNameTextView, R.id.pieChartCountTextView));

        PieChart zoneChart = theatres.findViewById(R.id.piechart);
        PieChart brandChart = theatres.findViewById(R.id.piechart1);
        assertEquals("BRAND CHART", brandChart.getCenterText().toString());
        // The chart needs a size before a touch can hit a slice.
        size(brandChart, 600, 600);
        // A touch 45 px in from the right edge at mid-height hits the QUBE slice of this data.
        // That adds its name under the centre text, while the zone chart is untouched.
        tap(brandChart, 555, 300);
        assertEquals("BRAND CHART\nQUBE", brandChart.getCenterText().toString());
        assertEquals("ZONE CHART", zoneChart.getCenterText().toString());

        RecyclerView groups = theatres.findViewById(R.id.expand_recycler_view);
        size(groups, 1080, 2000);
        // Nine collapsed zone headers.
        assertEquals(9, groups.getAdapter().getItemCount());
        assertEquals("TN- Chennai City", row(groups, 1, R.id.expandedListTitle));
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        size(groups, 1080, 2000);
        // Expanding header 1 adds its three child rows in place: 9 plus 3 gives 12.
        assertEquals(12, groups.getAdapter().getItemCount());
        int[] child = {R.id.expandedListItem, R.id.expandedListItemcount};
        assertEquals("QUBE|2", row(groups, 2, child));
        assertEquals("UFO|1", row(groups, 3, child));
        // The Total row sums the children, 2 plus 1 is 3, matching that zone's count in the zone
        // list.
        assertEquals("Total|3", row(groups, 4, child));
        // The header after the expanded group now sits at position 5.
        assertEquals("TN- Coimbatore", row(groups, 5, R.id.expandedListTitle));
    }
}
