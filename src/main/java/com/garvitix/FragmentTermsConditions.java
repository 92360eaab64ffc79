/*
 * Shows the terms and conditions text fetched from the backend. onCreateView inflates the binding,
 * and onActivityCreated wires the header and calls getTermsConditions. The Retrofit callback later
 * writes the HTML "Description" into txtTerms, and a loading spinner runs from the request until
 * either callback fires.
 */
package com.garvitix;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentTermsConditionsBinding;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTermsConditions extends BaseFragment {

    private FragmentTermsConditionsBinding binding;
    private String videoUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbarTitle.setText("Terms & Conditions");
        // An empty listener makes mainView clickable, so taps land on it and don't reach views
        // underneath.
        binding.mainView.setOnClickListener(v -> { });
        binding.iconHeaderBack.setOnClickListener(v -> mAct.onBackPressed());

        getTermsConditions();
    }

    private void getTermsConditions()
    {
        try
        {
            AppController.spinnerStart(mAct);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The page title is fixed, giving
            // "API/GetCustomerTermConditionsByTitle?pageTitle=Termandcondition". replaceAll
            // encodes any spaces as %20 and leaves this string unchanged.
            String url = String.format("API/GetCustomerTermConditionsByTitle?pageTitle=%s","Termandcondition");
            Call<JsonObject> call = apiService.apiCallForGet(url.replaceAll(" ","%20"));

            // enqueue returns at once; the request runs asynchronously, and one of the two
            // callbacks below stops the spinner.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    // A null body, as on an error status, leaves the text unchanged; the spinner
                    // was already stopped above.
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Reads Data.Description from the response. A missing "Data" object
                            // throws JSONException, which is caught below and printed. A missing
                            // "Description" gives an empty string, so the text view ends up blank.
                            binding.txtTerms.setText(Html.fromHtml(jsonObject.getJSONObject("Data").optString("Description")));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        // Network or conversion failures show a long toast; the spinner is stopped
                        // on both the normal and the exception path.
                        Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    }catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e) {
            // Only failures while building or enqueuing the request land here, stopping the
            // spinner that was started above.
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
