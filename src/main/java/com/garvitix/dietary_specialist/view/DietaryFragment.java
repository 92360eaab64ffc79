/*
 * Lists the countries that have registered dietitians and lets the user pick a state and then a
 * city for a country row through a searchable bottom sheet. From there it opens that city's
 * dietitian list, or it pages through experts found by name. The scroll listener requests more
 * pages only while the expert adapter is set. State and city lists are fetched once and cached on
 * the country row and on the state. The picker callbacks find their row through sheetCountryPos,
 * which openSheet sets. expertPage, isLoading, isMoreItem and expertCall together keep one expert
 * request active at a time.
 */
package com.garvitix.dietary_specialist.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.affiliatedrestaurants.CityResp;
import com.garvitix.affiliatedrestaurants.adapter.CityListAdapter;
import com.garvitix.dietary_specialist.adapter.CountryListAdapter;
import com.garvitix.dietary_specialist.adapter.DietryStateListAdapter;
import com.garvitix.dietary_specialist.adapter.SearchExpertListAdapter;
import com.garvitix.dietary_specialist.model.DietarySpecialistResponse;
import com.garvitix.dietary_specialist.model.StateResp;
import com.garvitix.model.DietaryCountryResponse;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Expert Dietitians: the countries with dietitians, each with a state and a city picker and a Next
 * button to the city's dietitians, and an expert search by name. Both lists share
 * foodSubCatRecyclerView: 3 or more characters in search show the experts, an empty search the
 * countries.
 */
public class DietaryFragment extends BaseFragment {

    /**
     * Loaded in onCreate, which runs before onCreateView reads it.
     */
    private Typeface typeFace;
    private RecyclerView foodSubCatRecyclerView;
    private LinearLayoutManager layoutManager;
    private ArrayList<DietaryCountryResponse.Datum> countryList = new ArrayList<>();
    private ArrayList<DietarySpecialistResponse.Datum> expertList = new ArrayList<>();
    private CountryListAdapter countryAdapter;
    private SearchExpertListAdapter expertAdapter;
    private BottomSheetDialog bottomSheetDialog;
    // The pickers' callbacks carry no country position, so the row whose sheet is open is kept here.
    private int sheetCountryPos = -1;
    /**
     * The 1-based page number sent to the server. It is reset by each new search, raised by the
     * scroll listener and lowered again by failed().
     */
    private int expertPage = 1;
    /**
     * A page shorter than this ends paging. For example, 45 matches arrive as pages of 20, 20 and
     * 5, and the page of 5 sets isMoreItem to false.
     */
    private final int pageSize = 20;
    /**
     * True from a scroll-triggered page request until its response or failure, so scrolling during
     * the call does not ask for the page again.
     */
    private boolean isLoading = false;
    private boolean isMoreItem = true;
    /**
     * The trimmed text of the latest search of 3 or more characters; every later page reuses it.
     */
    private String searchText = "";
    /**
     * The latest expert request, kept so that a newer search, or text shorter than 3 characters,
     * can cancel it.
     */
    private Call<JsonObject> expertCall;

    public static DietaryFragment newInstance() {
        return new DietaryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dietry, container, false);
        ((TextView) rootView.findViewById(R.id.fodMap)).setTypeface(typeFace);
        Utils.hideKeyboard(mAct);
        TextView categoryName = (TextView) rootView.findViewById(R.id.category_name);
        EditText search = (EditText) rootView.findViewById(R.id.search);
        categoryName.setText("Expert Dietitians");
        categoryName.setTypeface(typeFace);
        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("Expert Dietitians".toUpperCase());

