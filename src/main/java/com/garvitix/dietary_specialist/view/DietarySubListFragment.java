/*
 * Shows the dietitians for one city as a list that loads more pages as it scrolls. newInstance
 * stores the city id in the arguments. onCreateView builds the screen, resets paging and asks for
 * page 1. A scroll listener then asks for each next page when the last row comes into view.
 * callDieticianStateApi posts the page request, and its callbacks either fill the list the adapter
 * draws or roll pageCont back. The scroll listener and the callbacks share isLoading, isMoreItem
 * and pageCont, which keep a new page from being started while one is still loading.
 */
package com.garvitix.dietary_specialist.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.dietary_specialist.adapter.DietecianListAdapter;
import com.garvitix.model.DieticianStateResponse;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DietarySubListFragment  extends BaseFragment {

    private Typeface typeFace;
    /**
     * True from the moment the scroll listener starts a page until a callback answers it, so
     * scroll events in between start nothing.
     */
    private boolean isLoading = false;
    /**
     * Cleared once a page comes back shorter than pageSize; after that, scrolling never asks for
     * more.
     */
    private boolean isMoreItem = true;
    /**
     * One-based page number sent as "page"; it is raised before each next-page request and lowered
     * again when that request fails.
     */
    private int pageCont = 1;
    private int pageSize = 20;
    private ArrayList<DieticianStateResponse.Datum> dieticianStateResponseList;
    DietecianListAdapter adapter;
    RecyclerView foodSubCatRecyclerView;
    LinearLayoutManager layoutManager;
    /**
     * The request in flight, kept so a new request can cancel it first.
     */
    Call<JsonObject> current_call;
    private int cityId;
    /**
     * The city id goes into the arguments rather than a field, so onCreateView can read it back;
     * without arguments no request is made.
     */
    public static DietarySubListFragment newInstance(int cityId) {
        DietarySubListFragment fragment = new DietarySubListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("cityId", cityId);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("asdusaidod");
        // Needs an attached activity for its assets; the font is applied to the header texts in
        // onCreateView.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dietry, container,
                false);
        ((TextView) rootView.findViewById(R.id.fodMap)).setTypeface(typeFace);
        Utils.hideKeyboard(mAct);
        TextView categoryName = (TextView) rootView.findViewById(R.id.category_name);
        EditText search = (EditText) rootView.findViewById(R.id.search);
        LinearLayout layout = (LinearLayout) rootView.findViewById (R.id.layout_btns);
        LinearLayout emailInfoLL = (LinearLayout) rootView.findViewById (R.id.email_info_ll);
        foodSubCatRecyclerView = (RecyclerView) rootView.findViewById(R.id.foodSubCatRecyclerView);
        emailInfoLL.setVisibility(View.VISIBLE);
        search.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        categoryName.setText("Dietary Specialists");
        categoryName.setTypeface(typeFace);
        ((RelativeLayout)getActivity ().findViewById (R.id.back_icon)).setVisibility (View.VISIBLE);
        ((TextView) getActivity ().findViewById (R.id.toolbar_title)).setVisibility (View.VISIBLE);
        ((TextView) getActivity ().findViewById (R.id.toolbar_title)).setText ("Expert Dietitians".toUpperCase ());

        // Setting a listener makes the root clickable, so taps on it are consumed instead of
        // reaching views behind the fragment.
        rootView.findViewById (R.id.mainView).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
            }
        });

        foodSubCatRecyclerView.setVisibility(View.VISIBLE);
        dieticianStateResponseList = new ArrayList<>();
        // A view made again, back from the back stack, pages its new, empty list from the start.
        pageCont = 1;
        isMoreItem = true;
        isLoading = false;
        foodSubCatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 rows loaded, 6 on screen and the first visible at position 14,
                // 6 + 14 = 20 equals the total, so page 2 is requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Check if end of the list is reached or not
                if (isMoreItem) {
                    // Load more when list scrolling ends
                    if (!isLoading && (visibleItemCount + firstVisibleItemPosition) == totalItemCount) {
                        // Set before the request so the many scroll events that follow do not
                        // start the same page again.
                        isLoading = true;
                        adapter.addLoading();
                        pageCont++;
                        callDieticianStateApi();
                    }
                }
            }
        });
        // layoutManager is set here, after the listener is added; this works because the listener
        // reads it only when the list scrolls.
        foodSubCatRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mAct);
        foodSubCatRecyclerView.setLayoutManager(layoutManager);
        adapter = new DietecianListAdapter(getActivity(), dieticianStateResponseList);
        foodSubCatRecyclerView.setAdapter(adapter);
        // Only page 1 is requested here; later pages come from the scroll listener.
        if (getArguments() != null) {
            cityId = getArguments().getInt("cityId");
            callDieticianStateApi();
        }

        return rootView;
    }

    /**
     * Cancels any earlier call, then posts the current page asynchronously; the city id goes in
     * the query string and the paging values in the JSON body. Retrofit on Android runs the
     * callbacks on the main thread, so they touch the list and adapter directly.
     */
    private void callDieticianStateApi() {
        try {
            if (current_call != null) {
                current_call.cancel();
            }
            // Only the first page blocks the screen with the spinner; later pages rely on the
            // loading row the scroll listener added.
            if(pageCont==1) {
                AppController.spinnerStart(getActivity());
            }
            String url = "API/GetDieticianByCity?cityId=" + cityId;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", pageSize);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderBy", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            current_call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode(url, jsonObject);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Cleared on every answer, so the next scroll can ask again whether or not
                    // this page succeeded.
                    isLoading = false;
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    // A non-2xx response has a null body, and Gson returns null for it: the page
                    // is rolled back and its loading row removed, as on failure.
                    DieticianStateResponse dieticianStateResponse = gson.fromJson(response.body(), DieticianStateResponse.class);
                    if (dieticianStateResponse != null) {
                        if (dieticianStateResponse.getIsSuccess()) {
                            try {
                                // Example: a third page of 13 items with pageSize 20 means no
                                // fourth page is asked for. A last page of exactly 20 leads to one
                                // more request, which returns 0 items and then stops paging.
                                if (dieticianStateResponse.getmData().getList().size() < pageSize) {
                                    isMoreItem = false;
                                }
                                // Page 1 replaces the list; later pages drop the loading row
                                // first, so the new items are appended where it stood.
                                if (pageCont == 1) {
                                    dieticianStateResponseList.clear();
                                } else {
                                    adapter.removeLoading();
                                }
                                dieticianStateResponseList.addAll(dieticianStateResponse.getmData().getList());
                                // An empty list is reported only for the first page; an empty
                                // later page just ends paging.
                                if (dieticianStateResponse.getmData().getList().size() == 0 && pageCont == 1) {
                                    Utils.noDataFoundDialog(mAct, "No Product Found", true);
                                }
                                adapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                // A missing data object or list throws here; the page number is
                                // rolled back so the same page is asked for next time.
                                if (pageCont > 1) {
                                    pageCont--;
                                }
                            }

                        } else {
                            // The server answered but refused: the page is rolled back, its
                            // loading row removed and the server's message shown if it sent one.
                            if (pageCont > 1) {
                                pageCont--;
                            }
                            adapter.removeLoading();
                            // The screen may have been left before the answer came.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), dieticianStateResponse.getMessage() != null ? dieticianStateResponse.getMessage() : "Server error !!!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        if (pageCont > 1) {
                            pageCont--;
                        }
                        adapter.removeLoading();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        if (pageCont > 1) {
                            pageCont--;
                        }
                        // The page may be asked again: its loading row goes.
                        isLoading = false;
                        adapter.removeLoading();
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            // Reached if building or enqueuing the request throws; the page number is rolled back
            // and the spinner started for page 1 is stopped.
            if (pageCont > 1) {
                pageCont--;
            }
            AppController.spinnerStop();
            ex.printStackTrace();
        }

    }


    /**
     * Builds a dialog that only its Ok button can close. The second setMessage replaces the first,
     * so the dialog reads "No Data found". Any exception, such as one thrown when no activity is
     * attached, is printed and the dialog is not shown.
     */
    private void noDataFoundDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setMessage("FoodMap Friendly").setTitle(R.string.app_name);

            builder.setMessage("No Data found").setCancelable(false)
                    .setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int id) {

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
     * Runs after the fragment is destroyed, passing the activity that still holds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }
}
