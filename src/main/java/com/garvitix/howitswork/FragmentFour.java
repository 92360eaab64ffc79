/*
 * Shows a submit button only when HowItsWorkFragment.valuee is empty. Tapping it records the first
 * launch in the session and replaces the screen with the login page.
 */
package com.garvitix.howitswork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.garvitix.BaseFragment;
import com.garvitix.FoodMapMainActivity;
import com.garvitix.LoginFragment;
import com.garvitix.R;
import com.garvitix.SessionManager;

public class FragmentFour extends BaseFragment {
    CardView btnSubmit;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_four, container, false);

        btnSubmit = view.findViewById(R.id.btnSubmit);

        final SessionManager sessionManager = new SessionManager(mAct);
        // valuee comes from the parent's "Value" argument, and any non-empty value hides the
        // button.
        if(HowItsWorkFragment.valuee.equals("")){

            btnSubmit.setVisibility(View.VISIBLE);

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click already runs on the UI thread, so runOnUiThread executes the
                    // Runnable immediately.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            sessionManager.setIsFirstTimeLaunch();

                            ((FoodMapMainActivity) getActivity()).loadFragment(new LoginFragment());
                        }
                    });
                }
            });
        }else{
            btnSubmit.setVisibility(View.GONE);
        }



        return view;
    }
}
