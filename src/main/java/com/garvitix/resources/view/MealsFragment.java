/*
 * Lists meal plans from the API/GetAllMealPlan endpoint, fetching pages of pageSize rows as the
 * user scrolls to the end. onActivityCreated binds an empty list to AdapterMeals, attaches a
 * scroll listener and requests page 1. The listener raises pageCont and calls getMealData when the
 * last row shows, no request is pending and more rows may exist. getMealData cancels any earlier
 * call and posts the page; its callback replaces the rows for page 1 or appends later pages, while
 * errors pass through onErrorPagination, which rolls pageCont back. isLoading, isMoreItem,
 * pageCont and current_call are shared by these steps.
 */
package com.garvitix.resources.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentMealsBinding;
import com.garvitix.resources.adapter.AdapterMeals;
import com.garvitix.resources.model.MealPlanModel;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MealsFragment extends BaseFragment {

    private FragmentMealsBinding binding;
    /**
     * isLoading stops a second scroll from requesting while a page is pending. isMoreItem turns
     * false once a page holds fewer than pageSize rows and, until the view is made again, stops
     * further scroll requests.
     */
    private boolean isLoading = false, isMoreItem = true;
    /**
     * The latest page request, kept so the next request or onDestroy can cancel it.
     */
    Call<JsonObject> current_call;
    AdapterMeals adapter;
    /**
     * Shared by reference with the adapter, so the callback edits it in place and then notifies
     * the adapter.
     */
    ArrayList<MealPlanModel.Datum> list;
    int pageCont = 1;
    /**
     * Sent as PageSize and also used to detect the last page. Example: 45 plans arrive as 20, 20
     * and 5 rows, and the 5-row page clears isMoreItem. With exactly 40, page 2 still has 20 rows,
     * so one more scroll fetches an empty page 3, which shows the "No more data found" toast.
     */
    int pageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meals, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("MEAL PLANS");

        binding.mainView.setOnClickListener(v -> {
        });

        Utils.hideKeyboard(mAct);
        binding.recyclerView.setHasFixedSize(true);

        //Creating a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mAct);
        binding.recyclerView.setLayoutManager(layoutManager);

        list = new ArrayList<MealPlanModel.Datum>();
        adapter = new AdapterMeals(mAct, list);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When the visible children plus the first visible position equal the item count,
                // the last row is on screen. Example: 20 rows, first visible 14 and 6 children
                // shown gives 20, so page 2 is requested. An empty list gives 0 + -1, which never
                // matches 0.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (isMoreItem) {
                    if (!isLoading) {
                        if (visibleItemCount + pastVisibleItems == totalItemCount) {
                            // Set before the request so further onScrolled calls in the same fling
                            // do not queue more pages. The loading row added next is taken out
                            // again by the response or by onErrorPagination.
                            isLoading = true;
                            adapter.addLoading();
                            pageCont++;
                            getMealData();
                        }
                    }
                }

            }
        });

        // A view made again for this screen starts over from page 1.
        pageCont = 1;
        isMoreItem = true;
        getMealData();
    }


    private void getMealData() {
        try {
            // Cancelling sends the old call to onFailure, where isCanceled() keeps the error toast
            // from showing.
            if (current_call != null)
                current_call.cancel();

            // Only the first page shows the full-screen spinner; later pages show the loading row
            // at the list's end instead.
            if (pageCont == 1)
                AppController.spinnerStart(getActivity());

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", pageSize);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderBy", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);

            current_call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/GetAllMealPlan", jsonObject);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    isLoading = false;
                    AppController.spinnerStop();

                    Gson gson = new Gson();
                    MealPlanModel model = gson.fromJson(response.body(), MealPlanModel.class);
                    if (model != null && model.getSuccess()) {

                        if(model.getData().getData().size()<pageSize)
                            isMoreItem = false;
                        // Page 1 replaces whatever rows the list holds. A later page first drops
                        // the loading row the scroll listener added, so the new rows follow the
                        // old ones directly.
                        if (pageCont == 1)
                            list.clear();
                        else
                            adapter.removeLoading();

                        list.addAll(model.getData().getData());
                        // The list is empty only when page 1 came back with no rows, which opens
                        // the dialog; an empty later page shows a toast instead.
                        if (list.isEmpty()) {
                            Utils.noDataFoundDialog(mAct, "No Meal Plans Found", true);
                        } else if (model.getData().getData().size() == 0) {
                            Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_LONG).show();
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        onErrorPagination();
                        // An error response has no body, so there is no model to read a message from
                        Utils.noDataFoundDialog(mAct, model != null ? model.getMessage() : "Server error !!!", false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        onErrorPagination();
                        // A call cancelled by a newer page request or by leaving the screen is no
                        // server error.
                        if (!call.isCanceled())
                            Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the request throws; the page counter is rolled
            // back just as for a failed response.
            AppController.spinnerStop();
            onErrorPagination();
            e.printStackTrace();
        }
    }

    /**
     * Rolls the page counter back so the next scroll asks for the same page again. It never goes
     * below 1. The loading row is removed only when a scroll request added it; the adapter's own
     * flag tells, as onResponse has already cleared isLoading.
     */
    public void onErrorPagination() {
        // Example: a failed page 3 sets pageCont back to 2, so the next scroll raises it to 3 and
        // asks for that page again.
        if (pageCont > 1)
            --pageCont;
        if (adapter.isLoaderVisible()) {
            isLoading = false;
            adapter.removeLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page request still pending is dropped with the screen.
        if (current_call != null)
            current_call.cancel();
        Utils.checkCurrentFragment(mAct);
    }
}
