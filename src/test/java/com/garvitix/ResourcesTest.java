/*
 * Robolectric tests of the Resources screen's entries: meal plans, the bloating video,
 * certified-product countries, e-books with search, and the website. Each test starts logged in
 * through openResource, which taps one entry and returns the screen that opens. List checks go
 * through list, waitForRows and rowTexts, and document taps are read back with startedUrl. The
 * paged lists load 20 rows first, and scrolling to the end brings a short second page of 2. Some
 * tests point the static ApiClient.BASE_URL at a failing or unreachable server, then back at
 * backend, to show how errors are reported and how a failed page is asked for again.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.resources.view.MealPlansFragment;
import com.garvitix.resources.view.MealsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class ResourcesTest extends AppTestBase {

    /** Starts the app as a returning user and opens an entry of the Resources screen. */
    private View openResource(int entryId) {
        // showLoader is a static switch, so it is cleared before the app starts and stays off for
        // every screen this test opens.
        AppController.showLoader = false;
        startLoggedIn();
        openDrawerItem(R.id.nav_resource);
        // entryId is a view id on the Resources screen; idle() runs before topView() is read so
        // that the method returns the screen the click opened.
        topView().findViewById(entryId).performClick();
        idle();
        return topView();
    }

    private RecyclerView list() {
        return topView().findViewById(R.id.recyclerView);
    }

    private RecyclerView waitForRows(int count) {
        // The adapter can still be unset just after the screen opens, hence the null check; the
        // count must match exactly, so a page that brings more or fewer rows never ends the wait.
        waitFor(count + " rows", () -> list().getAdapter() != null && list().getAdapter().getItemCount() == count);
        return list();
    }

    /** The texts of every row of a list, scrolling to each in turn. */
    private List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView lays out only rows near the viewport, and findViewByPosition returns
            // null for the others, so each row is scrolled to and laid out before it is read.
            list.scrollToPosition(i);
            idle();
            out.addAll(texts(list.getLayoutManager().findViewByPosition(i)));
        }
        return out;
    }

    private String startedUrl() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start and null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void mealPlansPageOnScrollAndAPlanShowsItsWeekMondayToSunday() {
        openResource(R.id.idMealPlans);
        RecyclerView plans = waitForRows(20);
        assertEquals("Gentle Gut Week", ((TextView) plans.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.pro_name)).getText().toString());

        // Worked example: the first scroll to the end fetches a page of 2, giving 22 rows; because
        // that page is short, the second scroll below fetches nothing and the count stays 22.
        scrollToEnd(plans);
        waitForRows(22);
        List<String> names = rowTexts(plans);
        // Indexes 20 and 21 hold the second page only because each plan row here gives a single
        // text.
        assertEquals(Arrays.asList("Meal Plan 21", "Meal Plan 22"), names.subList(20, 22));
        scrollToEnd(plans);
        assertEquals("the last page was short: no more pages", 22, plans.getAdapter().getItemCount());

        // The tapped plan opens in MealPlansFragment, so list() now finds that screen's
        // recyclerView and no longer the plans list.
        tapRow(plans, 0);
        assertTrue(topScreen() instanceof MealPlansFragment);
        // The week is read as a flat list: a day header, then a meal type and its dish, from
        // Monday to Sunday.
        assertEquals(Arrays.asList("Monday", "Breakfast", "Oat porridge with strawberries",
                "Lunch", "Rice salad with tuna and cucumber",
                "Tuesday", "Dinner", "Grilled salmon with green beans",
                "Wednesday", "Lunch", "Chicken and spinach wrap",
                "Thursday", "Dinner", "Beef stir-fry with rice noodles",
                "Friday", "Breakfast", "Scrambled eggs on sourdough spelt toast",
                "Saturday", "Lunch", "Quinoa bowl with feta and olives",
                "Sunday", "Roast Dinner", "Roast chicken with carrots and potatoes"), rowTexts(list()));
        assertEquals("MEAL PLANS", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aPlanWithNoMealsSaysSoAndOkGoesBackToThePlans() {
        openResource(R.id.idMealPlans);
        RecyclerView plans = waitForRows(20);
        // The plan at position 1 has no meals, so its week list stays empty and a dialog says so.
        tapRow(plans, 1);
        assertTrue(topScreen() instanceof MealPlansFragment);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("No Meal Plans Found", dialogMessage());
        // button1 is Android's positive dialog button, the OK that returns to the plans.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertTrue(topScreen() instanceof MealsFragment);
    }

    @Test
    public void bloatingVideoPlaysWithItsDescriptionAndTheIconTogglesPlayPause() throws Exception {
        View screen = openResource(R.id.idBloatingVideo);
        TextView description = screen.findViewById(R.id.description);
        // The description arrives after the screen opens, so the test waits for it rather than
        // reading it at once.
        waitFor("the description", () -> description.getText().length() > 0);
        assertEquals("Bloating symptoms: what they feel like, what can cause them and when to see a doctor.",
                description.getText().toString());

        VideoView video = screen.findViewById(R.id.videoView);
        // For a video entry the video layout is shown and the web view is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlVideoView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.webview).getVisibility());
        assertEquals(backend.url() + "files/placeholder.mp4?for=bloating", shadowOf(video).getVideoURIString());
        // Opening a real connection to the test backend checks the type the file is served with,
        // not just its URL.
        assertEquals("video/mp4", new URL(shadowOf(video).getVideoURIString()).openConnection().getContentType());
        assertTrue(video.isPlaying());

        ImageView icon = screen.findViewById(R.id.youtubeIcon);
        assertEquals(View.GONE, icon.getVisibility());
        // Tapping the video area shows the control icon, with pause because the video is playing.
        screen.findViewById(R.id.rlVideoView).performClick();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.pause, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Each tap on the icon flips between playing and paused and swaps the drawable to match.
        icon.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.play, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second tap on the video area hides the icon again.
        screen.findViewById(R.id.rlVideoView).performClick();
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void certifiedCountriesPageAndATapOpensTheCountrysDocument() throws Exception {
        openResource(R.id.idCertifiedProducts);
        RecyclerView countries = waitForRows(20);
        assertEquals("CERTIFIED PRODUCTS", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        scrollToEnd(countries);
        waitForRows(22);
        // rowTexts scrolls through all 22 rows, so this checks the first name of page one and the
        // last name of page two.
        List<String> names = rowTexts(countries);
        assertEquals(22, names.size());
        assertEquals("Australia", names.get(0));
        assertEquals("Brazil", names.get(21));

        tapRow(countries, 0);
        // startedUrl consumes this intent, so the assertNull after the next tap sees only what
        // that tap started.
        String document = startedUrl();
        assertEquals(backend.url() + "files/placeholder.pdf?for=australia", document);
        assertEquals("application/pdf", new URL(document).openConnection().getContentType());

        // The second country has no document, so no activity starts and the "No Data Found" dialog
        // appears instead.
        tapRow(countries, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Data Found", dialogMessage());
    }

    @Test
    public void ebookGridPagesAndATapOpensTheBook() {
        openResource(R.id.idEbooks);
        RecyclerView books = waitForRows(20);
        // The e-books are laid out in a two-column grid.
        assertEquals(2, ((GridLayoutManager) books.getLayoutManager()).getSpanCount());
        assertEquals("Breakfast Bowls", texts(books.findViewHolderForAdapterPosition(0).itemView).get(0));
        scrollToEnd(books);
        waitForRows(22);

        // Position 2 is the third book, whose document is tagged ebook_3.
        tapRow(books, 2);
        assertEquals(backend.url() + "files/placeholder.pdf?for=ebook_3", startedUrl());
    }

    @Test
    public void ebookSearchRunsFromThreeCharactersOrTheButtonAndOpensTheHit() {
        View screen = openResource(R.id.idEbooks);
        waitForRows(20);
        EditText field = screen.findViewById(R.id.idSearchEt);
        ListView results = screen.findViewById(R.id.list_searchview);
        View overlay = screen.findViewById(R.id.fadedBackground);

        // Two characters are below the three-character threshold: a toast asks for more and the
        // results overlay stays hidden.
        type(field, "ba");
        assertEquals(activity.getString(R.string.three_char_str), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, overlay.getVisibility());

        // The search button runs the search even with "ba", and a visible overlay is the sign that
        // results came back.
        screen.findViewById(R.id.search_btn).performClick();
        waitFor("results for \"ba\"", () -> overlay.getVisibility() == View.VISIBLE);

        // At three characters the search runs on its own without the button.
        type(field, "bak");
        waitFor("the hit for \"bak\"", () -> results.getAdapter() != null && results.getAdapter().getCount() == 1);
        // Robolectric's ListView shadow creates the item views only when asked, so texts() can
        // read the hit.
        shadowOf(results).populateItems();
        assertEquals(Arrays.asList("Gluten-Free Baking"), texts(results));
        // Choosing the hit opens its PDF, hides the overlay and clears the field.
        shadowOf(results).performItemClick(0);
        idle();
        assertEquals(backend.url() + "files/placeholder.pdf?for=ebook_3", startedUrl());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("", field.getText().toString());

        // A search with no hits shows a dialog, not an empty overlay.
        type(field, "zzzz");
        waitFor("the no-hit dialog", () -> "No Data Found".equals(dialogMessage()));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void websiteLoadsInTheInAppWebView() {
        View screen = openResource(R.id.idWebsite);
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_webview).getVisibility());
        assertEquals("https://nutrition-portal.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFailedPageIsReportedAndTheNextScrollAsksForItAgain() {
        openResource(R.id.idMealPlans);
        RecyclerView plans = waitForRows(20);
        // An address where nothing answers makes the next page request fail.
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        scrollToEnd(plans);
        waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        // Worked example: 20 rows plus a loading row would make 21 while the page was pending;
        // after the failure the count is back to 20.
        assertEquals("the loading row is gone", 20, plans.getAdapter().getItemCount());

        ApiClient.BASE_URL = backend.url();
        // Returning to the top first makes the next scroll to the end a new scroll, which asks for
        // the failed page again.
        plans.scrollToPosition(0);
        idle();
        scrollToEnd(plans);
        waitForRows(22);
        assertEquals(Arrays.asList("Meal Plan 21", "Meal Plan 22"), rowTexts(plans).subList(20, 22));
    }

    @Test
    public void aDocumentNoInstalledAppCanOpenSaysSoInsteadOfCrashing() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when no activity can handle the intent, so the app must catch it and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openResource(R.id.idEbooks);
        tapRow(waitForRows(20), 0);
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());

        // The back icon returns to the Resources screen so that the certified-products entry can
        // be tried next.
        activity.findViewById(R.id.back_icon).performClick();
        idle();
        topView().findViewById(R.id.idCertifiedProducts).performClick();
        idle();
        // Clearing the toasts makes the assertion below read a toast from this second tap and not
        // the identical earlier one.
        ShadowToast.reset();
        tapRow(waitForRows(20), 0);
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certifiedCountriesServerErrorSaysSo() throws Exception {
        // failingOn is given the name of the call that should fail on the returned server.
        Backend down = failingOn("SearchCertifiedProductByCountryId");
        try {
            ApiClient.BASE_URL = down.url();
            openResource(R.id.idCertifiedProducts);
            waitFor("the error dialog", () -> "Server error !!!".equals(dialogMessage()));
            // No countries are listed when the first page fails.
            assertEquals(0, list().getAdapter().getItemCount());
        } finally {
            down.stop();
        }
    }

    @Test
    public void aFailedEbookPageTakesItsLoadingRowAwayAndTheNextScrollAsksForItAgain() throws Exception {
        Backend down = failingOn("SearchRecipeEbookByName");
        try {
            openResource(R.id.idEbooks);
            RecyclerView books = waitForRows(20);
            ApiClient.BASE_URL = down.url();
            scrollToEnd(books);
            // After the failed page the count returns to 20, so the loading row has been removed.
            waitForRows(20);

            ApiClient.BASE_URL = backend.url();
            books.scrollToPosition(0);
            idle();
            scrollToEnd(books);
            waitForRows(22);
            // Rows 20 and 21 are the second page of books, loaded once the working server is back.
            assertEquals(Arrays.asList("Kids in the Kitchen", "Brunch Classics"), rowTexts(books).subList(20, 22));
        } finally {
            down.stop();
        }
    }

    @Test
    public void ebookSearchServerErrorOrMissingListSaysSoInsteadOfCrashing() throws Exception {
        Backend down = failingOn("SearchRecipeEbookByName");
        try {
            View screen = openResource(R.id.idEbooks);
            waitForRows(20);
            EditText field = screen.findViewById(R.id.idSearchEt);
            ApiClient.BASE_URL = down.url();
            type(field, "bak");
            waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));

            // An answer whose "Data" holds no list finds nothing.
            down.route("SearchRecipeEbookByName", request -> Backend.ok(new JsonObject()));
            type(field, "bake");
            waitFor("the no-hit dialog", () -> "No Data Found".equals(dialogMessage()));
            // Dropping back to two characters shows the threshold toast again and keeps the
            // overlay hidden.
            type(field, "ba");
            assertEquals(activity.getString(R.string.three_char_str), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());
        } finally {
            down.stop();
        }
    }
}
