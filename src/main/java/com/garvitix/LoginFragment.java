/*
 * Checks the name and email typed on the login form. On success it saves both to the session,
 * marks the user logged in and replaces the screen with the dashboard.
 */
package com.garvitix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Asks for the user's name and email, keeps them in the session and opens the dashboard.
 */
public class LoginFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        final EditText name = view.findViewById(R.id.login_name);
        final EditText email = view.findViewById(R.id.login_email);

        view.findViewById(R.id.login_submit).setOnClickListener(v -> {
            // Input is trimmed first, so a name made only of spaces counts as empty.
            String nameText = name.getText().toString().trim();
            String emailText = email.getText().toString().trim();
            // The checks run in order and stop at the first failure, so only one toast shows per
            // tap.
            if (nameText.isEmpty()) {
                Toast.makeText(mAct, "Please enter name.", Toast.LENGTH_SHORT).show();
            } else if (!GlobalClass.isValidEmail(emailText)) {
                Toast.makeText(mAct, "Please enter correct email.", Toast.LENGTH_SHORT).show();
            } else {
                SessionManager sessionManager = new SessionManager(mAct);
                // Name and email are saved before createLoginSession runs, so both are stored by
                // the time the session is marked logged in.
                sessionManager.setPreferences(SessionManager.KEY_NAME, nameText);
                sessionManager.setPreferences(SessionManager.KEY_EMAIL, emailText);
                sessionManager.createLoginSession();
                // The host must be FoodMapMainActivity, or the cast below fails when the dashboard
                // is loaded.
                GlobalClass.hideKeyboard(mAct);
                ((FoodMapMainActivity) mAct).loadFragment(new DahsBoardFagment());
            }
        });
        return view;
    }
}
