/*
 * Drives the app's recipe screens through their UI under Robolectric: the Resources menu, the
 * paged recipe grid, search, cuisine categories, recipe detail, favourites, notes and printing.
 * Each test starts logged in through the inherited helpers, moves by drawer and text clicks, and
 * checks the top screen, toolbar title, visible rows and latest toast. The private helpers look
 * views up again on every call, so they follow whichever fragment is on top after navigation. Some
 * tests point the static ApiClient.BASE_URL elsewhere: at an unreachable port, or at a Backend
 * started inside the test whose answers can be held back.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.resources.view.AddNoteFragment;
import com.garvitix.resources.view.BloatingSymptomsFragment;
import com.garvitix.resources.view.CategoryRecipesFragment;
import com.garvitix.resources.view.CertifiedCountriesFragment;
import com.garvitix.resources.view.MealsFragment;
import com.garvitix.resources.view.RecipeDetailFragment;
import com.garvitix.resources.view.RecipeEbookFragment;
import com.garvitix.resources.view.RecipesFragment;
import com.garvitix.resources.view.ResourcesFragment;
import com.garvitix.resources.view.ViewWebsiteFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

public class RecipesTest extends AppTestBase {

    /**
     * Looked up again on each call because the recipe grid, cuisine list, category grid and
     * ingredient list each show their rows under this same id.
     */
    private RecyclerView list() {
        return topView().findViewById(R.id.recyclerView);
    }

    private int count() {
        // A list with no adapter yet counts as empty, so waitFor conditions can poll count()
        // before the first response arrives without a NullPointerException.
        return list().getAdapter() == null ? 0 : list().getAdapter().getItemCount();
    }

    /** The name shown on the row at this position. */
    private String name(int position) {
        // Scrolling and idling first lets the layout manager attach the row, because
        // findViewByPosition returns null for rows that are off screen; name(23) depends on this.
        list().scrollToPosition(position);
        idle();
        return ((TextView) list().getLayoutManager().findViewByPosition(position).findViewById(R.id.pro_name)).getText().toString();
    }

    private void openRecipes() {
        startLoggedIn();
        openDrawerItem(R.id.nav_resource);
        clickText(topView(), "Recipes");
        assertTrue(topScreen() instanceof RecipesFragment);
        // A full first page holds 20 recipes. The paging test builds on this when it expects 24
        // after the next page.
        waitFor("the first page", () -> count() == 20);
    }

    private void openRecipe(int position) {
        tapRow(list(), position);
        assertTrue(topScreen() instanceof RecipeDetailFragment);
    }

    private void back() {
        // The back icon belongs to the activity's toolbar, not the fragment's view, so it is found
        // through activity.
        activity.findViewById(R.id.back_icon).performClick();
        idle();
    }

    /** Gives the stand-in time to answer a call the app may have made. */
    private void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 25 ms sleep give about half a second for a response on
        // another thread to arrive and be posted. It is used where a test checks that something
        // did not happen, which waitFor cannot show.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void resourcesShowsItsEntriesAndEachOpensItsScreen() {
        startLoggedIn();
        openDrawerItem(R.id.nav_resource);
        assertTrue(topScreen() instanceof ResourcesFragment);
        assertEquals("RESOURCES", title());
        // entries and screens are parallel arrays: index i pairs a label with the fragment class
        // it must open, e.g. index 3, "Bloating Video", with BloatingSymptomsFragment.
        String[] entries = {"Certified Products", "Recipes", "Meal Plans", "Bloating Video", "Recipe eBooks", "Website"};
        Class<?>[] screens = {CertifiedCountriesFragment.class, RecipesFragment.class, MealsFragment.class,
                BloatingSymptomsFragment.class, RecipeEbookFragment.class, ViewWebsiteFragment.class};
        for (int i = 0; i < entries.length; i++) {
            clickText(topView(), entries[i]);
            assertEquals(screens[i], topScreen().getClass());
            // Coming back after each entry also checks that the title returns to RESOURCES rather
            // than keeping the child screen's title.
            back();
            assertTrue(topScreen() instanceof ResourcesFragment);
            assertEquals("RESOURCES", title());
        }
    }

    @Test
    public void allTabShowsTwoColumnGridAndLoadsTheNextPageAtTheEnd() throws Exception {
        openRecipes();
        assertEquals("RECIPES", title());
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        assertEquals("Lemon Herb Chicken", name(0));

        scrollToEnd(list());
        // 20 + 4 = 24: the second page is short, holding the recipes at positions 20 to 23.
        waitFor("the second page", () -> count() == 24);
        assertEquals("Chocolate Brownies", name(19));
        assertEquals("Baked Cod with Potatoes", name(20));
        assertEquals("Maple Glazed Carrots", name(23));
        // A short page was the last one: scrolling on asks for nothing more.
        scrollToEnd(list());
        // Gives any extra page request time to land, so the unchanged count and the absence of a
        // toast show that nothing more was loaded.
        settle();
        assertEquals(24, count());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerSaysServerErrorAndLeavesNoSpinner() {
        startLoggedIn();
        // Nothing is expected to accept connections on port 9 of the loopback address, so the
        // recipe request fails. The URL is changed after login, so logging in still works.
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        openDrawerItem(R.id.nav_resource);
        clickText(topView(), "Recipes");
        waitFor("the error", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count());
        // The loading dialog must be dismissed on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchListsMatchesOpensOneAndSaysWhenNothingMatches() throws Exception {
        openRecipes();
        View overlay = topView().findViewById(R.id.fadedBackground);
        EditText search = topView().findViewById(R.id.idSearchEt);
        ListView matches = topView().findViewById(R.id.list_searchview);

        type(search, "soup");
        waitFor("soup matches", () -> overlay.getVisibility() == View.VISIBLE && matches.getCount() == 3);
        assertEquals(Arrays.asList("Carrot Ginger Soup", "Pumpkin Soup", "Chicken Noodle Soup"), texts(matches));
        // Item 1 is the second match, Pumpkin Soup.
        shadowOf(matches).performItemClick(1);
        idle();
        assertTrue(topScreen() instanceof RecipeDetailFragment);
        assertEquals("Pumpkin Soup", ((TextView) topView().findViewById(R.id.recipe_name)).getText().toString());
        back();
        // Returning from the detail clears the query and hides the overlay.
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());

        // Two letters do not search as typed; the search button does.
        type(search, "Zu");
        // The wait gives any search time to run, so the hidden overlay shows that none was made.
        settle();
        assertEquals(View.GONE, overlay.getVisibility());
        topView().findViewById(R.id.search_btn).performClick();
        waitFor("zu matches", () -> overlay.getVisibility() == View.VISIBLE && matches.getCount() == 1);
        assertEquals(Arrays.asList("Zucchini Fritters"), texts(matches));

        type(search, "xyz");
        // A query with no matches shows this toast and hides the overlay instead of showing an
        // empty list.
        waitFor("no match", () -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void cuisineOpensItsGridOrItsOnlyRecipeOrSaysItHasNone() {
        openRecipes();
        clickText(topView(), "Categories");
        waitFor("the cuisines", () -> count() == 8);
        // The search box is hidden while the Categories tab is shown.
        assertEquals(View.GONE, topView().findViewById(R.id.idSearchEt).getVisibility());
        assertEquals("Italian", name(0));

        // Italian has three recipes, so it opens a grid; the Thai cuisine below has one and goes
        // straight to its detail; the third has none and only shows a dialog.
        tapRow(list(), 0);
        waitFor("the Italian grid", () -> topScreen() instanceof CategoryRecipesFragment);
        assertEquals("Italian", ((TextView) topView().findViewById(R.id.tvCat)).getText().toString());
        assertEquals(Arrays.asList("Tomato Basil Pasta", "Spinach Risotto", "Margherita Pizza"), texts(list()));
        // Android parcels the saved state when the app goes to the background.
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state);
        // writeBundle throws for a value that cannot be parcelled, so the test fails if the saved
        // state holds one. The parcel is never read back.
        Parcel.obtain().writeBundle(state);
        controller.restart().resume();
        openRecipe(1);
        assertEquals("Spinach Risotto", ((TextView) topView().findViewById(R.id.recipe_name)).getText().toString());
        back();
        // The first back leaves the detail and the second leaves the Italian grid, returning to
        // the cuisine list.
        back();

        tapRow(list(), 1);
        waitFor("the Thai recipe", () -> topScreen() instanceof RecipeDetailFragment);
        assertEquals("Green Curry", ((TextView) topView().findViewById(R.id.recipe_name)).getText().toString());
        back();

        tapRow(list(), 2);
        waitFor("the no-recipes dialog", () -> "No Recipes Found".equals(dialogMessage()));
        assertTrue(topScreen() instanceof RecipesFragment);
    }

    @Test
    public void detailShowsTheRecipeAndItsIngredients() {
        openRecipes();
        // Position 7 of the first page is Pumpkin Soup.
        openRecipe(7);
        View detail = topView();
        assertEquals("RECIPE", title());
        assertEquals("Pumpkin Soup", ((TextView) detail.findViewById(R.id.recipe_name)).getText().toString());
        assertEquals("How to make pumpkin soup: prepare the ingredients, cook and serve.",
                ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertEquals("Serves: 6", ((TextView) detail.findViewById(R.id.numberOfServes)).getText().toString());
        // Rows come out three texts per ingredient: name, amount, unit.
        assertEquals(Arrays.asList("Pumpkin", "1", "kg", "Potato", "2", "whole"), texts(list()));
        back();

        // Grams read "g", a fraction stays, an ingredient with no amount reads N/A.
        openRecipe(0);
        assertEquals(Arrays.asList("Chicken breast", "500", "g", "Lemon", "1", "whole", "Oregano", "1.5", "tsp"),
                texts(list()));
        back();
        openRecipe(6);
        // Salt has no amount, so it gives two texts, its name and N/A, instead of three.
        assertEquals(Arrays.asList("Carrots", "600", "g", "Ginger", "1", "tbsp", "Salt", "N/A"), texts(list()));
    }

    @Test
    public void starAddsAndRemovesFavouriteAndTheFavouritesTabFollowsOnReturn() {
        openRecipes();
        clickText(topView(), "Favourites");
        assertEquals("No favourites available", ((TextView) topView().findViewById(R.id.noDataText)).getText().toString());
        clickText(topView(), "All");
        waitFor("the first page", () -> count() == 20);

        openRecipe(7);
        // The star toggles: on a recipe that is not a favourite it adds it; on Pumpkin Soup, now
        // first in the Favourites list, it removes it.
        topView().findViewById(R.id.favStar).performClick();
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        back();
        clickText(topView(), "Favourites");
        assertEquals(View.GONE, topView().findViewById(R.id.noDataText).getVisibility());
        assertEquals(Arrays.asList("Pumpkin Soup"), texts(list()));

        openRecipe(0);
        topView().findViewById(R.id.favStar).performClick();
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        back();
        // The Favourites tab is still selected on return and is read again, so removing the only
        // favourite leaves it empty.
        assertEquals("RECIPES", title());
        assertEquals(0, count());
        assertEquals("No favourites available", ((TextView) topView().findViewById(R.id.noDataText)).getText().toString());
        assertEquals(View.VISIBLE, topView().findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void aPageStillLoadingWhenFavouritesIsTappedStaysOutOfTheFavourites() throws Exception {
        // The latch holds back the slow server's answer to the next-page request until after
        // Favourites has been tapped.
        CountDownLatch answer = new CountDownLatch(1);
        Backend slow = Backend.start();
        try {
            // The handler blocks on the latch and then answers with a page of the same recipe data
            // the usual server serves.
            slow.route("GetAllRecipe", request -> {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return Backend.ok(Backend.page(slow.data("recipes").getAsJsonArray("recipes"), request));
            });
            openRecipes();
            // The first page has already loaded, so only the next-page request reaches the slow
            // server.
            ApiClient.BASE_URL = slow.url();
            scrollToEnd(list());
            clickText(topView(), "Favourites");
            // Releasing the answer after the tab switch checks that a page arriving late is not
            // added to the Favourites list and shows no toast.
            answer.countDown();
            settle();
            assertEquals(0, count());
            assertEquals(View.VISIBLE, topView().findViewById(R.id.noDataText).getVisibility());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Counting down again releases a blocked handler if an assertion failed before the
            // first countDown, so stop() is not left waiting. A latch already at zero ignores it.
            answer.countDown();
            slow.stop();
        }
    }

    @Test
    public void noteIsSavedTrimmedAndShownAgain() {
        openRecipes();
        openRecipe(7);
        clickText(topView(), "Add Note");
        assertTrue(topScreen() instanceof AddNoteFragment);
        assertEquals("ADD NOTES", title());
        EditText note = topView().findViewById(R.id.etNotes);
        assertEquals("", note.getText().toString());
        // The spaces around the text make the later check show that the note is saved trimmed.
        type(note, "  Use less salt  ");
        topView().findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("Note added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(topScreen() instanceof RecipeDetailFragment);
        assertEquals("RECIPE", title());

        clickText(topView(), "Add Note");
        assertEquals("Use less salt", ((EditText) topView().findViewById(R.id.etNotes)).getText().toString());
        back();
        back();
        // The note belongs to its recipe only.
        openRecipe(6);
        clickText(topView(), "Add Note");
        // Recipe 6 has no note, so its field is empty.
        assertEquals("", ((EditText) topView().findViewById(R.id.etNotes)).getText().toString());
    }

    @Test
    public void printHandsTheCardToAPrintAppOrDeletesItWhenThereIsNone() throws Exception {
        // Storage permissions let the app write the card image into the public Pictures folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With activity checking on, starting an intent that no activity resolves fails, so the
        // first Print, with no print app registered, takes the no-printer path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openRecipes();
        openRecipe(7);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Fodmap");

        clickText(topView(), "Print");
        assertEquals("No Printer device connected", ShadowToast.getTextOfLatestToast());
        // The card image written for that attempt has been deleted. list() gives null if the
        // folder is missing, so the folder must exist by now.
        assertEquals(0, folder.list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent print = new Intent("org.androidprinting.intent.action.SEND");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.print";
        app.activityInfo.name = "Print";
        // Registering an activity for the print action lets the second Print start it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(print, app);
        clickText(topView(), "Print");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.androidprinting.intent.action.SEND", sent.getAction());
        assertEquals("DOCUMENT_PRINT", sent.getStringExtra("com.sec.print.mobileprint.extra.OPTION_TYPE"));
        File jpeg = new File(((Uri) sent.getParcelableExtra("com.sec.print.mobileprint.extra.CONTENT")).getPath());
        assertEquals(folder, jpeg.getParentFile());
        // The name must be IMG_, eight digits, an underscore, six digits and .jpg.
        assertTrue(jpeg.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        try (FileInputStream in = new FileInputStream(jpeg)) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the file is a real JPEG,
            // not an empty placeholder.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
