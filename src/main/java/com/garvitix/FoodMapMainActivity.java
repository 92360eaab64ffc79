package com.garvitix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garvitix.utils.Utils;

/**
 * The launcher. Shows the dashboard to a logged-in user, the login form once the walkthrough was
 * seen, and the splash on a first start.
 */
public class FoodMapMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.keepToolbarStates(this);

        if (savedInstanceState == null) {
            SessionManager sessionManager = new SessionManager(this);
            if (sessionManager.isLoggedIn()) {
                loadFragment(new DahsBoardFagment());
            } else if (!sessionManager.isFirstTimeLaunch()) {
                loadFragment(new LoginFragment());
            } else {
                loadFragment(new FoodMapSplashFragment());
            }
        }
    }

    /**
     * Replaces whatever the container shows.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * Stacks the new screen over the current one; back pops it.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(R.id.container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
