/*
 * Robolectric tests of the app shell: the first start from splash through walkthrough and login to
 * the dashboard, login input checks, the drawer's screens, and the back button's toolbar handling.
 * shown reads the fragment in the main activity's container, the outer screen, while topScreen is
 * the screen inside the dashboard. login types a name and email and submits. The tests check the
 * SessionManager preferences that the login writes.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvitix.about.view.AboutFragment;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;
import com.garvitix.certifiedproduct.ManufacturersCategoriesFragment;
import com.garvitix.dietary_specialist.view.DietaryFragment;
import com.garvitix.foodlist.view.FoodListFragment;
import com.garvitix.howitswork.HowItsWorkFragment;
import com.garvitix.resources.view.ResourcesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShellTest extends AppTestBase {

    private Fragment shown() {
        // This is the outer screen (splash, walkthrough, login or dashboard), not the dashboard's
        // inner screen.
        return ((FoodMapMainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void login(String name, String email) {
        View login = shown().getView();
        type((EditText) login.findViewById(R.id.login_name), name);
        type((EditText) login.findViewById(R.id.login_email), email);
        login.findViewById(R.id.login_submit).performClick();
        idle();
    }

    @Test
    public void firstStartWalksSplashWalkthroughLoginToDashboard() {
        startApp();
        assertTrue(shown() instanceof FoodMapSplashFragment);
        waitFor("the walkthrough", () -> shown() instanceof HowItsWorkFragment);

        ViewPager pager = shown().getView().findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is the last of the three walkthrough pages, where GET STARTED is shown.
        pager.setCurrentItem(2);
        idle();
        clickText(shown().getView(), "GET STARTED");
        assertTrue(shown() instanceof LoginFragment);

        login("Ann", "ann@example.com");
        assertTrue(shown() instanceof DahsBoardFagment);
        assertTrue(topScreen() instanceof HomeFragment);
        assertEquals("Sample App", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.back_icon).getVisibility());
        SessionManager session = new SessionManager(activity);
        // The login stores the email and records that the first launch is over.
        assertEquals("ann@example.com", session.getPreferences(SessionManager.KEY_EMAIL));
        assertFalse(session.isFirstTimeLaunch());
    }

    @Test
    public void splashSentToTheBackgroundShowsTheWalkthroughOnReturn() {
        startApp();
        // The splash is paused and stopped before it finishes, yet the walkthrough still replaces
        // it.
        controller.pause().stop();
        waitFor("the walkthrough", () -> shown() instanceof HowItsWorkFragment);
        controller.start().resume();
        idle();
        assertEquals(3, ((ViewPager) shown().getView().findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void loginRefusesEmptyNameAndBadEmail() {
        // Set before startApp, after which the app opens straight at LoginFragment, skipping
        // splash and walkthrough.
        new SessionManager(org.robolectric.RuntimeEnvironment.getApplication()).setIsFirstTimeLaunch();
        startApp();
        assertTrue(shown() instanceof LoginFragment);

        login("", "ann@example.com");
        assertEquals("Please enter name.", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ counts as a bad email.
        login("Ann", "ann@example");
        assertEquals("Please enter correct email.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof LoginFragment);
        assertFalse(new SessionManager(activity).isLoggedIn());
    }

    @Test
    public void storedSessionOpensDashboardAndDrawerItemsOpenTheirScreens() {
        startLoggedIn();
        assertTrue(shown() instanceof DahsBoardFagment);
        assertTrue(topScreen() instanceof HomeFragment);

        // The items and screens arrays are paired by index, and the home item comes last, so the
        // loop ends back on HomeFragment.
        int[] items = {R.id.nav_resource, R.id.nav_foodlist, R.id.nav_accerated_resturant, R.id.certified_product,
                R.id.nav_expert_dieties, R.id.nav_aboutus, R.id.nav_home};
        Class<?>[] screens = {ResourcesFragment.class, FoodListFragment.class, AffiliatedRestaurentFragment.class,
                ManufacturersCategoriesFragment.class, DietaryFragment.class, AboutFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            openDrawerItem(items[i]);
            assertEquals(screens[i], topScreen().getClass());
        }
    }

    @Test
    public void backRestoresTheToolbarOfTheScreenBelow() {
        startLoggedIn();
        openDrawerItem(R.id.nav_foodlist);
        // A screen opened from the drawer shows the back icon; HomeFragment hides it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_icon).getVisibility());
        activity.findViewById(R.id.back_icon).performClick();
        idle();
        assertTrue(topScreen() instanceof HomeFragment);
        assertEquals("Sample App", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.back_icon).getVisibility());
    }
}
