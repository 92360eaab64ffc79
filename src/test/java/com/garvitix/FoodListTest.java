/*
 * These Robolectric tests cover the food list: the category list, a category's two-column grid
 * with paged loading and images, the search overlay from both screens, a food's detail with its
 * FODMAP component percentages and pass or fail, the serving size shown by the "more" dialog, and
 * failing server calls. The helpers chain: openDetail taps into openCategory, which taps into
 * openFoodList, and each waits for its screen's data before the next tap. maxServe taps the
 * detail's "more" view and reads the dialog it opens. Failure tests point the static
 * ApiClient.BASE_URL at a Backend from failingOn, or at an unreachable address, and back at the
 * shared backend to check that a retry works.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.foodlist.view.FoodDetailFragment;
import com.garvitix.foodlist.view.FoodListFragment;
import com.garvitix.foodlist.view.FoodSubListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class FoodListTest extends AppTestBase {

    /**
     * The toast shown for a search of fewer than three characters, on the list screen and inside a
     * category alike.
     */
    private static final String HINT = "Please enter at least 3 characters to search";

    /** Dashboard -> drawer -> Food List, once the categories have arrived. */
    private RecyclerView openFoodList() {
        startLoggedIn();
        openDrawerItem(R.id.nav_foodlist);
        assertTrue(topScreen() instanceof FoodListFragment);
        RecyclerView list = topView().findViewById(R.id.foodListRecyclerView);
        // The adapter is set and at least one row is laid out only after the categories have
        // arrived.
        waitFor("the categories", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** Taps a category and waits for the first page of its foods. */
    private RecyclerView openCategory(int position) {
        tapRow(openFoodList(), position);
        assertTrue(topScreen() instanceof FoodSubListFragment);
        RecyclerView grid = topView().findViewById(R.id.foodSubCatRecyclerView);
        waitFor("the foods", () -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    private View openDetail(int category, int food) {
        tapRow(openCategory(category), food);
        assertTrue(topScreen() instanceof FoodDetailFragment);
        return topView();
    }

    /**
     * Reads a view of the whole activity, such as the toolbar title, which sits outside the
     * fragment's view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps "How much passes?" / "Max Serve Size" and reads the dialog. */
    private String maxServe(View detail) {
        detail.findViewById(R.id.more).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that it is showing keeps an earlier, dismissed dialog from being read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.name)).getText().toString();
    }

    /** Types into the screen's search box and waits for the overlay list to show a match. */
    private ListView searchFor(String text) {
        View screen = topView();
        type((EditText) screen.findViewById(R.id.editText2), text);
        ListView results = screen.findViewById(R.id.searchview);
        // The overlay shows only for a search that found something, so this wait times out for a
        // short query or one with no match.
        waitFor("matches for " + text, () -> screen.findViewById(R.id.fadedBackground).getVisibility() == View.VISIBLE
                && results.getChildCount() > 0);
        return results;
    }

    private void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void foodListShowsEveryCategoryInCapitals() {
        RecyclerView list = openFoodList();
        assertEquals("FOOD LIST", text(activity, R.id.toolbar_title));
        // isAllCaps shows the capitals come from the TextView itself, while getText keeps the
        // names as sent.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("[Fruit, Vegetables, Grains, Dairy]", texts(list).toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.food_category)).isAllCaps());
    }

    @Test
    public void categoryShowsTwoColumnGridWithImagesAndLoadsNextPageOnScroll() {
        RecyclerView grid = openCategory(1);
        assertEquals("Vegetables", text(topView(), R.id.fodMapTitle));
        // Two columns, and a first page of 20 foods.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals("Alfalfa sprouts", text(grid.getChildAt(0), R.id.food_category));
        ImageView image = grid.getChildAt(0).findViewById(R.id.brand_item_img);
        // The stand-in's picture is 48 px wide; the no_image placeholder is 96.
        waitFor("the food's image from the stand-in", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 48);

        // A search typed first leaves the grid's pages whole.
        type((EditText) topView().findViewById(R.id.editText2), "xyz");
        waitForToast("No Data Found");
        scrollToEnd(grid);
        // Page 2 holds 4 foods, so the grid grows from 20 to 24.
        waitFor("page 2", () -> grid.getAdapter().getItemCount() == 24);
        grid.scrollToPosition(23);
        idle();
        // Positions 20 to 23 are the page-2 foods.
        assertEquals("Onion", text(grid.getLayoutManager().findViewByPosition(20), R.id.food_category));
        assertEquals("Spinach", text(grid.getLayoutManager().findViewByPosition(23), R.id.food_category));

        // Page 3 is empty: paging stops, nothing is added twice.
        scrollToEnd(grid);
        // The spinner dialog closes once page 3 has answered; with nothing in it, the count must
        // stay 24.
        waitFor("page 3's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(24, grid.getAdapter().getItemCount());

        // Spinach has no picture: the cell it reuses drops the earlier food's and shows no_image.
        grid.scrollBy(0, -100000);
        idle();
        scrollToEnd(grid);
        ImageView spinach = grid.getLayoutManager().findViewByPosition(23).findViewById(R.id.brand_item_img);
        // Row 23 is drawn in a cell that already showed another food, so a width of 96 means its
        // earlier picture was replaced.
        assertEquals(96, ((BitmapDrawable) spinach.getDrawable()).getBitmap().getWidth());

        // A tap on a page-2 cell opens that food.
        tapRow(grid, 21);
        // Position 21 is a page-2 food, and its detail opens like a first-page one.
        assertEquals("Potato", text(topView(), R.id.food_name));
    }

    @Test
    public void searchFromFoodListShowsHintNoDataAndOpensTheMatch() {
        openFoodList();
        View screen = topView();
        type((EditText) screen.findViewById(R.id.editText2), "oa");
        // A two-character query gives the hint and leaves the overlay hidden.
        assertEquals(HINT, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());
        assertEquals("[Bean sprouts, Green beans]", texts(searchFor("bean")).toString());

        type((EditText) screen.findViewById(R.id.editText2), "xyz");
        waitForToast("No Data Found");
        // A query with no match gives a toast and no overlay.
        assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());

        // Any case, part of the name, across all categories.
        ListView results = searchFor("OAT");
        assertEquals("[Oats]", texts(results).toString());
        // screen is still the list screen's view, so after the tap its overlay and search box are
        // checked as the detail opens on top.
        results.performItemClick(results.getChildAt(0), 0, 0);
        idle();
        assertTrue(topScreen() instanceof FoodDetailFragment);
        assertEquals("Oats", text(topView(), R.id.food_name));
        assertEquals("Grains", text(topView(), R.id.category_name));
        assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());
        // Opening a match clears the search box.
        assertEquals("", ((EditText) screen.findViewById(R.id.editText2)).getText().toString());
    }

    @Test
    public void searchInsideCategoryKeepsToThatCategory() {
        // Category 1 is Vegetables, so the search looks only at that category's foods.
        openCategory(1);
        View screen = topView();
        ListView results = searchFor("pepper");
        assertEquals("[Green pepper, Red pepper]", texts(results).toString());

        // Apple is a Fruit: not found among Vegetables.
        type((EditText) screen.findViewById(R.id.editText2), "app");
        waitForToast("No Data Found");
        assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());

        // The search button searches even below 3 characters.
        type((EditText) screen.findViewById(R.id.editText2), "ok");
        assertEquals(HINT, ShadowToast.getTextOfLatestToast());
        // The button skips the three-character minimum that typing enforces.
        screen.findViewById(R.id.search_btn).performClick();
        waitFor("the button's match", () -> screen.findViewById(R.id.fadedBackground).getVisibility() == View.VISIBLE
                && results.getChildCount() > 0);
        // Both names contain "ok" in some case, which shows the button's search ignores case too.
        assertEquals("[Bok choy, Okra]", texts(results).toString());
        results.performItemClick(results.getChildAt(0), 0, 0);
        idle();
        assertEquals("Bok choy", text(topView(), R.id.food_name));
        assertEquals("Vegetables", text(topView(), R.id.category_name));
    }

    @Test
    public void detailOfFailingFoodShowsComponentsAndFailInRed() {
        View detail = openDetail(0, 0);
        assertEquals("Apple", text(detail, R.id.food_name));
        assertEquals("Fruit", text(detail, R.id.category_name));
        assertEquals("Tested Serving Size: 150 g | 1 Cup(s)", text(detail, R.id.size_tested));
        assertEquals("Serving Description: 1 medium apple", text(detail, R.id.tv_serving_dec));
        // Each component shows its name, a newline and its percentage with one decimal.
        assertEquals("Fructans\n0.0%", text(detail, R.id.fructans_amount));
        assertEquals("Excess\nFructose\n300.0%", text(detail, R.id.fructose_amount));
        assertEquals("Sorbitol\n150.0%", text(detail, R.id.sorbitol_amount));
        assertEquals("Mannitol\n0.0%", text(detail, R.id.mannitol_amount));
        assertEquals("Lactose\n0.0%", text(detail, R.id.lactose_amount));
        assertEquals("GOS\n0.0%", text(detail, R.id.gos_amount));

        // Apple fails with the fail background, and fail icons appear only beside its two
        // components over 100%: fructose 300% and sorbitol 150%.
        assertEquals("FAIL", text(detail, R.id.foodtype));
        assertEquals(0xFFD32F2F, ((GradientDrawable) detail.findViewById(R.id.passFailRelative).getBackground())
                .getColor().getDefaultColor());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fructose_fail).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sorbitol_fail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.fructans_fail).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.gos_fail).getVisibility());
        assertEquals("How much Passes?", text(detail, R.id.more));
    }

    @Test
    public void eatFreelyFoodShowsThatInsteadOfAServing() {
        // Food 11 of the Vegetables category.
        View cucumber = openDetail(1, 11);
        assertEquals("Cucumber", text(cucumber, R.id.food_name));
        assertEquals("Eat Freely", text(cucumber, R.id.more));
        assertEquals("Enjoy in unlimited amounts", text(cucumber, R.id.tv_eatFreely));
        // An eat-freely food hides the tested serving size, and its dialog repeats the eat-freely
        // text.
        assertEquals(View.GONE, cucumber.findViewById(R.id.ll_size_tested).getVisibility());
        assertEquals("Enjoy in unlimited amounts", maxServe(cucumber));
    }

    @Test
    public void howMuchPassesShrinksAFailingServing() {
        // Apple, 150 g with excess fructose 300%: 50 g is the most that stays within 100%.
        assertEquals("Serving Size Tested:\n50 g | 0.33 Cup(s)", maxServe(openDetail(0, 0)));
    }

    @Test
    public void maxServeSizeGrowsAPassingServing() {
        // Oats, 50 g with fructans 30%: 166 g gives 99.6%, 167 g would give 100.2%.
        View oats = openDetail(2, 0);
        assertEquals("PASS", text(oats, R.id.foodtype));
        assertEquals("Serving Description: Rolled oats, dry", text(oats, R.id.tv_serving_dec));
        assertEquals(View.GONE, oats.findViewById(R.id.fructans_fail).getVisibility());
        assertEquals("Max Serve Size", text(oats, R.id.more));
        assertEquals("Max Serve Size\nClassified Low FODMAP:\n166 g | 1.66 Cup(s)", maxServe(oats));
    }

    @Test
    public void maxServeStepsWholeUnitsAndKeepsOtherUnitsInProportion() {
        // Garlic, 10 g | 3 clove(s) with fructans 450%: 2 g (90%) is the last whole gram within 100%.
        View garlic = openDetail(1, 13);
        assertEquals("Garlic", text(garlic, R.id.food_name));
        assertEquals("Tested Serving Size: 10 g | 3 clove(s)", text(garlic, R.id.size_tested));
        // The clove count is scaled like the grams: 3 clove(s) × 2 / 10 = 0.6 clove(s).
        assertEquals("Serving Size Tested:\n2 g | 0.6 clove(s)", maxServe(garlic));
    }

    @Test
    public void unreachableBackendShowsServerError() {
        startLoggedIn();
        // Nothing listens on port 1 of localhost, so the categories request fails and the list
        // stays empty.
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        openDrawerItem(R.id.nav_foodlist);
        waitForToast("Server error !!!");
        RecyclerView list = topView().findViewById(R.id.foodListRecyclerView);
        assertFalse(list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aFailedPageStopsTheSpinnerAndTheNextScrollAsksForItAgain() throws Exception {
        // A Backend from failingOn for the grid's paging endpoint, stopped in the finally block.
        Backend down = failingOn("SearchIngredientByCategoryAndNameForFodmapApp");
        try {
            RecyclerView grid = openCategory(1);
            // Switched after the first page has loaded, so only page 2 is asked for from the
            // failing server.
            ApiClient.BASE_URL = down.url();
            scrollToEnd(grid);
            waitFor("the spinner to stop", () -> !ShadowDialog.getLatestDialog().isShowing());
            // The failed page adds no foods.
            assertEquals(20, grid.getAdapter().getItemCount());

            ApiClient.BASE_URL = backend.url();
            // Back at the top and then at the end, the grid asks for page 2 again, now from the
            // shared backend, and gets its 4 foods.
            grid.scrollToPosition(0);
            idle();
            scrollToEnd(grid);
            waitFor("page 2", () -> grid.getAdapter().getItemCount() == 24);
        } finally {
            down.stop();
        }
    }

    @Test
    public void serverErrorsOnTheCategoriesAndTheSearchCrashNothing() throws Exception {
        // Both the categories endpoint and the search endpoint are passed to failingOn.
        Backend down = failingOn("GetAllIngredientCategory", "SearchIngredientByCategoryAndNameForFodmapApp");
        try {
            startLoggedIn();
            ApiClient.BASE_URL = down.url();
            openDrawerItem(R.id.nav_foodlist);
            waitFor("the categories' answer", () -> !ShadowDialog.getLatestDialog().isShowing());
            View screen = topView();
            type((EditText) screen.findViewById(R.id.editText2), "bean");
            // The search is done once its progressBar is gone, and the overlay must stay hidden
            // with no results.
            waitFor("the search's answer", () -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());
        } finally {
            down.stop();
        }
    }
}
