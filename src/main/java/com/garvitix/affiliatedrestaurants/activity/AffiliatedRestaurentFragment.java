/*
 * Lets the user pick a country, then a state, then a city, each from a searchable bottom sheet,
 * and then opens a list screen filtered by those choices. Each list comes from a GET request whose
 * response is cached in a field; the state and city requests take the currently chosen country or
 * state id. The adapters call back into the public onItemClick methods, which update the labels
 * and ids and clear the lower levels when a higher one changes. The two change flags decide
 * whether a cached list can be reused or must be fetched again. The Next button hands the
 * collected ids to the list fragment.
 */
package com.garvitix.affiliatedrestaurants.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.ConnectionDetector;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.affiliatedrestaurants.CityResp;
import com.garvitix.affiliatedrestaurants.CountryResp;
import com.garvitix.affiliatedrestaurants.adapter.CityListAdapter;
import com.garvitix.affiliatedrestaurants.adapter.CountryListAdapter;
import com.garvitix.affiliatedrestaurants.adapter.StateListAdapter;
import com.garvitix.affiliatedrestaurants.state_response.StateResponse;
import com.garvitix.font.EditTextHelveticaRegular;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AffiliatedRestaurentFragment extends BaseFragment {
    /**
     * Views are bound once in onCreateView; the click handlers and item callbacks read the
     * TextViews' text to tell whether a level has been chosen.
     */
    private CardView card_country, card_state,card_city, btNext;
    private TextView tvCountry, tvState,tvCity, countryFlag;
    ConnectionDetector cd;
    Activity mActivity;
    /**
     * Backing lists for the three sheets; the item callbacks index into these with the adapter
     * position, so each is refilled from the cached response before its sheet is built.
     */
    private ArrayList<CountryResp.Datum> countryListDatum = new ArrayList<>();
    private ArrayList<StateResponse.Data> stateListData = new ArrayList<>();
    private ArrayList<CityResp.Datum> cityListData = new ArrayList<>();
    CountryListAdapter mCountryListAdapter;
    StateListAdapter mStateListAdapter;
    CityListAdapter mCityListAdapter;
    /**
     * Holds only the most recently opened sheet; the item callbacks dismiss or cancel this one
     * instance.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Last successful response for each level, or null until the first successful fetch.
     */
    CountryResp countryResp;
    StateResponse stateResp;
    CityResp cityResp;

    /**
     * An empty id means not chosen yet, and "0" is used for state and city when "All" is picked or
     * the sheet's clear button is tapped; country_Id starts as "0", so the first real country
     * selection always counts as a change.
     */
    String city_Id="", state_Id="", country_Id="0",  country_Code="";
    /**
     * True when the parent level changed since the child list was last fetched; both start true so
     * the first tap on state or city always requests fresh data.
     */
    boolean isCountryIdChange =true, isStateIdChange=true;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_affiliated_restaurent, container, false);
        // Utils.hideKeyboard receives mAct, a field inherited from BaseFragment, not the mActivity
        // assigned on the next line.
        Utils.hideKeyboard(mAct);
        mActivity = getActivity();
        cd = new ConnectionDetector(mActivity);
        card_country = rootView.findViewById(R.id.card_country);
        card_state = rootView.findViewById(R.id.card_state);
        card_city = rootView.findViewById(R.id.card_city);
        tvCountry = rootView.findViewById(R.id.tvCountry);
        tvState = rootView.findViewById(R.id.tvState);
        tvCity = rootView.findViewById(R.id.tvCity);
        btNext = rootView.findViewById(R.id.btNext);
        countryFlag = rootView.findViewById(R.id.countryFlag);

        // The back icon and title live in the host activity's layout, so they are looked up
        // through getActivity() rather than rootView.
        RelativeLayout back_icon =  getActivity().findViewById(R.id.back_icon);
        back_icon.setVisibility(View.VISIBLE);
        TextView tvTitle =  getActivity().findViewById(R.id.toolbar_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(("Accredited Restaurants" .toUpperCase()));

        // Attaching a listener makes the root view clickable, so taps on empty parts of this
        // screen are handled here and go no further.
        rootView.findViewById(R.id.mainView).setOnClickListener(v -> {

        });


        if (!cd.isConnectingToInternet()) {
            Toast.makeText(mActivity, "No internet connection found!", Toast.LENGTH_SHORT).show();
        } else {
           // Prefetches countries without opening the sheet, so the first tap on the country card
           // can open it straight from the cache.
           callCountryApi(false);
        }


        card_country.setOnClickListener(v -> {
           // With a cached response the sheet opens at once; otherwise a fresh request is made and
           // the sheet opens only if it succeeds.
           if(countryResp!=null){
               openCountryDialog();
           }else{
               callCountryApi(true);
           }
        });
        card_state.setOnClickListener(v -> {
            // A non-empty country label stands for a chosen country; the cached states are reused
            // only while the country has not changed since they were fetched.
            if(!tvCountry.getText().toString().isEmpty()) {
                if(stateResp!=null && !isCountryIdChange){
                    openStateDialog();
                }else{
                    callStateApi(true);
                }
            }else{
                Toast.makeText(mActivity, "Please select country", Toast.LENGTH_SHORT).show();
            }
        });
        card_city.setOnClickListener(v -> {
            // Both the country and state labels must be filled; picking "All" for the state fills
            // the city label too but disables this card.
            if(!tvCountry.getText().toString().isEmpty() && !tvState.getText().toString().isEmpty()) {
                if(cityResp!=null && !isStateIdChange){
                    openCityDialog();
                }else{
                    callCityApi(true);
                }
            }else{
                Toast.makeText(mActivity, "Please select county and state", Toast.LENGTH_SHORT).show();
            }
        });
        btNext.setOnClickListener(v -> {
            // country_Id is never empty after start, so this really checks state and city; "0"
            // from an "All" pick passes the check.
            if(!country_Id.isEmpty() && !state_Id.isEmpty() && !city_Id.isEmpty()){
                navigateToListFragment();
            }else{
                Toast.makeText(mActivity, "Please select county, state and city", Toast.LENGTH_SHORT).show();
            }        });

        return rootView;
    }

    /**
     * Fetches the country list, caches it on success and optionally opens the sheet. The spinner
     * is stopped in every outcome: response, failure, or an exception thrown while building the
     * call.
     */
    private void callCountryApi(boolean isOpenDoalog) {
        try {
            AppController.spinnerStart(mActivity);
            ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegisterRestaurantCountry").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    // On an HTTP error the body is null, Gson returns null for it, and neither
                    // branch below runs, so only the spinner stops.
                    CountryResp resp = gson.fromJson(response.body(), CountryResp.class);
                    if(resp!=null && resp.getIsSuccess()){
                        countryResp=resp;
                        if(isOpenDoalog)
                        openCountryDialog();
                    }else if(resp!=null) {
                        // An unsuccessful reply shows the server's message in the shared alert
                        // dialog.
                        noStateFoundDialog(resp.getMessage());
                    }

                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }


    /**
     * Same flow as the country request, keyed by the current country_Id in the query string, e.g.
     * countryId=12 after choosing a country with id 12.
     */
    private void callStateApi(boolean isDialogOpen) {
        try {
            AppController.spinnerStart(mActivity);
            ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegistererRestaurantStatesByCountryId?countryId="+country_Id).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    StateResponse resp = gson.fromJson(response.body(), StateResponse.class);
                    if(resp!=null && resp.getIsSuccess()) {
                        stateResp = resp;
                        // The flag is cleared only on success, so a failed or rejected request
                        // makes the next tap on the state card fetch again.
                        isCountryIdChange=false;
                        if(isDialogOpen)
                        openStateDialog();
                    }
                    else if(resp!=null) {
                        noStateFoundDialog(resp.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }


    /**
     * Same flow as the state request, keyed by state_Id; once it succeeds, the cached cities are
     * reused until another state is picked.
     */
    private void callCityApi(boolean isDialogOpen) {
        try {
            AppController.spinnerStart(mActivity);
            ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegistererRestaurantCityByStateId?stateId="+state_Id).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    CityResp resp = gson.fromJson(response.body(), CityResp.class);
                    if(resp!=null && resp.getIsSuccess()) {
                        cityResp=resp;
                        // Cleared only here, so after a state change the city card keeps fetching
                        // until a request succeeds.
                        isStateIdChange=false;
                        if(isDialogOpen)
                        openCityDialog();
                    }
                    else if(resp!=null) {
                        noStateFoundDialog(resp.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable alert with one Ok button that just dismisses it; the first setMessage
     * is overwritten by the message passed in, and the title is set again on the built dialog.
     */
    private void noStateFoundDialog(String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("FoodMap Friendly").setTitle(R.string.app_name);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.setTitle(R.string.app_name);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh bottom sheet on every call, so the search box starts empty and the adapter
     * gets a new instance of the list.
     */
    private void openCountryDialog() {
        try {
            // Clear-then-add keeps the same list object that the adapter and onItemClickCountry
            // both read, filled with the current cached data.
            countryListDatum.clear();
            countryListDatum.addAll(countryResp.getData());
            View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
            bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(view);

            RecyclerView rv_country = bottomSheetDialog.findViewById(R.id.filterRecyclerView);

            TextView bottom_sheet_btn = bottomSheetDialog.findViewById(R.id.filterClear);
            ImageView close_dialog = bottomSheetDialog.findViewById(R.id.close_dialog);
            EditTextHelveticaRegular bottom_sheet_search = bottomSheetDialog.findViewById(R.id.bottom_sheet_search);
            TextView tvTitle = bottomSheetDialog.findViewById(R.id.bottom_sheet_title);
            tvTitle.setText("Select Your Country");
            //Ripple background only on Lollipop and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                close_dialog.setBackground(getResources().getDrawable(R.drawable.ripple_back));
            }
            mCountryListAdapter = new CountryListAdapter(countryListDatum,mActivity);
            rv_country.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_country.setItemAnimator(new DefaultItemAnimator());
            rv_country.setAdapter(mCountryListAdapter);
            // Only the country adapter is given an initial empty filter; the state and city sheets
            // show their lists without it.
            mCountryListAdapter.filter("");

            bottom_sheet_search.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both branches call filter; an empty query is passed on as "" so the adapter
                    // can show its full list again.
                    if (!s.toString().equals("")) {
                        mCountryListAdapter.filter(s.toString());
                    } else {
                        mCountryListAdapter.filter("");
                    }
                }
                public void afterTextChanged(Editable s) {

                }
            });

            close_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            // The clear button here only closes the sheet and leaves the country choice untouched.
            bottom_sheet_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sheet layout as the country one, filled from the cached state response; the "All" entry
     * built here is not added to stateListData.
     */
    private void openStateDialog() {
        try {
            stateListData.clear();
            stateListData.addAll(stateResp.getData());
            StateResponse st=new StateResponse();
            StateResponse.Data data=st.new Data();
            data.setStateName("All");
            View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
            bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(view);

            RecyclerView rv_state = bottomSheetDialog.findViewById(R.id.filterRecyclerView);

            TextView bottom_sheet_btn = bottomSheetDialog.findViewById(R.id.filterClear);
            ImageView close_dialog = bottomSheetDialog.findViewById(R.id.close_dialog);
            EditTextHelveticaRegular bottom_sheet_search = bottomSheetDialog.findViewById(R.id.bottom_sheet_search);
            TextView tvTitle = bottomSheetDialog.findViewById(R.id.bottom_sheet_title);
            tvTitle.setText("Select Your State");
            mStateListAdapter = new StateListAdapter(stateListData,mActivity);
            rv_state.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_state.setItemAnimator(new DefaultItemAnimator());
            rv_state.setAdapter(mStateListAdapter);

            bottom_sheet_search.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().equals("")) {
                        mStateListAdapter.filter(s.toString());
                    } else {
                        mStateListAdapter.filter("");
                    }
                }
                public void afterTextChanged(Editable s) {

                }
            });

            close_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            // Sets state_Id to "0" without touching tvState or tvCity, so the labels may still
            // show an earlier choice while Next sends state "0".
            bottom_sheet_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    state_Id = "0";
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same sheet built from the cached city response; the "All" item constructed below is not put
     * into cityListData.
     */
    private void openCityDialog() {
        try {
            cityListData.clear();
            cityListData.addAll(cityResp.getData());
            CityResp st=new CityResp();
            CityResp.Datum data=st.new Datum();
            data.setmCityName("All");
            data.setCityName("All");
            View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
            bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(view);

            RecyclerView rv_city = bottomSheetDialog.findViewById(R.id.filterRecyclerView);

            TextView bottom_sheet_btn = bottomSheetDialog.findViewById(R.id.filterClear);
            ImageView close_dialog = bottomSheetDialog.findViewById(R.id.close_dialog);
            EditTextHelveticaRegular bottom_sheet_search = bottomSheetDialog.findViewById(R.id.bottom_sheet_search);
            TextView tvTitle = bottomSheetDialog.findViewById(R.id.bottom_sheet_title);
            tvTitle.setText("Select Your City");
            mCityListAdapter = new CityListAdapter(cityListData,mActivity);
            rv_city.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_city.setItemAnimator(new DefaultItemAnimator());
            rv_city.setAdapter(mCityListAdapter);
            bottom_sheet_search.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().equals("")) {
                        mCityListAdapter.filter(s.toString());
                    } else {
                        mCityListAdapter.filter("");
                    }
                }
                public void afterTextChanged(Editable s) {

                }
            });

            close_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            // Clearing resets only city_Id to "0"; tvCity keeps whatever text it had.
            bottom_sheet_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    city_Id = "0";
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the country adapter with the tapped position; -1, RecyclerView's no-position
     * value, is ignored.
     */
    public void onItemClickCountry(int adapterPosition) {
            if(adapterPosition>-1){
                tvCountry.setText(countryListDatum.get(adapterPosition).getName());
                country_Code = countryListDatum.get(adapterPosition).getCode();
                // Ids are compared as strings; only a different id clears the state and city
                // choices and marks the cached states as out of date, so re-picking the same
                // country keeps them.
                if(!countryListDatum.get(adapterPosition).getId().toString().equals(country_Id)){
                    isCountryIdChange=true;
                    tvState.setText("");
                    tvCity.setText("");
                    city_Id="";
                    state_Id="";
                }
                // Updated after the comparison above, which needs the old value.
                country_Id = countryListDatum.get(adapterPosition).getId().toString();
                // Cancels the sheet held in the shared field, which is the country sheet the
                // adapter belongs to.
                bottomSheetDialog.cancel();
                // The display name is mapped to an ISO code and then to a flag; an unmatched name
                // gives a null code and so an empty flag text.
                countryFlag.setText(getCountryFlag(getCountryCode(countryListDatum.get(adapterPosition).getName())));
            }

    }

    /**
     * A state named exactly "All" sets both state and city ids to "0", disables the city card and
     * fills the city label with "All"; any other state re-enables the city card.
     */
    public void onItemClickState(int adapterPosition) {
            if(adapterPosition>-1){
                if(!stateListData.get(adapterPosition).getStateName().equals("All")) {
                    card_city.setEnabled(true);
                    StateResponse.Data data =stateListData.get(adapterPosition);
                    // As with countries, only a different state id clears the city choice and
                    // forces the next city tap to fetch again.
                    if (!data.getId().toString().equals(state_Id)) {

                        isStateIdChange = true;
                        tvCity.setText("");
                        city_Id = "";
                    }
                    state_Id = data.getId().toString();
                }else{
                    city_Id="0";
                    state_Id="0";
                    card_city.setEnabled(false);
                    tvCity.setText("All");
                }
                // The label is set in both branches, so picking "All" shows "All" as the state.
                tvState.setText(stateListData.get(adapterPosition).getStateName());
                bottomSheetDialog.dismiss();
            }
    }

    /**
     * A city named exactly "All" stores "0"; any other stores its id as a string.
     */
    public void onItemClickCity(int adapterPosition) {
            if(adapterPosition>-1){
                if(!cityListData.get(adapterPosition).getCityName().equals("All")){
                    city_Id = cityListData.get(adapterPosition).getmId().toString();
                }else{
                    city_Id="0";
                }
                tvCity.setText(cityListData.get(adapterPosition).getCityName());
                bottomSheetDialog.dismiss();
            }
    }


    /**
     * Passes the four values as strings under the keys the list fragment reads, e.g. Code "US", Id
     * "12", state_id "0", city_id "0" after choosing "All" for the state.
     */
    private void navigateToListFragment() {
        AffiliatedRestaurentListFragment mFragment = new AffiliatedRestaurentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Code",country_Code);
        bundle.putString("Id",country_Id);
        bundle.putString("state_id",state_Id);
        bundle.putString("city_id",city_Id);
        mFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
        // add, not replace, leaves this fragment in place underneath, so popping the back stack
        // returns to the current selections.
        mFragmentTransaction.add(R.id.content_frame, mFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and passes the host activity to the shared utility.
        Utils.checkCurrentFragment(getActivity());
    }

    /** builds a flag emoji from a 2 letter ISO 3166 country code */
    public String getCountryFlag(String countryCode) {
        // Null or one-character input gives an empty string, which also covers a null from
        // getCountryCode.
        if (countryCode == null || countryCode.length() < 2) {
            return "";
        }
        // Each uppercase letter is shifted from 'A' (0x41) into the regional indicator range
        // starting at 0x1F1E6; for "US", 'U' (0x55) becomes 0x1F1FA and 'S' (0x53) becomes
        // 0x1F1F8, which together render as a flag.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        // Both code points lie above the basic plane, so Character.toChars gives a surrogate pair
        // for each and the result is four chars long.
        String value =new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
        return value;
    }

    /** returns the 2 letter ISO 3166 country code for a display country name, or null if none matches */
    public String getCountryCode(String countryName) {
        String isoCode=null;
        // Builds a map from every ISO country's display name in the device's default locale to its
        // two-letter code, so a match needs the exact same spelling the server returned.
        String[] isoCountryCodes = Locale.getISOCountries();
        Map<String, String> countryMap = new HashMap<String, String>();

        for (String code : isoCountryCodes) {
            Locale locale = new Locale("", code);
            String name = locale.getDisplayCountry();
            // If two codes share a display name, the later one in the ISO list wins.
            countryMap.put(name,code);
        }
        // An unmatched name leaves isoCode null, which getCountryFlag turns into an empty string.
        if(countryMap.containsKey(countryName)){
            isoCode=countryMap.get(countryName);
        }
        return  isoCode;
    }
}
