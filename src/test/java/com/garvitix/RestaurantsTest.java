/*
 * Robolectric tests of the affiliated-restaurants flow: choosing country, state and city from
 * searchable bottom sheets, opening the city's list, filtering it by name or cuisine, and opening
 * a restaurant's detail. The helpers sheet, openSheet, rows and pick drive the bottom sheets, and
 * pickPlace chains them in the order the screen requires. openList combines these with the Next
 * button and waits for the search to be answered. list, row and names then read the restaurant
 * list by scrolling to each row. Some tests start their own Backend with changed data and point
 * the static ApiClient.BASE_URL at it, stopping it in a finally block.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentListFragment;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedResturentDetailFragment;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class RestaurantsTest extends AppTestBase {

    /**
     * Melbourne's six restaurants in the order the list shows them; several tests compare against
     * it and look up row positions in it.
     */
    private static final List<String> MELBOURNE = Arrays.asList("Green Leaf Kitchen", "Spice Route Diner",
            "Lemongrass House", "Olive Grove Trattoria", "Harbour Sushi Bar", "Casa Verde Cantina");

    /** The bottom sheet now showing, or null. */
    private static Dialog sheet() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Closed sheets stay in the shown-dialogs list, so the scan starts from the newest and
        // returns the first one still showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof BottomSheetDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private Dialog openSheet(int card, String title) {
        topView().findViewById(card).performClick();
        // All pickers use the same sheet layout, so matching the title makes sure the sheet is the
        // one for this card.
        waitFor("the sheet " + title, () -> sheet() != null
                && title.equals(((TextView) sheet().findViewById(R.id.bottom_sheet_title)).getText().toString()));
        return sheet();
    }

    private static List<String> rows(Dialog sheet) {
        return texts(sheet.findViewById(R.id.filterRecyclerView));
    }

    /** Taps the sheet row that shows name; the app acts on it 200 ms later and closes the sheet. */
    private void pick(Dialog sheet, String name) {
        // indexOf gives -1 for a name that is not shown; because the index is taken from the rows
        // now displayed, it also works after the sheet's search has narrowed them.
        int row = rows(sheet).indexOf(name);
        assertTrue(name + " not in " + rows(sheet), row >= 0);
        tapRow(sheet.findViewById(R.id.filterRecyclerView), row);
        // Waiting for the sheet to close covers the delay before the app acts on the pick, so the
        // next step sees the choice applied.
        waitFor("the sheet to close after " + name, () -> !sheet.isShowing());
    }

    private String shown(int id) {
        return ((TextView) topView().findViewById(id)).getText().toString();
    }

    private void openRestaurants() {
        startLoggedIn();
        openDrawerItem(R.id.nav_accerated_resturant);
        assertTrue(topScreen() instanceof AffiliatedRestaurentFragment);
    }

    private void pickPlace(String country, String state, String city) {
        // The order matters: state needs a country, and city needs both.
        pick(openSheet(R.id.card_country, "Select Your Country"), country);
        pick(openSheet(R.id.card_state, "Select Your State"), state);
        pick(openSheet(R.id.card_city, "Select Your City"), city);
    }

    private RecyclerView list() {
        return topView().findViewById(R.id.item_recyclerView);
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    private View row(int position) {
        // The row must be scrolled to and laid out before findViewByPosition can return it;
        // otherwise it returns null.
        list().scrollToPosition(position);
        idle();
        return list().getLayoutManager().findViewByPosition(position);
    }

    /** The restaurant names the list shows, in order, scrolling through it. */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        // list() is looked up again on each pass, so the loop always reads the list on the current
        // screen.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(i).findViewById(R.id.restaurant_name)).getText().toString());
        }
        return out;
    }

    private void openList(String city) {
        openRestaurants();
        pickPlace("Australia", "Victoria", city);
        topView().findViewById(R.id.btNext).performClick();
        idle();
        assertTrue(topScreen() instanceof AffiliatedRestaurentListFragment);
        // The search is answered once noDataText has been shown or hidden from its answer.
        waitFor("the restaurants", () -> count() > 0
                || topView().findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void placeIsPickedFromSearchableSheetsAndNextOpensItsList() {
        openRestaurants();
        Dialog countries = openSheet(R.id.card_country, "Select Your Country");
        assertEquals(Arrays.asList("Australia", "India", "New Zealand"), rows(countries));
        pick(countries, "Australia");
        assertEquals("Australia", shown(R.id.tvCountry));
        // The flag text of the chosen country is shown beside its name.
        assertEquals("\uD83C\uDDE6\uD83C\uDDFA", shown(R.id.countryFlag));

        Dialog states = openSheet(R.id.card_state, "Select Your State");
        assertEquals(Arrays.asList("Victoria", "New South Wales", "Queensland"), rows(states));
        pick(states, "Victoria");
        assertEquals("Victoria", shown(R.id.tvState));

        Dialog cities = openSheet(R.id.card_city, "Select Your City");
        assertEquals(Arrays.asList("Melbourne", "Geelong", "Ballarat"), rows(cities));
        // Typing "mel" in the sheet's search field narrows the three cities to the one that
        // matches.
        type(cities.findViewById(R.id.bottom_sheet_search), "mel");
        assertEquals(Arrays.asList("Melbourne"), rows(cities));
        pick(cities, "Melbourne");
        assertEquals("Melbourne", shown(R.id.tvCity));

        topView().findViewById(R.id.btNext).performClick();
        idle();
        assertTrue(topScreen() instanceof AffiliatedRestaurentListFragment);
        // Next starts the search for the chosen place; Melbourne answers with six restaurants.
        waitFor("Melbourne's restaurants", () -> count() == 6);
    }

    @Test
    public void pickerRefusesMissingChoicesAndANewCountryClearsStateAndCity() {
        openRestaurants();
        // Each card refuses to open until the choices before it are made, and it says which ones
        // are missing.
        topView().findViewById(R.id.card_state).performClick();
        assertEquals("Please select country", ShadowToast.getTextOfLatestToast());

        pick(openSheet(R.id.card_country, "Select Your Country"), "Australia");
        topView().findViewById(R.id.card_city).performClick();
        assertEquals("Please select county and state", ShadowToast.getTextOfLatestToast());

        pick(openSheet(R.id.card_state, "Select Your State"), "Victoria");
        // Next with no city stays on the picker and shows a toast.
        topView().findViewById(R.id.btNext).performClick();
        idle();
        assertEquals("Please select county, state and city", ShadowToast.getTextOfLatestToast());
        assertTrue(topScreen() instanceof AffiliatedRestaurentFragment);

        pick(openSheet(R.id.card_city, "Select Your City"), "Geelong");
        // Choosing another country empties both state and city.
        pick(openSheet(R.id.card_country, "Select Your Country"), "India");
        assertEquals("", shown(R.id.tvState));
        assertEquals("", shown(R.id.tvCity));
        // The states are fetched again for the new country.
        assertEquals(Arrays.asList("Maharashtra", "Karnataka"), rows(openSheet(R.id.card_state, "Select Your State")));
    }

    @Test
    public void listShowsTheCitysRestaurantsWithTheirDetails() {
        openList("Melbourne");
        assertEquals(MELBOURNE, names());
        View first = row(0);
        // A row reads name, phone, street and postcode, then each cuisine in turn.
        assertEquals(Arrays.asList("Green Leaf Kitchen", "03 9000 0101", "12 Collins Street, 3000", "Vegan", "Thai"),
                texts(first));
        assertEquals(View.GONE, topView().findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void aCityWithoutRestaurantsShowsNoData() {
        // Ballarat has no restaurants, so openList finishes because noDataText becomes visible,
        // not because rows arrive.
        openList("Ballarat");
        assertEquals(0, list().getAdapter().getItemCount());
        assertNotNull(findText(topView(), "No data found"));
    }

    @Test
    public void typingANameFiltersTheLoadedList() {
        openList("Melbourne");
        EditText search = topView().findViewById(R.id.restuarant_search);
        // "house" matches "Lemongrass House", so the name filter ignores case and matches any part
        // of the name.
        type(search, "house");
        assertEquals(Arrays.asList("Lemongrass House"), names());
        type(search, "zzz");
        assertTrue(names().isEmpty());
        assertNotNull(findText(topView(), "No data found"));
        // Clearing the field brings all six back and hides the no-data text.
        type(search, "");
        assertEquals(MELBOURNE, names());
        assertEquals(View.GONE, topView().findViewById(R.id.noDataText).getVisibility());
    }

    private Dialog openCuisines(View filter) {
        // Until the cuisines have arrived a tap only says so; the user taps again.
        waitFor("the cuisine sheet", () -> {
            // Each poll that finds no sheet dismisses the latest dialog, which is the
            // not-yet-loaded alert, and taps the filter again; it returns once the sheet is up.
            if (sheet() == null) {
                Dialog alert = ShadowDialog.getLatestDialog();
                if (alert != null) {
                    alert.dismiss();
                }
                filter.performClick();
            }
            return sheet() != null;
        });
        return sheet();
    }

    @Test
    public void cuisineFilterNarrowsTheListAndCancelRestoresIt() {
        openList("Melbourne");
        View filter = topView().findViewById(R.id.relative_restuarant_filter);
        Dialog cuisines = openCuisines(filter);
        assertEquals(Arrays.asList("Thai", "Indian", "Italian", "Vegan", "Japanese", "Mexican"),
                texts(cuisines.findViewById(R.id.filterflowlayout)));
        clickText(cuisines.findViewById(R.id.filterflowlayout), "Thai");
        // filter_count shows how many cuisines are chosen; one chip makes it "1".
        assertEquals("1", shown(R.id.filter_count));
        clickText(cuisines.getWindow().getDecorView(), "Submit");
        // Submitting Thai narrows the six restaurants to the two that list Thai.
        waitFor("the Thai restaurants", () -> count() == 2);
        assertEquals(Arrays.asList("Green Leaf Kitchen", "Lemongrass House"), names());
        assertEquals(View.VISIBLE, topView().findViewById(R.id.filter_count_view).getVisibility());

        // The sheet opens again with Thai still chosen; adding Indian widens the search.
        filter.performClick();
        waitFor("the cuisine sheet again", () -> sheet() != null);
        clickText(sheet().findViewById(R.id.filterflowlayout), "Indian");
        assertEquals("2", shown(R.id.filter_count));
        clickText(sheet().getWindow().getDecorView(), "Submit");
        // Worked example: Thai gives 2 restaurants and adding Indian brings in Spice Route Diner,
        // so 3.
        waitFor("the Thai and Indian restaurants", () -> count() == 3);
        assertEquals(Arrays.asList("Green Leaf Kitchen", "Spice Route Diner", "Lemongrass House"), names());

        filter.performClick();
        waitFor("the cuisine sheet once more", () -> sheet() != null);
        // Cancel drops the cuisine filter, restores all six and hides the count.
        clickText(sheet().getWindow().getDecorView(), "Cancel");
        waitFor("every restaurant back", () -> count() == 6);
        assertEquals(MELBOURNE, names());
        assertEquals(View.GONE, topView().findViewById(R.id.filter_count_view).getVisibility());
    }

    @Test
    public void aCuisineWhoseNameEndsAnotherIsDeselectedAlone() throws Exception {
        Backend modern = Backend.start();
        try {
            // A cuisine named "Modern Thai" is added to this server's list, so one name ends with
            // another.
            JsonArray cuisines = modern.data("restaurants").getAsJsonArray("cuisines");
            JsonObject modernThai = new JsonObject();
            modernThai.addProperty("Id", 7);
            modernThai.addProperty("CuisineName", "Modern Thai");
            cuisines.add(modernThai);
            modern.route("GetAllRestaurantCuisine", request -> Backend.ok(cuisines));
            ApiClient.BASE_URL = modern.url();
            openList("Melbourne");
            View filter = topView().findViewById(R.id.relative_restuarant_filter);
            openCuisines(filter);
            clickText(sheet().findViewById(R.id.filterflowlayout), "Modern Thai");
            // Thai is tapped twice, chosen then unchosen, and the test checks that unchoosing it
            // leaves Modern Thai chosen.
            clickText(sheet().findViewById(R.id.filterflowlayout), "Thai");
            clickText(sheet().findViewById(R.id.filterflowlayout), "Thai");
            clickText(sheet().getWindow().getDecorView(), "Submit");
            // No restaurant lists Modern Thai, so the submitted filter ends on the no-data text.
            waitFor("the Modern Thai restaurants", () -> topView().findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);

            openCuisines(filter);
            // Modern Thai is still chosen, and Thai is not.
            assertEquals(Color.WHITE, findText(sheet().findViewById(R.id.filterflowlayout), "Modern Thai").getCurrentTextColor());
            assertEquals(Color.parseColor("#81C346"), findText(sheet().findViewById(R.id.filterflowlayout), "Thai").getCurrentTextColor());
        } finally {
            modern.stop();
        }
    }

    @Test
    public void aRestaurantWithoutPhoneOrAddressShowsNoneOnItsRow() throws Exception {
        Backend bare = Backend.start();
        try {
            JsonArray found = new JsonArray();
            // The server's answer holds one restaurant from the stock data plus one that has only
            // an id and a company name.
            found.add(bare.data("restaurants").getAsJsonArray("restaurants").get(0));
            JsonObject quiet = new JsonObject();
            quiet.addProperty("RestaurantId", "120");
            quiet.addProperty("CompanyName", "Quiet Corner");
            found.add(quiet);
            bare.route("RestaurantWithMultipleSearchNew", request -> Backend.ok(found));
            ApiClient.BASE_URL = bare.url();
            openList("Melbourne");
            assertEquals(Arrays.asList("Green Leaf Kitchen", "Quiet Corner"), names());
            // Filtering to "quiet" puts Quiet Corner at position 0, so row(0) is its row and its
            // texts are only the name.
            type(topView().findViewById(R.id.restuarant_search), "quiet");
            assertEquals(Arrays.asList("Quiet Corner"), texts(row(0)));
        } finally {
            bare.stop();
        }
    }

    @Test
    public void tappingARestaurantShowsItsDetailAndTheWebsiteOpens() {
        openList("Melbourne");
        // Row 0 is Green Leaf Kitchen, whose detail opens in AffiliatedResturentDetailFragment.
        tapRow(list(), 0);
        assertTrue(topScreen() instanceof AffiliatedResturentDetailFragment);
        View detail = topView();
        assertEquals("Green Leaf Kitchen", shown(R.id.profile_user_name));
        assertEquals("03 9000 0101", shown(R.id.profile_phone));
        assertEquals("12 Collins Street,3000", shown(R.id.profile_address));
        assertEquals(Arrays.asList("Vegan", "Thai"), texts(detail.findViewById(R.id.profile_cuisine_data)));

        // Each link starts an ACTION_VIEW intent with the restaurant's address;
        // getNextStartedActivity takes them off the queue in order.
        clickText(detail, "Website");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.greenleafkitchen.example", web.getDataString());
        clickText(detail, "Facebook");
        assertEquals("https://social.example/greenleafkitchen", shadowOf(activity).getNextStartedActivity().getDataString());

        // Back to the list: Harbour Sushi Bar's website lacks a scheme and it has no Facebook page.
        activity.findViewById(R.id.back_icon).performClick();
        idle();
        assertTrue(topScreen() instanceof AffiliatedRestaurentListFragment);
        // Harbour Sushi Bar's position comes from MELBOURNE, which is 4.
        tapRow(list(), MELBOURNE.indexOf("Harbour Sushi Bar"));
        assertEquals("Harbour Sushi Bar", shown(R.id.profile_user_name));
        // With no usable website and no Facebook page, neither link is shown.
        assertNull(findText(topView(), "Website"));
        assertNull(findText(topView(), "Facebook"));
    }
}
