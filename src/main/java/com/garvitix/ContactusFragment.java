/*
 * Contact screen that collects a name, email and message, checks them in that order, checks
 * connectivity, then POSTs them as JSON to the ContactAdd web service. A progress spinner starts
 * before the request, and whichever listener Volley calls stops it. On success the fields are
 * cleared and an OK dialog leaves the screen through back handling. On a failure reported by the
 * server, the fields are also cleared and the server's message is shown in a toast.
 */
package com.garvitix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactusFragment extends BaseFragment {

    private Typeface typeFace;

    EditText name;
    EditText email;
    EditText messgae;

    /**
     * Set in onCreate and used as the Toast context and for the connectivity helper.
     */
    Activity activity = null;
    ConnectionDetector cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");

        activity = getActivity();
        cd = new ConnectionDetector(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.contactusnew, container, false);
        name = (EditText) view.findViewById(R.id.name);
        email = (EditText) view.findViewById(R.id.email);
        messgae = (EditText) view.findViewById(R.id.message);

        TextView cancel = (TextView) view.findViewById(R.id.cotact_cancel);
        TextView submit = (TextView) view.findViewById(R.id.cotact_submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the form, then leaves the screen through the activity's back handling.
                name.setText("");
                email.setText("");
                messgae.setText("");

                getActivity().onBackPressed();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks stop at the first failure, and each failure shows one toast. Values are
                // trimmed, so input that is only whitespace counts as empty; for example, a blank
                // name is reported even when the email is also wrong.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    Toast.makeText(activity, "Please enter name.", Toast.LENGTH_SHORT).show();
                } else if (!GlobalClass.isValidEmail(email.getText().toString().trim())) {
                    Toast.makeText(activity, "Please enter correct email.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(messgae.getText().toString().trim())) {
                    Toast.makeText(activity, "Please enter message.", Toast.LENGTH_SHORT).show();
                } else {

                    // Connectivity is checked only after every field passes, so an offline user
                    // still sees field errors first.
                    if (!cd.isConnectingToInternet()) {
                        Toast.makeText(activity, "No internet connection found!", Toast.LENGTH_SHORT).show();
                    } else {

                        // The body carries the same trimmed values that passed validation, under
                        // the keys FullName, Email and Message.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("FullName", name.getText().toString().trim());
                            jsonObject.put("Email", email.getText().toString().trim());
                            jsonObject.put("Message", messgae.getText().toString().trim());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ContactUsService(jsonObject);
                    }
                }

            }
        });
        return view;
    }

    /**
     * Starts the spinner, then queues a POST of the given body to WEBSERVICE_URL plus ContactAdd;
     * both listeners built below stop the spinner.
     */
    private void ContactUsService(JSONObject jsonObject) {
        AppController.spinnerStart(getActivity());
        JsonObjectRequest contactRequest = new JsonObjectRequest(Request.Method.POST, GlobalClass.WEBSERVICE_URL + "ContactAdd", jsonObject, contactResponse(), contactError()) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        AppController.getInstance().addToRequestQueue(contactRequest, "AbouttFragment");
    }

    private Response.Listener<JSONObject> contactResponse() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Stopped first, so the spinner closes even if the parsing below throws.
                AppController.spinnerStop();
                try {
                    JSONObject responseObj = new JSONObject(response.toString());
                    // IsSuccess is read as a string and compared with "true", and org.json turns a
                    // boolean true into "true", so both forms pass. A missing IsSuccess or Message
                    // key throws and is only logged, so no dialog or toast appears.
                    String status = responseObj.getString("IsSuccess");
                    String messgae = responseObj.getString("Message");

                    if (status.equals("true")) {

                        name.setText("");
                        email.setText("");
                        // The local messgae holds the server text and shadows the field, so the
                        // EditText is reached through ContactusFragment.this.
                        ContactusFragment.this.messgae.setText("");

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("")
                                .setMessage("Your message has been submitted successfully.")
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // After the dialog is dismissed, the user is taken back
                                        // out of the contact screen.
                                        getActivity().onBackPressed();
                                    }
                                });
                        builder.create().show();

                    } else {
                        name.setText("");
                        email.setText("");
                        ContactusFragment.this.messgae.setText("");

                        // Shows the server's Message text rather than a fixed string.
                        Toast.makeText(activity, messgae, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener contactError() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only logs and stops the spinner; the form keeps its input and no message is
                // shown.
                error.printStackTrace();
                AppController.spinnerStop();

            }
        };
    }
}
