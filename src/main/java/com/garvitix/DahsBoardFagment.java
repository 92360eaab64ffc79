/*
 * Dashboard that hosts a side drawer and a content frame. When its view is created it puts
 * HomeFragment into the frame, and choices from the drawer menu stack other screens on top. The
 * menu icon toggles the drawer at the end edge, the header's cross closes it, and a back icon
 * forwards to the activity's back handling. Screens picked from the menu are added with a
 * back-stack entry, so back presses return through them to the home screen.
 */
package com.garvitix;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvitix.about.view.AboutFragment;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;
import com.garvitix.certifiedproduct.ManufacturersCategoriesFragment;
import com.garvitix.dietary_specialist.view.DietaryFragment;
import com.garvitix.foodlist.view.FoodListFragment;
import com.garvitix.resources.view.RecipesFragment;
import com.garvitix.resources.view.ResourcesFragment;
import com.garvitix.utils.Utils;
import com.google.android.material.navigation.NavigationView;

public class DahsBoardFagment extends BaseFragment implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    DrawerLayout drawer;
    NavigationView navigationView;
    private ImageView menubar;
    Activity mActivity;
    private ImageView menu_cross;
    Fragment fragment;

    public DahsBoardFagment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Copy of the host activity taken when the view is created; unlike mAct it is not cleared
        // on detach.
        mActivity= mAct;
        drawer = (DrawerLayout) view.findViewById(R.id.drawer_layout);

        menubar = (ImageView) view.findViewById(R.id.img_menubar);
        navigationView = (NavigationView) view.findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);


        // The cross button sits in the NavigationView's first header, not in the fragment layout,
        // so it is looked up there.
        View headerView = navigationView.getHeaderView(0);

        menu_cross = (ImageView) headerView.findViewById(R.id.nav_header_cross);

        menu_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawer(GravityCompat.END);
            }
        });

        RelativeLayout backIcon = (RelativeLayout) view.findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAct is null once the fragment is detached, so the back press is skipped then;
                // the keyboard is hidden either way.
                if(null != DahsBoardFagment.this.mAct) {
                    DahsBoardFagment.this.mAct.onBackPressed();
                }
                Utils.hideKeyboard(DahsBoardFagment.this.mAct);
            }
        });

        setClickListener();
        // Replaces the frame's content without a back-stack entry, so home is the bottom screen
        // that back presses return to.
        loadFragment(new HomeFragment());
        return view;
    }

    private void setClickListener() {

        menubar.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the menu icon is registered with this listener, so other IDs fall through to
        // default.
        switch (view.getId()) {
            case R.id.img_menubar:

                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                } else {
                    drawer.openDrawer(GravityCompat.END);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        displaySelectedScreen(item.getItemId());
        // Returning false leaves the item shown as not selected in the NavigationView.
        return false;
    }


    private void displaySelectedScreen(int itemId) {

        // Holds whichever fragment is topmost in content_frame, and shadows the field of the same
        // name. Most cases skip adding a screen that is already on top, so picking Home while on
        // Home does nothing.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.content_frame);

        switch (itemId) {

            case R.id.nav_home:
                if (!(fragment instanceof HomeFragment)) {
                    addFragment(HomeFragment.newInstance());
                }
                break;
            case R.id.nav_resource:
                // Unlike the other cases there is no check here, so each pick stacks a new
                // ResourcesFragment.
                addFragment(new ResourcesFragment());
                break;
            case R.id.nav_foodlist:
                if (!(fragment instanceof FoodListFragment)) {
                    addFragment(FoodListFragment.newInstance());
                }
                break;
            case R.id.nav_accerated_resturant:
                if (!(fragment instanceof AffiliatedRestaurentFragment)) {
                    addFragment(new AffiliatedRestaurentFragment());
                }
                break;
            case R.id.certified_product:
                if (!(fragment instanceof ManufacturersCategoriesFragment)) {
                    addFragment(new ManufacturersCategoriesFragment());
                }
                break;
            case R.id.nav_expert_dieties:
                if (!(fragment instanceof DietaryFragment)) {
                    addFragment(DietaryFragment.newInstance());
                }
                break;
            case R.id.nav_aboutus:
                if (!(fragment instanceof AboutFragment)) {
                    addFragment(AboutFragment.newInstance());
                }
                break;
        }
        // The drawer closes after any pick, including skipped picks and unmatched IDs.
        drawer.closeDrawer(GravityCompat.END);
    }

    /**
     * Used for the first home screen: replace removes what the frame held, and with no back-stack
     * entry a back press cannot undo it.
     */
    public void loadFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.content_frame, fragment);
        ft.commit();
    }

    public void addFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // add keeps the previous fragment in the frame beneath the new one, and addToBackStack
        // lets a back press remove the new one again. For example, Home, then Food list, then
        // About leaves three fragments and two back-stack entries.
        ft.add(R.id.content_frame, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void removeFragment(Fragment fragment) {
        if( null != fragment) {
            // The argument is only checked for null; this pops the top entry of the activity's
            // support fragment manager, whichever fragment that entry added.
            mAct.getSupportFragmentManager().popBackStack();
        }
    }
}
