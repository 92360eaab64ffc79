package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvitix.about.view.AboutDetailsFragment;
import com.garvitix.about.view.AboutFragment;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.howitswork.HowItsWorkFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class AboutTest extends AppTestBase {

    /**
     * The exact order the list must show. The row indices used below, 4 for how-to-use and 5 for
     * Instagram, come from this order.
     */
    private static final List<String> TITLES = Arrays.asList("About the App", "What is a low FODMAP diet?",
            "Our Certification", "Contact Us", "How to use the App?", "Instagram @sampleapp",
            "Facebook Sample App", "Sample App Website");

    /** Starts the app, opens About Us and waits for the list. */
    private RecyclerView openAbout() {
        startLoggedIn();
        openDrawerItem(R.id.nav_aboutus);
        assertTrue(topScreen() instanceof AboutFragment);
        RecyclerView list = topView().findViewById(R.id.aboutRecyclerView);
        // A set adapter is taken to mean the load finished; after a failed load it stays null, as
        // the unreachable-server test checks.
        waitFor("the about entries", () -> list.getAdapter() != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so callers scroll to it first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lets the expand / collapse animation run to its end. */
    private void settle() {
        // Twenty idles of 50 ms move the clock one second, which the test treats as enough time
        // for the animation.
        for (int i = 0; i < 20; i++) {
            idle();
        }
    }

    private static int shownIcon(View page) {
        // The drawable carries no id of its own, so the Robolectric shadow reports which resource
        // it was created from.
        return shadowOf(((ImageView) page.findViewById(R.id.youtubeIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aboutUsListsServerEntriesThenTheLocalOnes() {
        RecyclerView list = openAbout();
        assertEquals("ABOUT US", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row has no view until it is scrolled on screen, so each row is scrolled to before
            // its title is read.
            list.scrollToPosition(i);
            idle();
            shown.add(((TextView) row(list, i).findViewById(R.id.groupName)).getText().toString());
        }
        assertEquals(TITLES, shown);
        // dialogMessage is null only when no dialog is showing, so a good load must raise no
        // no-data dialog.
        assertEquals(null, dialogMessage());
    }

    @Test
    public void tappingAnEntryExpandsItsHtmlAndTappingAgainCollapsesIt() {
        RecyclerView list = openAbout();
        View child = row(list, 0).findViewById(R.id.aboutListChildLayout);
        WebView description = row(list, 0).findViewById(R.id.webviewForlink);
        assertEquals(View.GONE, child.getVisibility());
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("low FODMAP diet"));
        assertEquals("text/html", shadowOf(description).getLastLoadDataWithBaseURL().mimeType);
        // A link that no app opens does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // this line passes only if the client copes with that case itself.
        shadowOf(description).getWebViewClient().shouldOverrideUrlLoading(description, "sampleapp:contact");

        tapRow(list, 0);
        settle();
        assertEquals(View.VISIBLE, child.getVisibility());
        // The arrow turns to 90 degrees when the entry is open and back to 0 when it is closed; a
        // delta of 0 demands an exact match.
        assertEquals(90f, row(list, 0).findViewById(R.id.ic_updown).getRotation(), 0f);
        assertTrue(topScreen() instanceof AboutFragment);

        tapRow(list, 0);
        settle();
        assertEquals(View.GONE, child.getVisibility());
        assertEquals(0f, row(list, 0).findViewById(R.id.ic_updown).getRotation(), 0f);
    }

    @Test
    public void linkEntryLoadsItsUrlInTheWebPageAndBackReturnsToTheList() {
        RecyclerView list = openAbout();
        tapRow(list, 5);
        assertTrue(topScreen() instanceof AboutDetailsFragment);
        View page = topView();
        assertEquals("https://www.instagram.com/sampleapp",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_webview).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.progressBar).getVisibility());

        // Goes back through the toolbar icon; the title check shows the toolbar was handed back to
        // the About list.
        activity.findViewById(R.id.back_icon).performClick();
        idle();
        assertTrue(topScreen() instanceof AboutFragment);
        assertEquals("ABOUT US", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void howToUseShowsFourPagesEndingWithTheVideoWhoseIconPlaysAndPauses() {
        // Cleared first, so the wait below sees a value fetched during this test and not one left
        // from an earlier test.
        HowItsWorkFragment.descrip = "";
        HowItsWorkFragment.videoUrl = "";
        RecyclerView list = openAbout();
        tapRow(list, 4);
        assertTrue(topScreen() instanceof HowItsWorkFragment);
        ViewPager pager = topView().findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // FragmentFive reads the fetched video once, when its view is made.
        waitFor("the app video", () -> !HowItsWorkFragment.descrip.isEmpty());

        pager.setCurrentItem(2);
        idle();
        // findText skips views that are not visible, so null means the third page shows no GET
        // STARTED.
        assertTrue(findText(topView(), "GET STARTED") == null);
        pager.setCurrentItem(3);
        idle();
        // Chooses the first child fragment whose view holds a youtubeIcon; get() fails the test if
        // no fragment has one.
        View page = ((HowItsWorkFragment) topScreen()).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.youtubeIcon) != null)
                .findFirst().get().getView();
        assertEquals("How to use the app: look up a food, open a recipe, find a restaurant.",
                ((TextView) page.findViewById(R.id.title_txt)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.webview).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlVideoView).getVisibility());
        ShadowVideoView video = shadowOf((VideoView) page.findViewById(R.id.videoView));
        assertEquals(R.drawable.play, shownIcon(page));

        // Each click toggles the video: play turns to pause while the video starts, then back to
        // play while it pauses.
        page.findViewById(R.id.youtubeIcon).performClick();
        assertEquals(R.drawable.pause, shownIcon(page));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        page.findViewById(R.id.youtubeIcon).performClick();
        assertEquals(R.drawable.play, shownIcon(page));
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        // Leaving the video's page pauses it.
        page.findViewById(R.id.youtubeIcon).performClick();
        // The click just above started the video again, so the pause checked after the swipe can
        // only come from leaving the page.
        pager.setCurrentItem(2);
        idle();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    @Test
    public void errorStatusShowsServerErrorAndStopsTheSpinner() throws Exception {
        Backend failing = failingOn("SearchAboutDetailByTitle");
        try {
            startLoggedIn();
            ApiClient.BASE_URL = failing.url();
            openDrawerItem(R.id.nav_aboutus);
            waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
            // The spinner dialog must be closed again once the error arrives.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the second server running.
            failing.stop();
        }
    }

    @Test
    public void unreachableServerShowsServerErrorAndNoEntries() {
        startLoggedIn();
        // Port 1 on the loopback address normally has no listener, so the connection is refused at
        // once.
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        openDrawerItem(R.id.nav_aboutus);
        RecyclerView list = topView().findViewById(R.id.aboutRecyclerView);
        waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        // No adapter means the list never received any entries.
        assertEquals(null, list.getAdapter());
        assertEquals(null, dialogMessage());
    }
}