        // The empty listener makes mainView clickable, so taps on blank space stop here instead of
        // passing to views underneath.
        rootView.findViewById(R.id.mainView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        foodSubCatRecyclerView = (RecyclerView) rootView.findViewById(R.id.foodSubCatRecyclerView);
        foodSubCatRecyclerView.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(mAct);
        foodSubCatRecyclerView.setLayoutManager(layoutManager);
        countryAdapter = new CountryListAdapter(mAct, countryList);
        expertAdapter = new SearchExpertListAdapter(mAct, expertList);
        // Countries are shown first; the adapter is switched only in the search watcher and in the
        // expert response.
        foodSubCatRecyclerView.setAdapter(countryAdapter);

        // Only the expert list is paged.
        foodSubCatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last row is visible, meaning child count plus first visible
                // position equals the item count: for example, 8 visible rows from position 12 of
                // 20. The adapter check keeps scrolling through the country list from requesting
                // expert pages.
                if (foodSubCatRecyclerView.getAdapter() == expertAdapter && isMoreItem && !isLoading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() == layoutManager.getItemCount()) {
                    isLoading = true;
                    expertAdapter.addLoading();
                    // Incremented before the call, because callExpertApi reads expertPage when it
                    // builds the request body.
                    expertPage++;
                    callExpertApi();
                }
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // For example, "ann" starts a fresh search from page 1, and every further
                // keystroke does the same and cancels the previous request; "an" goes back to the
                // countries.
                if (text.length() >= 3) {
                    searchText = text;
                    expertPage = 1;
                    isMoreItem = true;
                    callExpertApi();
                } else {
                    // The onFailure of a cancelled call neither stops the spinner nor resets
                    // isLoading, so both happen here.
                    if (expertCall != null) {
                        expertCall.cancel();
                        AppController.spinnerStop();
                    }
                    isLoading = false;
                    foodSubCatRecyclerView.setAdapter(countryAdapter);
                    // A field emptied completely returns to the countries without a message; 1 or
                    // 2 characters also show the hint.
                    if (text.length() > 0) {
                        Toast.makeText(mAct, getString(R.string.three_char_str), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        callCountryApi();
        return rootView;
    }

    private void callCountryApi() {
        AppController.spinnerStart(getActivity());
        ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegisterDieticianCountry").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                AppController.spinnerStop();
                // On an HTTP error the body is null, so Gson returns null and neither branch below
                // runs; only the spinner stops.
                DietaryCountryResponse resp = new Gson().fromJson(response.body(), DietaryCountryResponse.class);
                // Boolean.TRUE.equals treats a missing success flag as failure.
                if (resp != null && Boolean.TRUE.equals(resp.getIsSuccess())) {
                    // The list is refilled in place, and then the adapter is told the whole list
                    // changed.
                    countryList.clear();
                    countryList.addAll(resp.getData());
                    countryAdapter.notifyDataSetChanged();
                    if (countryList.isEmpty()) {
                        Utils.noDataFoundDialog(mAct, "No Data Found", true);
                    }
                } else if (resp != null) {
                    Toast.makeText(mAct, resp.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                AppController.spinnerStop();
                Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Page expertPage of the experts whose name holds searchText. A new search cancels the one in
     * flight.
     */
    private void callExpertApi() {
        // The cancelled call ends in onFailure with isCanceled() true, which reports nothing.
        if (expertCall != null) {
            expertCall.cancel();
        }
        // Later pages show the adapter's loading row instead of the full-screen spinner.
        if (expertPage == 1) {
            AppController.spinnerStart(getActivity());
        }
        JsonObject jsonObject = new JsonObject();
        // The body field names and their casing are sent exactly as written here.
        jsonObject.addProperty("page", expertPage);
        jsonObject.addProperty("PageSize", pageSize);
        jsonObject.addProperty("Search", searchText);
        jsonObject.addProperty("orderBy", "");
        jsonObject.addProperty("orderByAsc", 5);
        jsonObject.addProperty("IsPostBack", true);
        expertCall = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/SearchExpertByName", jsonObject);
        expertCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Cleared first, so the scroll listener can ask for the next page whatever this
                // response holds.
                isLoading = false;
                AppController.spinnerStop();
                DietarySpecialistResponse resp = new Gson().fromJson(response.body(), DietarySpecialistResponse.class);
                if (resp != null && Boolean.TRUE.equals(resp.getIsSuccess())) {
                    ArrayList<DietarySpecialistResponse.Datum> list = resp.getData().getList();
                    // The search that started at page 1 set isMoreItem to true, and only a short
                    // page turns it off.
                    if (list.size() < pageSize) {
                        isMoreItem = false;
                    }
                    // The loading row goes first, also when a new search replaced a page in flight.
                    expertAdapter.removeLoading();
                    // Page 1 replaces the previous search's results; later pages are appended.
                    if (expertPage == 1) {
                        expertList.clear();
                    }
                    expertList.addAll(list);
                    // Switches the shared list to the experts; this also happens on later pages,
                    // when the list already shows them.
                    foodSubCatRecyclerView.setAdapter(expertAdapter);
                    expertAdapter.notifyDataSetChanged();
                    // The dialog appears only for an empty first page; an empty later page just
                    // ends paging.
                    if (list.isEmpty() && expertPage == 1) {
                        Utils.noDataFoundDialog(mAct, "No Expert Found", false);
                    }
                } else {
                    // Shows the server's message if the body parsed, and the generic text if it
                    // did not.
                    failed(resp != null ? resp.getMessage() : "Server error !!!");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A search replaced by a newer one, or by clearing the text, is not an error.
                if (!call.isCanceled()) {
                    AppController.spinnerStop();
                    failed("Server error !!!");
                }
            }
        });
    }

    // The failed page is asked again on the next scroll.
    private void failed(String message) {
        // For example, if page 3 fails, expertPage falls back to 2, and the next scroll raises it
        // to 3 and requests it again. Page 1 stays 1 and is requested again only when the text
        // changes.
        if (expertPage > 1) {
            expertPage--;
        }
        isLoading = false;
        expertAdapter.removeLoading();
        Toast.makeText(mAct, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A country row's header (isCountryRow) opens or closes the row; an expert's name opens the
     * expert.
     */
    public void onStateCityItemClick(int position, boolean isCountryRow, View itemView) {
        // position indexes countryList when isCountryRow is true, and expertList otherwise.
        if (isCountryRow) {
            DietaryCountryResponse.Datum d = countryList.get(position);
            // The expanded flag is kept on the country model, and only that row is notified.
            d.setExpanded(!d.getExpanded());
            countryAdapter.notifyItemChanged(position);
        } else if (position < expertList.size()) {
            Utils.hideKeyboard(mAct);
            Utils.addFragment(ExpertDetailFragment.newInstance(expertList.get(position)), mAct, R.id.content_frame, true);
        }
    }

    /**
     * A state (isState) or a city picked in the open sheet; a new state drops the city chosen for
     * the old one.
     */
    public void onStateCityItemClick(boolean isState, StateResp.Datum state, CityResp.Datum city) {
        // Returns when no sheet has been opened yet (-1), or when the country list no longer has
        // that row.
        if (sheetCountryPos < 0 || sheetCountryPos >= countryList.size()) {
            return;
        }
        DietaryCountryResponse.Datum d = countryList.get(sheetCountryPos);
        if (isState) {
            // Ids are compared with equals, so picking the same state again keeps its city, while
            // switching to another state clears the city first.
            if (d.getSelectedState() == null || !d.getSelectedState().getId().equals(state.getId())) {
                d.setSelectedCity(null);
            }
            d.setSelectedState(state);
        } else {
            d.setSelectedCity(city);
        }
        // bottomSheetDialog is set whenever sheetCountryPos is, because openSheet assigns both.
        bottomSheetDialog.dismiss();
        countryAdapter.notifyItemChanged(sheetCountryPos);
    }

    public void callStateApi(final int position) {
        AppController.spinnerStart(getActivity());
        // position is an index into countryList, captured so the callback can cache the states on
        // that row and open its sheet.
        ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegistererDieticianStateByCountryId?countryId=" + countryList.get(position).getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                AppController.spinnerStop();
                StateResp resp = new Gson().fromJson(response.body(), StateResp.class);
                if (resp != null && Boolean.TRUE.equals(resp.getIsSuccess())) {
                    // A null or empty state list shows a toast and caches nothing, so the next
                    // request for that row asks the server again.
                    if (resp.getData() == null || resp.getData().isEmpty()) {
                        Toast.makeText(mAct, "No state found", Toast.LENGTH_SHORT).show();
                    } else {
                        // Cached on the row: the next tap opens the sheet without a call.
                        countryList.get(position).setStateResponse(resp);
                        openStateDialog(resp.getData(), position);
                    }
                } else if (resp != null) {
                    Toast.makeText(mAct, resp.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                AppController.spinnerStop();
                Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void openStateDialog(ArrayList<StateResp.Datum> states, int position) {
        // The adapter's filter empties the list it is given, so it gets a copy, not the cache.
        DietryStateListAdapter adapter = new DietryStateListAdapter(new ArrayList<>(states), mAct);
        // true marks the sheet as a state picker, which decides what Clear removes.
        openSheet("Select Your State", adapter, adapter::filter, position, true);
    }

    public void callCityApi(final int position) {
        // Precondition: the row must already have a selected state. st is read before the request
        // and kept, so the cities are cached on the state that was requested even if the row's
        // choice changes in the meantime.
        final StateResp.Datum st = countryList.get(position).getSelectedState();
        AppController.spinnerStart(getActivity());
        ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllRegistererDieticianCityByStateId?stateId=" + st.getId()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                AppController.spinnerStop();
                CityResp resp = new Gson().fromJson(response.body(), CityResp.class);
                if (resp != null && Boolean.TRUE.equals(resp.getIsSuccess())) {
                    // As with states, nothing is cached when the list is null or empty.
                    if (resp.getData() == null || resp.getData().isEmpty()) {
                        Toast.makeText(mAct, "No city found", Toast.LENGTH_SHORT).show();
                    } else {
                        // Cached on the state, so a state picked again keeps its cities.
                        st.setCityData(resp);
                        openCityDialog(resp.getData(), position);
                    }
                } else if (resp != null) {
                    Toast.makeText(mAct, resp.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                AppController.spinnerStop();
                Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void openCityDialog(ArrayList<CityResp.Datum> cities, int position) {
        // The city list is also copied, for the same reason as the state picker's list.
        CityListAdapter adapter = new CityListAdapter(new ArrayList<>(cities), mAct);
        openSheet("Select Your City", adapter, adapter::filter, position, false);
    }

    // The searchable sheet both pickers use; Clear drops the row's state (isState) or city.
    private void openSheet(String title, RecyclerView.Adapter<?> adapter, final Consumer<String> filter, final int position, final boolean isState) {
        // Set before the sheet shows, so a pick made in it is applied to this row.
        sheetCountryPos = position;
        View view = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
        // A new dialog is created each time; the field keeps only the latest one, for the pick
        // callback to dismiss.
        bottomSheetDialog = new BottomSheetDialog(mAct, R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(view);
        ((TextView) view.findViewById(R.id.bottom_sheet_title)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.filterRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mAct));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        ((ImageView) view.findViewById(R.id.close_dialog)).setOnClickListener(v -> bottomSheetDialog.dismiss());
        ((TextView) view.findViewById(R.id.filterClear)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            cancelItem(position, isState);
        });
        ((EditText) view.findViewById(R.id.bottom_sheet_search)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change filters the sheet's own copy using the raw, untrimmed text.
                filter.accept(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Clears the row's state (isState), which takes its city with it, or only its city.
     */
    public void cancelItem(int position, boolean isState) {
        // The city is cleared in both cases, because a city belongs to the state chosen before it.
        if (isState) {
            countryList.get(position).setSelectedState(null);
        }
        countryList.get(position).setSelectedCity(null);
        countryAdapter.notifyItemChanged(position);
    }

    public void navigateToDietryListPage(int position) {
        // Only the city is checked here; a missing state also leaves the city null, because
        // cancelItem and any state change both clear it.
        CityResp.Datum city = countryList.get(position).getSelectedCity();
        if (city == null) {
            Toast.makeText(mAct, "Please select state and city", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.hideKeyboard(mAct);
        // The city's id is the only value the dietitian list fragment receives.
        Utils.addFragment(DietarySubListFragment.newInstance(city.getmId()), mAct, R.id.content_frame, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }
}
