/*
 * These Robolectric tests drive the Expert Dietitians screens from the drawer: the country list,
 * expanding a country to choose a state and then a city from searchable bottom sheets, the paged
 * dietitian list of a city, expert search by name, and how failed page requests are reported and
 * retried. The helpers look up the list, its rows and the open sheet again on each call, so the
 * same calls work on whichever screen is on top. Rows are read by adapter position through the
 * layout manager, so a row must be laid out before it is read. Some tests point the static
 * ApiClient.BASE_URL at a separate Backend, or at a stopped one, after the first page has loaded,
 * and wrap that Backend in try/finally so it is always stopped.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.dietary_specialist.view.DietaryFragment;
import com.garvitix.dietary_specialist.view.DietarySubListFragment;
import com.garvitix.dietary_specialist.view.ExpertDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class DietaryTest extends AppTestBase {

    /**
     * Found anew from the top screen on each call: both DietaryFragment and DietarySubListFragment
     * are read through this same foodSubCatRecyclerView id.
     */
    private RecyclerView list() {
        return topView().findViewById(R.id.foodSubCatRecyclerView);
    }

    private View row(int position) {
        // findViewByPosition returns null for a position that is not laid out, and callers other
        // than shows() dereference the result directly.
        return list().getLayoutManager().findViewByPosition(position);
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Whether the row at position, brought into view, shows this name. */
    private boolean shows(int position, String name) {
        // The scroll and the idle let layout place the row first; a row that is still absent gives
        // false rather than an exception, so shows() can be polled inside waitFor.
        list().scrollToPosition(position);
        idle();
        View nameView = row(position) == null ? null : row(position).findViewById(R.id.food_category);
        return nameView != null && name.contentEquals(((TextView) nameView).getText());
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    /** Expert Dietitians from the drawer, with its countries listed. */
    private void openDietitians() {
        startLoggedIn();
        openDrawerItem(R.id.nav_expert_dieties);
        assertTrue(topScreen() instanceof DietaryFragment);
        // The countries arrive asynchronously, so the test polls until the adapter has rows and
        // then idles until layout has run.
        waitFor("the countries", () -> count() > 0);
        idle();
    }

    /** A tap on Australia's header opens its state and city pickers. */
    private void expandFirstCountry() {
        tapRow(list(), 0);
        // The expand counts as finished only when the state card has a height and flexibleView has
        // grown past the city card's bottom, so later taps reach views that are laid out.
        waitFor("the row to open", () -> row(0).findViewById(R.id.card_state).getHeight() > 0
                && row(0).findViewById(R.id.flexibleView).getHeight() >= row(0).findViewById(R.id.card_city).getBottom());
    }

    private void tapInRow(int position, int id) {
        row(position).findViewById(id).performClick();
        idle();
    }

    /** The bottom sheet now showing. */
    private Dialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that holds a bottom_sheet_title counts as a sheet; any other
        // dialog, or a dismissed one, gives null.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.bottom_sheet_title) != null ? dialog : null;
    }

    private void waitForSheet(String title) {
        // Matching the title keeps the city sheet from being taken for the state sheet, since both
        // are found through the same title view.
        waitFor(title, () -> sheet() != null
                && title.contentEquals(((TextView) sheet().findViewById(R.id.bottom_sheet_title)).getText()));
    }

    private List<String> sheetNames() {
        return texts(sheet().findViewById(R.id.filterRecyclerView));
    }

    /** Taps a name in the open sheet and lets the pick (200 ms later) reach the screen. */
    private void pick(String name) {
        clickText(sheet().findViewById(R.id.filterRecyclerView), name);
        // The pick has reached the screen once no sheet is showing any more.
        waitFor("the pick of " + name, () -> sheet() == null);
    }

    private void pickStateAndCity(String state, String city) {
        // The state must come first: a tap on the city card with no state gives a toast and opens
        // no sheet.
        tapInRow(0, R.id.card_state);
        waitForSheet("Select Your State");
        pick(state);
        tapInRow(0, R.id.card_city);
        waitForSheet("Select Your City");
        pick(city);
    }

    private void search(String text) {
        type((EditText) topView().findViewById(R.id.search), text);
    }

    private String startedUrl() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity can be read only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void countryExpandsAndTakesAStateAndACityFromSearchableSheets() {
        openDietitians();
        assertEquals("EXPERT DIETITIANS", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Australia", "New Zealand"), texts(list()));

        expandFirstCountry();
        // With no state chosen, the city card answers with this toast instead of a sheet.
        tapInRow(0, R.id.card_city);
        assertEquals("Please select state", ShadowToast.getTextOfLatestToast());

        tapInRow(0, R.id.card_state);
        waitForSheet("Select Your State");
        assertEquals(Arrays.asList("New South Wales", "Victoria", "Queensland"), sheetNames());
        // The sheet filter is case-insensitive and matches part of a name: "wales" keeps only New
        // South Wales.
        type((EditText) sheet().findViewById(R.id.bottom_sheet_search), "wales");
        assertEquals(Arrays.asList("New South Wales"), sheetNames());
        pick("New South Wales");
        assertEquals("New South Wales", rowText(0, R.id.tvState));
        // Next stays hidden until both a state and a city are set.
        assertEquals(View.GONE, row(0).findViewById(R.id.btNext).getVisibility());

        tapInRow(0, R.id.card_city);
        waitForSheet("Select Your City");
        assertEquals(Arrays.asList("Sydney", "Newcastle"), sheetNames());
        type((EditText) sheet().findViewById(R.id.bottom_sheet_search), "new");
        pick("Newcastle");
        assertEquals("Newcastle", rowText(0, R.id.tvCity));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.btNext).getVisibility());

        // The cancel icons: the city alone, then the state.
        tapInRow(0, R.id.cancel_city);
        // Clearing the city keeps the state but hides Next again.
        assertEquals("", rowText(0, R.id.tvCity));
        assertEquals("New South Wales", rowText(0, R.id.tvState));
        assertEquals(View.GONE, row(0).findViewById(R.id.btNext).getVisibility());
        tapInRow(0, R.id.cancel_state);
        assertEquals("", rowText(0, R.id.tvState));
        // Once the state is cleared, its own cancel icon is hidden as well.
        assertEquals(View.GONE, row(0).findViewById(R.id.cancel_state).getVisibility());
    }

    @Test
    public void nextListsTheCityDietitiansPagedWithTheirWebsites() {
        openDietitians();
        expandFirstCountry();
        pickStateAndCity("New South Wales", "Sydney");
        tapInRow(0, R.id.btNext);

        assertTrue(topScreen() instanceof DietarySubListFragment);
        waitFor("Sydney's dietitians", () -> count() > 0);
        // The first page holds 20 dietitians, and a visit tap opens that dietitian's site as an
        // ACTION_VIEW intent.
        assertEquals(20, count());
        assertEquals("Amelia Clarke", rowText(0, R.id.food_category));
        assertEquals("Accredited practising dietitian. Clinic 1.", rowText(0, R.id.description));
        tapInRow(0, R.id.viewWebsite);
        assertEquals("http://www.dietitian-1000.example", startedUrl());

        scrollToEnd(list());
        // Reaching the end asks for the next page; row 20 is the first row of page 2.
        waitFor("the second page", () -> shows(20, "Sophie Kerr"));
        // Page 2 adds only 5 rows, so the list ends at 20 + 5 = 25.
        assertEquals(25, count());
        assertTrue(shows(24, "Lily Grey"));
    }

    /** Sydney's dietitians, first page shown. */
    private void openSydney() {
        openDietitians();
        expandFirstCountry();
        pickStateAndCity("New South Wales", "Sydney");
        tapInRow(0, R.id.btNext);
        // Waiting for exactly 20 makes sure the whole first page has loaded before a test changes
        // the server.
        waitFor("Sydney's dietitians", () -> count() == 20);
    }

    /** Scrolls up a little and back to the end, as the user does to ask for a page again. */
    private void scrollAgain() {
        // Scrolling up 200 px and then back to the end is a new scroll toward the end, which a
        // retry of the page needs.
        list().scrollBy(0, -200);
        idle();
        scrollToEnd(list());
    }

    @Test
    public void aPageRefusedWithoutMessageSaysServerError() throws Exception {
        Backend refusing = Backend.start();
        try {
            // This route answers the city query with IsSuccess false and no message, and the
            // screen must fall back to "Server error !!!".
            refusing.route("GetDieticianByCity", request -> {
                JsonObject refused = new JsonObject();
                refused.addProperty("IsSuccess", false);
                return refused;
            });
            openSydney();
            // The switch comes after openSydney, so the first page still comes from the shared
            // backend and only the next page goes to this one.
            ApiClient.BASE_URL = refusing.url();
            scrollToEnd(list());
            waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            refusing.stop();
        }
    }

    @Test
    public void aPageLostToTheNetworkIsAskedAgain() throws Exception {
        Backend gone = Backend.start();
        // Stopped straight after starting, so its url() points at a port with nothing listening
        // and the page request fails on the network.
        gone.stop();
        openSydney();
        ApiClient.BASE_URL = gone.url();
        scrollToEnd(list());
        waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        // The failed page adds nothing: the list keeps its first 20 rows.
        assertEquals(20, count());
        // With the shared backend back, the same page is asked for again and arrives: 20 + 5 = 25
        // rows.
        ApiClient.BASE_URL = backend.url();
        scrollAgain();
        waitFor("the second page", () -> shows(20, "Sophie Kerr"));
        assertEquals(25, count());
    }

    @Test
    public void expertFoundByNameOpensItsDetailAndVisitOpensItsSite() {
        openDietitians();
        // Five characters pass the three-character minimum, so the expert search runs and its
        // matches take the place of the countries.
        search("priya");
        waitFor("the expert", () -> texts(list()).equals(Arrays.asList("Priya Raman")));
        clickText(list(), "Priya Raman");

        assertTrue(topScreen() instanceof ExpertDetailFragment);
        assertEquals("Priya Raman", ((TextView) topView().findViewById(R.id.diet_name)).getText().toString());
        assertEquals("Paediatric dietitian and author of family meal plans.",
                ((TextView) topView().findViewById(R.id.city)).getText().toString());
        clickText(topView(), "Visit");
        assertEquals("https://expert-530.example/", startedUrl());
    }

    @Test
    public void anExpertWithoutANameShowsNoEarlierNameOnItsRow() throws Exception {
        Backend nameless = Backend.start();
        try {
            // Entry 15 of the experts data gets an empty Name, and SearchExpertByName serves its
            // pages from that changed array through Backend.page.
            JsonArray experts = nameless.data("dietary").getAsJsonArray("experts");
            experts.get(15).getAsJsonObject().addProperty("Name", "");
            nameless.route("SearchExpertByName", request -> Backend.ok(Backend.page(experts, request)));
            ApiClient.BASE_URL = nameless.url();
            openDietitians();
            search("son");
            waitFor("the experts", () -> count() == 20);
            // Scrolled down, rows that left the top come back for the rows below.
            while (row(15) == null) {
                list().scrollBy(0, 50);
                idle();
            }
            // Row 15 is drawn in a recycled view that held an earlier expert, so the empty name
            // must replace that text rather than leave it.
            assertEquals("", rowText(15, R.id.food_category));
        } finally {
            nameless.stop();
        }
    }

    @Test
    public void sheetSearchKeepsTheStatesAndANewStateDropsTheCity() {
        openDietitians();
        expandFirstCountry();
        pickStateAndCity("New South Wales", "Sydney");

        tapInRow(0, R.id.card_state);
        waitForSheet("Select Your State");
        // The sheet search narrows the states to Victoria, and the sheet is then closed without a
        // pick.
        type((EditText) sheet().findViewById(R.id.bottom_sheet_search), "vic");
        assertEquals(Arrays.asList("Victoria"), sheetNames());
        sheet().findViewById(R.id.close_dialog).performClick();
        idle();
        tapInRow(0, R.id.card_state);
        waitForSheet("Select Your State");
        // Reopened, the sheet lists all three states again: its filter is not kept.
        assertEquals(Arrays.asList("New South Wales", "Victoria", "Queensland"), sheetNames());
        pick("Victoria");
        assertEquals("Victoria", rowText(0, R.id.tvState));
        // Picking a different state clears the chosen city and hides Next.
        assertEquals("", rowText(0, R.id.tvCity));
        assertEquals(View.GONE, row(0).findViewById(R.id.btNext).getVisibility());

        tapInRow(0, R.id.card_city);
        waitForSheet("Select Your City");
        // The city sheet now lists Victoria's cities.
        assertEquals(Arrays.asList("Melbourne", "Geelong"), sheetNames());
    }

    @Test
    public void expertSearchPagesFindsNothingAndGivesWayToTheCountries() {
        openDietitians();
        search("so");
        // Under three characters the screen shows the hint toast and keeps the country list.
        assertEquals(activity.getString(R.string.three_char_str), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Australia", "New Zealand"), texts(list()));

        search("son");
        // The Australia check makes sure the 20 rows are experts and no longer countries.
        waitFor("the first page", () -> count() == 20 && !texts(list()).contains("Australia"));
        scrollToEnd(list());
        waitFor("the second page", () -> shows(20, "Sophie Madison"));
        // The second page of this search holds one expert: 20 + 1 = 21.
        assertEquals(21, count());

        search("zzz");
        waitFor("the no-match dialog", () -> "No Expert Found".equals(dialogMessage()));
        // With no match, a dialog reports it and the list is emptied.
        assertTrue(texts(list()).isEmpty());

        search("");
        // An empty search field brings the countries back at once, without a wait.
        assertEquals(Arrays.asList("Australia", "New Zealand"), texts(list()));

        // A search cleared before its answer takes its spinner with it.
        EditText field = topView().findViewById(R.id.search);
        // Both texts are set with no idle between them, so the field is cleared before the "son"
        // search has any answer.
        field.setText("son");
        field.setText("");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
