/*
 * Lists restaurants from the multiple-search endpoint for the country, state and city passed in
 * the fragment arguments. The list is narrowed locally as the user types, and bottom sheets let
 * the user pick a state, a postcode or a set of cuisines. onCreateView starts the search when
 * online and loads cuisines in the background; the cuisine sheet opens only after that list
 * arrives non-empty. Every picker ends in RestaurantWithMultipleSearch, whose callback refills the
 * list shared with the main adapter. Picked cuisines live in filter_value and are mirrored in the
 * preference "PostCodeValueNew", which cancel and onDestroy remove.
 */
package com.garvitix.affiliatedrestaurants.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.ConnectionDetector;
import com.garvitix.GlobalClass;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.affiliatedrestaurants.adapter.AffilatedRestaurantMultiSearchAdapter;
import com.garvitix.affiliatedrestaurants.adapter.PostCodeListAdapter;
import com.garvitix.affiliatedrestaurants.adapter.StateListAdapter;
import com.garvitix.affiliatedrestaurants.model.PostCodeResponse;
import com.garvitix.affiliatedrestaurants.model.RestaurantWithMultipleSearchResponse;
import com.garvitix.affiliatedrestaurants.state_response.StateResponse;
import com.garvitix.font.EditTextHelveticaRegular;
import com.garvitix.font.TextViewHelveticaBold;
import com.garvitix.font.TextViewHelveticaRegular;
import com.garvitix.model.RestaurantCuisinesResponse;
import com.garvitix.utils.PreferenceHelper;
import com.garvitix.utils.RecyclerItemClickListener;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that owns the restaurant list, its search box and the three filter sheets. All network
 * results arrive on Retrofit callbacks and write straight into the fields below.
 */
public class AffiliatedRestaurentListFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    EditText Restuarant_search;
    /**
     * Labels showing the last state and postcode picked in the bottom sheets; each one is only
     * written when a row is tapped.
     */
    TextViewHelveticaRegular  State,PostCode;
    TextViewHelveticaBold no_data;
    RelativeLayout filter;
    /**
     * FilterCount holds the number of picked cuisines as text, and FilterCountView is the badge
     * that contains it. Both are hidden together whenever the selection becomes empty.
     */
    TextView noDataText,FilterCount;
    RelativeLayout FilterCountView;

    Activity mActivity;
    ConnectionDetector cd;
    /**
     * Id is sent as CountryId, and state_Id and city_Id come from the arguments as the request's
     * StateId and CityId. State_Id and PostCode_Id are written by the state and postcode sheets;
     * State_Id uses "0" for no state and PostCode_Id uses "" for no postcode.
     */
    String Id = "",Code="",state_Id = "",city_Id = "",PostCode_Id = "",State_Id= "0";

    AffilatedRestaurantMultiSearchAdapter affilatedRestaurantMultiSearchAdapter;
    PostCodeListAdapter mPostCodeListAdapter;
    StateListAdapter mStateListAdapter;

    /**
     * Reassigned by every sheet that opens, so it always points at the list inside the most
     * recently built sheet.
     */
    private RecyclerView CommanrecyclerView;
    private ArrayList<StateResponse.Data> stateListData = new ArrayList<StateResponse.Data>();
    private ArrayList<PostCodeResponse.Data> postcodeListData = new ArrayList<PostCodeResponse.Data>();
    /**
     * Backing list handed to the main adapter in onCreateView. It is cleared and refilled in
     * place, never replaced, so the adapter keeps seeing the same list object.
     */
    private ArrayList<RestaurantWithMultipleSearchResponse.Data> RestaurantMultipleSearchListData = new ArrayList<>();
    /**
     * Starts empty in onCreateView and is swapped for the server list only after a successful
     * cuisine response; the filter button checks its size.
     */
    private ArrayList<RestaurantCuisinesResponse.Data> arrayListCuisines;
    // Comma-separated list of selected cuisine names, each followed by ","
    String filter_value = "",IdValue = "";
    /**
     * Creates an instance with no arguments attached. onCreateView reads getArguments(), so the
     * caller must attach a Bundle before the fragment is shown.
     */
    public static AffiliatedRestaurentListFragment newInstance() {
        return new AffiliatedRestaurentListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout, shows the back icon and title in the host toolbar, and wires the
        // search box and filter button. It also starts both network calls: the restaurant search
        // only when a connection is detected, the cuisine fetch every time.
        View view = inflater.inflate(R.layout.activity_affiliated_restaurent_list, container, false);
        Utils.hideKeyboard(mAct);
        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("Accredited Restaurants".toUpperCase());
        mActivity = getActivity();
        cd = new ConnectionDetector(mActivity);
        arrayListCuisines = new ArrayList<>();
        // An empty listener still makes the root clickable, so taps landing on it are consumed
        // here rather than falling through to views drawn underneath.
        view.findViewById(R.id.recipeListLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        filter=(RelativeLayout)view.findViewById(R.id.relative_restuarant_filter);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
        Restuarant_search = (EditText)view.findViewById(R.id.restuarant_search);
        State = (TextViewHelveticaRegular)view.findViewById(R.id.state);
        PostCode = (TextViewHelveticaRegular) view.findViewById(R.id.postcode);
        no_data = (TextViewHelveticaBold)view.findViewById(R.id.noDataText);
        FilterCount = (TextView)view.findViewById(R.id.filter_count);
        FilterCountView = (RelativeLayout)view.findViewById(R.id.filter_count_view);
        noDataText = (TextView)view.findViewById(R.id.noDataText);

        Restuarant_search.setText("");
        // getArguments() must be non-null here; a key missing from the Bundle yields null, and
        // that null is then placed in the request body.
        Id = getArguments().getString("Id");
        Code= getArguments().getString("Code");
        state_Id = getArguments().getString("state_id");
        city_Id = getArguments().getString("city_id");
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cuisines load asynchronously, so a tap before the fetch succeeds, or after a
                // failed fetch, finds the empty list and only shows the message dialog.
                if(arrayListCuisines.size() > 0){
                    openFilterDialog();
                }else{
                    noStateFoundDialog("Restaurant cuisines list is null");
                }
            }
        });
        // The adapter is built on RestaurantMultipleSearchListData itself, so the later
        // clear/addAll plus notifyDataSetChanged is what refreshes the rows.
        affilatedRestaurantMultiSearchAdapter = new AffilatedRestaurantMultiSearchAdapter(RestaurantMultipleSearchListData, mActivity);
        RecyclerView.LayoutManager greenReceipesLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(greenReceipesLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(affilatedRestaurantMultiSearchAdapter);
        // Offline, only a toast is shown: the list stays empty and noDataText keeps whatever
        // visibility the layout gave it.
        if (!cd.isConnectingToInternet()) {
            Toast.makeText(mActivity, "No internet connection found!", Toast.LENGTH_SHORT).show();
        } else {
            // The initial search sends an empty Cuisines array, because an empty name is not
            // added.
            RestaurantWithMultipleSearch("");
        }

        Restuarant_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches hand the current text to the adapter's filter; an emptied box
                // passes "" so the adapter is called even when the last character is deleted.
                if (!s.toString().equals("")) {
                    affilatedRestaurantMultiSearchAdapter.filter(s.toString());
                }
                else {
                    affilatedRestaurantMultiSearchAdapter.filter("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Restuarant_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is claimed. Returning true stops the default Done handling,
                // and other actions return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    GlobalClass.hideKeyboard(mActivity);
                    if (Restuarant_search.getText().toString() != null) {
                        Restuarant_search.getText().toString().equalsIgnoreCase("");
                    }
                    handled = true;
                }
                return handled;
            }
        });
        // Fired regardless of connectivity; offline, it ends in onFailure's toast and
        // arrayListCuisines stays empty.
        callGetCuisineApi();
        return view;
    }

    /**
     * Builds the search body: CountryId, StateId and CityId from the argument fields, blank
     * PostCode and CompanyName, and a Cuisines array. The array holds at most one string. Example:
     * a submit with Thai and Indian picked passes "Thai,Indian", which becomes the single element
     * ["Thai,Indian"], while "" gives [].
     */
    private void RestaurantWithMultipleSearch(String cuisineName){
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("CountryId",Id);
            jsonObject.addProperty("StateId",state_Id);
            jsonObject.addProperty("CityId",city_Id);
            jsonObject.addProperty("PostCode","");
            jsonObject.addProperty("CompanyName","");
            JsonArray mArray = new JsonArray();
            if(cuisineName != null && !cuisineName.equals("")){
                mArray.add(cuisineName);
            }
            jsonObject.add("Cuisines",mArray);
            callRestaurantWithMultipleSearchApi(jsonObject,cuisineName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches every cuisine once per view creation. A success replaces arrayListCuisines; any
     * other outcome leaves it as it was.
     */
    private void  callGetCuisineApi(){
        try{
            AppController.spinnerStart(mActivity);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            Call<JsonObject> call = apiService.apiCallForGet("API/GetAllRestaurantCuisine");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    // Gson returns null for a null JsonElement, so an empty body gives a null
                    // responce and the list is left unchanged.
                    JsonObject jsonObject = response.body();
                    RestaurantCuisinesResponse responce = new Gson().fromJson(jsonObject, RestaurantCuisinesResponse.class);
                    if(responce != null && responce.getIsSuccess()){
                        arrayListCuisines = responce.getData();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Posts the body to the search endpoint and, on any HTTP response, rebuilds the shared list.
     * The cuisineName parameter is not read inside this method.
     */
    private void callRestaurantWithMultipleSearchApi(JsonObject jsonObject,String cuisineName) {
        try {
            AppController.spinnerStart(mActivity);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/RestaurantWithMultipleSearchNew", jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject jsonObject = response.body();
                    RestaurantWithMultipleSearchResponse responce = new Gson().fromJson(jsonObject, RestaurantWithMultipleSearchResponse.class);
                    // The list is cleared before checking success, so a failed or empty response
                    // leaves no stale rows and ends with noDataText visible.
                    RestaurantMultipleSearchListData.clear();
                    if (responce != null && responce.getIsSuccess()) {
                        RestaurantMultipleSearchListData.addAll(responce.getData());
                    }
                    affilatedRestaurantMultiSearchAdapter.notifyDataSetChanged();
                    // Called after every refresh, including ones that leave the list empty, so the
                    // adapter is told about the new contents each time.
                    affilatedRestaurantMultiSearchAdapter.addDataToFilterList();
                    if (RestaurantMultipleSearchListData.isEmpty()) {
                        noDataText.setVisibility(View.VISIBLE);
                    } else {
                        noDataText.setVisibility(View.GONE);
                    }
                    // The spinner is stopped last here, after the list and the no-data label are
                    // updated; on failure it is stopped before the toast.
                    AppController.spinnerStop();
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }


    /**
     * Loads the states that have registered restaurants for the given country and opens the state
     * sheet with them. The endpoint takes the id as a query parameter appended without encoding.
     */
    private void callStateApi(String Id) {
        try {
            AppController.spinnerStart(mActivity);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForGet("API/GetAllRegistererRestaurantStatesByCountryId?countryId="+Id);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    JsonObject jsonObject = response.body();
                    StateResponse responce = new Gson().fromJson(jsonObject, StateResponse.class);
                    if (responce != null && responce.getIsSuccess()) {
                        stateListData = responce.getData();
                        // A synthetic first row with only its name set to "All" is placed at index
                        // 0. The state sheet treats that name as a command to reset the filters
                        // rather than as a state.
                        StateResponse dumpy = new StateResponse();
                        StateResponse.Data data = dumpy.new Data();
                        data.setStateName("All");
                        stateListData.add(0,data);
                        openStateDialog(stateListData);
                    } else {
                        // On an unsuccessful response the server's message is shown in the alert.
                        noStateFoundDialog(responce.getMessage());
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as callStateApi but for postcodes. An "All" row is put at index 0 and the postcode
     * sheet opens; an unsuccessful response shows the fixed no-data alert instead of a server
     * message.
     */
    private void callPostCodeApi(String Id) {
        try {
            AppController.spinnerStart(mActivity);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForGet("API/GetAllRegistererRestaurantPostCodeByCountryId?countryId="+Id);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    JsonObject jsonObject = response.body();
                    PostCodeResponse responce = new Gson().fromJson(jsonObject, PostCodeResponse.class);
                    if (responce != null && responce.getIsSuccess()) {
                        postcodeListData = responce.getData();
                        PostCodeResponse dumpy = new PostCodeResponse();
                        PostCodeResponse.Data data = dumpy.new Data();
                        data.setmPostCode("All");
                        postcodeListData.add(0,data);
                        openpostCodeDialog(postcodeListData);
                    } else {
                        noDataFoundDialog();
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mActivity, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });

        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }

    }

    /**
     * Shows a modal alert with the given text; it cannot be cancelled by back or outside taps, so
     * only Ok closes it.
     */
    private void noStateFoundDialog(String message) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setMessage("FoodMap Friendly")
                    .setTitle(R.string.app_name);
            // This second setMessage replaces "FoodMap Friendly", so the dialog body is always the
            // message argument.
            alertDialog.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
            AlertDialog alert = alertDialog.create();
            alert.setTitle(R.string.app_name);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same modal alert as noStateFoundDialog, but with the fixed text "No Data found".
     */
    private void noDataFoundDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setMessage("FoodMap Friendly")
                    .setTitle(R.string.app_name);
            alertDialog.setMessage("No Data found")
                    .setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
            AlertDialog alert = alertDialog.create();
            alert.setTitle(R.string.app_name);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh bottom sheet each call, listing mData with a search box, close icon and clear
     * action. Every close path that changes a filter re-runs the search without cuisines.
     */
    private void openStateDialog(ArrayList<StateResponse.Data> mData) {
        try{
            View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null );
            BottomSheetDialog mBottomSheetObject = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            mBottomSheetObject.setContentView(view);
            CommanrecyclerView = (RecyclerView) mBottomSheetObject.findViewById(R.id.filterRecyclerView);
            TextView filterClear = (TextView) mBottomSheetObject.findViewById(R.id.filterClear);
            ImageView mClosedialog = (ImageView) mBottomSheetObject.findViewById(R.id.close_dialog);
            EditTextHelveticaRegular bottom_sheet_search = (EditTextHelveticaRegular) mBottomSheetObject.findViewById(R.id.bottom_sheet_search);
            TextView mDialogTitle = (TextView) mBottomSheetObject.findViewById(R.id.bottom_sheet_title);
            mDialogTitle.setText("Select Your State");
            mStateListAdapter = new StateListAdapter(mData, mActivity);
            RecyclerView.LayoutManager greenReceipesLayoutManager = new LinearLayoutManager(mActivity);
            CommanrecyclerView.setLayoutManager(greenReceipesLayoutManager);
            CommanrecyclerView.setItemAnimator(new DefaultItemAnimator());
            CommanrecyclerView.setAdapter(mStateListAdapter);
            // position indexes mData directly, so the tapped row is read from the list passed in
            // rather than from the adapter.
            CommanrecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mActivity, CommanrecyclerView, new    RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mBottomSheetObject.dismiss();
                    // Picking a real state stores its id as text. Picking "All" resets
                    // filter_value, PostCode_Id and State_Id and hides the cuisine badge. It does
                    // not remove the saved preference, so a reopened cuisine sheet restores the
                    // old picks.
                    if(!mData.get(position).getStateName().equals("All")){
                        StateResponse.Data mSelectedData = mData.get(position);
                        State_Id =mSelectedData.getId().toString();
                    }else{
                        filter_value="";
                        PostCode_Id="";
                        State_Id ="0";
                        FilterCountView.setVisibility(View.GONE);FilterCount.setText("");
                    }
                    // The label is updated for both branches, so after "All" it reads "All".
                    if(mData.get(position).getStateName() != null){
                        State.setText(mData.get(position).getStateName()); }
                    // Re-queries with no cuisine. The body's StateId is still built from state_Id,
                    // the argument field.
                    RestaurantWithMultipleSearch("");
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));
            // filter  StateList (Select Box)
            bottom_sheet_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(!s.toString().equals("")) {
                        // Typing narrows the state list through the adapter; clearing the box
                        // passes "".
                        mStateListAdapter.filter(s.toString());
                    }
                    else {
                        mStateListAdapter.filter("");

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Closing only dismisses; State_Id and the label keep their current values.
            mClosedialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetObject.dismiss();
                }
            });
            // Clear resets State_Id to "0" and searches again but leaves the State label showing
            // the previous pick.
            filterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetObject.dismiss();
                    State_Id ="0";
                    RestaurantWithMultipleSearch("");
                }
            });
            mBottomSheetObject.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Mirror of openStateDialog for postcodes, built on the same bottom sheet layout. Here the
     * chosen postcode text itself, not an id, is stored in PostCode_Id.
     */
    private void openpostCodeDialog(ArrayList<PostCodeResponse.Data> mData) {
        try{
            View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null );
            BottomSheetDialog mBottomSheetObject = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            mBottomSheetObject.setContentView(view);
            CommanrecyclerView = (RecyclerView) mBottomSheetObject.findViewById(R.id.filterRecyclerView);
            TextView filterClear = (TextView) mBottomSheetObject.findViewById(R.id.filterClear);
            EditTextHelveticaRegular mSearch = (EditTextHelveticaRegular) mBottomSheetObject.findViewById(R.id.bottom_sheet_search);
            ImageView mClosedialog = (ImageView) mBottomSheetObject.findViewById(R.id.close_dialog);
            TextView mDialogTitle = (TextView) mBottomSheetObject.findViewById(R.id.bottom_sheet_title);
            mDialogTitle.setText("Select Your Postcode");
            mPostCodeListAdapter = new PostCodeListAdapter(mData, mActivity);
            RecyclerView.LayoutManager greenReceipesLayoutManager = new LinearLayoutManager(mActivity);
            CommanrecyclerView.setLayoutManager(greenReceipesLayoutManager);
            CommanrecyclerView.setItemAnimator(new DefaultItemAnimator());
            CommanrecyclerView.setAdapter(mPostCodeListAdapter);
            CommanrecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mActivity, CommanrecyclerView, new    RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mBottomSheetObject.dismiss();
                    // "All" resets the same fields as in the state sheet, including State_Id, so
                    // picking "All" here also drops a state chosen earlier.
                    if(!mData.get(position).getmPostCode().equals("All")){
                        PostCodeResponse.Data mPostSelectedData = mData.get(position);
                        PostCode_Id =mPostSelectedData.getmPostCode().toString();
                    }else{
                        filter_value="";
                        PostCode_Id="";
                        State_Id ="0";
                        FilterCountView.setVisibility(View.GONE);FilterCount.setText("");
                    }
                    if(mData.get(position).getmPostCode() != null){
                        PostCode.setText(mData.get(position).getmPostCode()); }
                    RestaurantWithMultipleSearch("");
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));
            // filter PostCodeList (Select Box)
            mSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(!s.toString().equals("")) {
                        mPostCodeListAdapter.filter(s.toString());
                    }
                    else {
                        mPostCodeListAdapter.filter("");
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mClosedialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetObject.dismiss();
                }
            });
            // Clear empties PostCode_Id and searches again; the PostCode label keeps its text.
            filterClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetObject.dismiss();
                    PostCode_Id = "";
                    RestaurantWithMultipleSearch("");
                }
            });
            mBottomSheetObject.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one toggle label per cuisine in a flow layout and restores earlier picks from the
     * preference. Taps add or remove names in filter_value and update the badge; Submit sends the
     * picks and Cancel wipes them.
     */
    private void openFilterDialog(){
        try {
            View view = getLayoutInflater().inflate(R.layout.filter_cuisine_bottom_sheet, null );
            BottomSheetDialog mBottomSheetObject = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            mBottomSheetObject.setContentView(view);
            CommanrecyclerView = (RecyclerView) mBottomSheetObject.findViewById(R.id.filterRecyclerView);
            TextView cancelTextView =(TextView)mBottomSheetObject.findViewById(R.id.filterCancel);
            TextView submitTextView =(TextView)mBottomSheetObject.findViewById(R.id.filterSubmit);
            TextView mDialogTitle = (TextView) mBottomSheetObject.findViewById(R.id.bottom_sheet_title);
            FlowLayout filterflowlayout = (FlowLayout)mBottomSheetObject.findViewById(R.id.filterflowlayout);
            mDialogTitle.setText("Filter");
            for (RestaurantCuisinesResponse.Data datum : arrayListCuisines) {
                // Single-element arrays let the click listener below change this label's state,
                // since captured locals must be effectively final.
                final TextView[] tv = new TextView[1];
                final boolean[] isSelected = {false};
                tv[0] = buildLabel(datum.getCuisineName());
                filterflowlayout.addView(tv[0]);
                // Restore the previously selected cuisines
                if (!TextUtils.isEmpty(PreferenceHelper.getPreferences("PostCodeValueNew", mActivity))) {
                    // The preference is read again for every cuisine. After a submit filter_value
                    // is "" but the preference still holds the picks, for example "Thai,Indian,",
                    // so reopening the sheet highlights them.
                    filter_value = PreferenceHelper.getPreferences("PostCodeValueNew", mActivity);
                }
                if(filter_value != null && !filter_value.equals("")) {
                    // split drops the trailing empty piece. Example: "Thai,Indian," gives
                    // ["Thai","Indian"], and a label named "thai" matches too, because the
                    // comparison ignores case.
                    String filtervalueNew[] = filter_value.split(",");
                    for (String filter_value1 : filtervalueNew) {
                        if (datum.getCuisineName().equalsIgnoreCase(filter_value1)) {
                            isSelected[0] = true;
                            tv[0].setBackgroundResource(R.drawable.background_green_rounded);
                            tv[0].setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }
                tv[0].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isSelected[0]){
                            isSelected[0] =false;
                            tv[0].setBackgroundResource(R.drawable.background_green_rounded_cornor);
                            tv[0].setTextColor(Color.parseColor("#81C346"));
                            // Removing a name also removes its comma. Example: deselecting Thai
                            // turns "Thai,Indian," into "Indian,". With a comma put in front, only
                            // the whole name ",Thai," matches, so "Modern Thai," stays.
                            IdValue = tv[0].getText().toString();
                            IdValue = "," + IdValue + ",";
                            // Removing the last pick empties the string. Example: "Indian,"
                            // becomes ",Indian,", the replace turns it into ",", and substring(1)
                            // leaves "", which then hides the badge.
                            filter_value= ("," + filter_value).replace(IdValue,",").substring(1);
                            // Each toggle saves at once, so the preference always matches
                            // filter_value while the sheet is open, even if it is then closed
                            // without Submit.
                            PreferenceHelper.savePreferences(mActivity,"PostCodeValueNew",filter_value);
                            if(!TextUtils.isEmpty(filter_value)) {
                                String filtervalueNew[] = filter_value.split(",");
                                if(filtervalueNew.length > 0) {
                                    FilterCountView.setVisibility(View.VISIBLE);
                                    // The badge counts the split entries. Example: "Indian," gives
                                    // one entry, so it shows "1".
                                    FilterCount.setText(filtervalueNew.length+"");
                                }
                            }else{
                                FilterCountView.setVisibility(View.GONE);
                                FilterCount.setText("");
                            }
                        }else{
                            isSelected[0]=true;
                            tv[0].setBackgroundResource(R.drawable.background_green_rounded);
                            tv[0].setTextColor(Color.parseColor("#FFFFFF"));
                            IdValue = tv[0].getText().toString();
                            // Each added name ends with a comma. Example: "" plus Thai gives
                            // "Thai,", then adding Indian gives "Thai,Indian,".
                            filter_value=filter_value+IdValue+",";
                            PreferenceHelper.savePreferences(mActivity,"PostCodeValueNew",filter_value);
                            if(!TextUtils.isEmpty(filter_value)) {
                                String filtervalueNew[] = filter_value.split(",");
                                if(filtervalueNew.length > 0) {
                                    FilterCountView.setVisibility(View.VISIBLE);
                                    FilterCount.setText(filtervalueNew.length+"");
                                }
                            }else{
                                FilterCountView.setVisibility(View.GONE);
                                FilterCount.setText("");
                            }
                        }
                    }
                });
            }
            // Cancel drops every pick both in memory and in the preference, hides the badge, and
            // re-runs the search without cuisines.
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetObject.dismiss();
                    filter_value = "";
                    FilterCountView.setVisibility(View.GONE);
                    FilterCount.setText("");
                    PreferenceHelper.removeValuePreferences(mActivity,"PostCodeValueNew");
                    RestaurantWithMultipleSearch("");
                }
            });

            submitTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With nothing picked, Submit only hides the badge and leaves the sheet open;
                    // no request is made.
                    if(filter_value != null && !filter_value.equals("")) {
                        String filtervalueNew[] = filter_value.split(",");
                        FilterCountView.setVisibility(View.VISIBLE);
                        FilterCount.setText(""+ filtervalueNew.length);
                        // Drop the trailing separator before searching
                        filter_value = filter_value.substring(0, filter_value.length() - 1);
                        // Example: "Thai,Indian," is trimmed to "Thai,Indian" and sent, then
                        // filter_value is reset to "". The preference still holds the picks for
                        // the next opening.
                        RestaurantWithMultipleSearch(filter_value);
                        filter_value="";
                        mBottomSheetObject.dismiss();
                    }else {
                        FilterCountView.setVisibility(View.GONE);
                        FilterCount.setText("");
                    }
                }
            });
            mBottomSheetObject.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes an unselected cuisine chip: 16sp green text on the outlined background, with 16dp
     * horizontal and 8dp vertical padding. The typeface is loaded from assets on each call.
     */
    private TextView buildLabel(String filterTxt) {
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/gothambook.ttf");
        TextView textView = new TextView(mActivity);
        textView.setText(filterTxt);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#81C346"));
        textView.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
        textView.setBackgroundResource(R.drawable.background_green_rounded_cornor);
        textView.setTypeface(typeface);
        return textView;
    }
    /**
     * Same chip as buildLabel but in the selected style: white text on the filled green
     * background.
     */
    private TextView buildSelectLabel(String filterTxt) {
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/gothambook.ttf");
        TextView textView = new TextView(mActivity);
        textView.setText(filterTxt);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
        textView.setBackgroundResource(R.drawable.background_green_rounded);
        textView.setTypeface(typeface);
        return textView;
    }

    /**
     * Converts density-independent pixels using the current display metrics. Example: 16dp at
     * density 2.0 gives 32.0px; callers cast the result to int, which truncates any fraction.
     */
    private float dpToPx(float dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
        // Removing the saved cuisines here means a newly created fragment starts with no cuisine
        // preselected.
        PreferenceHelper.removeValuePreferences(mActivity,"PostCodeValueNew");
    }
}
