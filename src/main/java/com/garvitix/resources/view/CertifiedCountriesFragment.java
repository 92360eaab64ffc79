/*
 * Lists certified products page by page from the server, loading the next page when the user
 * scrolls to the end. onActivityCreated builds the list and adapter, installs the scroll listener
 * and asks for page 1; callCountryApi posts the current page number and size, and its callback
 * appends results, ends paging on a short page and reports empty or failed results. pageCont,
 * isLoading and isMoreItem are shared by the scroll listener, the callback and onErrorPagination,
 * which rolls back a failed page. The adapter is given the same list object the callback fills,
 * and each change is followed by notifyDataSetChanged.
 */
package com.garvitix.resources.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentCertifiedCountriesBinding;
import com.garvitix.resources.adapter.AdapterCertfiedCountries;
import com.garvitix.resources.model.CertifiedCountries;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertifiedCountriesFragment extends BaseFragment {

    private FragmentCertifiedCountriesBinding binding;
    AdapterCertfiedCountries adapter;
    /**
     * The request in flight; a new request cancels it first so two pages are not fetched at once.
     */
    Call<JsonObject> current_call;
    ArrayList<CertifiedCountries.Datum> list=new ArrayList<>();
    /**
     * Set by the scroll listener and cleared when a response or error arrives, so only one page
     * request runs at a time.
     */
    private boolean isLoading = false;
    /**
     * Turns false once a page returns fewer than pageSize items, which stops further scroll-driven
     * loads.
     */
    private boolean isMoreItem = true;
    /**
     * pageCont is 1-based and is sent as "page"; pageSize 20 is sent as "PageSize" and is also the
     * full-page test.
     */
    int pageCont = 1, pageSize = 20;

    public CertifiedCountriesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certified_countries, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("CERTIFIED PRODUCTS");
        Utils.hideKeyboard(mAct);
        binding.mainView.setOnClickListener(view -> {});
        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mAct);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterCertfiedCountries(mAct, list);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (isMoreItem) {
                    if (!isLoading) {
                        // Fires when the last item is on screen: with 20 items, 5 visible starting
                        // at position 15 gives 5 + 15 = 20.
                        if ((visibleItemCount + firstVisibleItem) == totalItemCount) {
                            isLoading = true;
                            // The loading row is added before the request and removed in the
                            // callback or by onErrorPagination.
                            adapter.addLoading();
                            pageCont++;
                            callCountryApi();
                        }
                    }
                }
            }
        });
        // A view made again for this screen starts over from page 1, which replaces the kept list.
        pageCont = 1;
        // isMoreItem is reset too, since an earlier short page would otherwise block scroll-driven
        // loads on the new view.
        isMoreItem = true;
        callCountryApi();
    }


    private void callCountryApi() {
        try {
            if (current_call != null) {
                current_call.cancel();
            }

            // Only the first page shows the full-screen spinner; later pages use the adapter's
            // loading row.
            if (pageCont == 1) {
                AppController.spinnerStart(getActivity());
            }

            JsonObject objectReq = new JsonObject();
            objectReq.addProperty("page", pageCont);
            objectReq.addProperty("PageSize", pageSize);
            objectReq.addProperty("Search", "");
            objectReq.addProperty("orderBy", "");
            objectReq.addProperty("orderByAsc", 5);
            objectReq.addProperty("IsPostBack", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            current_call = apiService.apiCallForPostCode("API/SearchCertifiedProductByCountryId", objectReq);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                    // Cleared first so the next scroll can request again whatever the result.
                    isLoading = false;
                    AppController.spinnerStop();
                    CertifiedCountries countries = new Gson().fromJson(response.body(), CertifiedCountries.class);
                    if (countries != null && countries.getIsSuccess()) {

                        // A short page means the server has no more: 13 items on a page of 20 ends
                        // paging, while exactly 20 keeps it going.
                        if (countries.getData().getmData().size() < pageSize) {
                            isMoreItem = false;
                        }

                        // Page 1 replaces the list; later pages first remove the loading row added
                        // by the scroll listener.
                        if (pageCont == 1) {
                            list.clear();
                        } else {
                            adapter.removeLoading();
                        }
                        list.addAll(countries.getData().getmData());

                        // An empty list after page 1 opens the no-data dialog; an empty later page
                        // only shows a toast, since earlier items remain.
                        if (list.isEmpty()) {
                            Utils.noDataFoundDialog(mAct,"No Certified Countries Found",true);
                        } else if (countries.getData().getmData().size() == 0) {
                            Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_LONG).show();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        onErrorPagination();
                        // An error response has no body, so there is no message to read from it.
                        noStateFoundDialog(countries != null ? countries.getMessage() : "Server error !!!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        onErrorPagination();
                        AppController.spinnerStop();
                        Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Also handles an exception thrown while building or enqueuing, rolling back the page
            // increment made by the scroll listener.
            onErrorPagination();
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Undoes the page increment and removes the loading row, so the next scroll retries the same
     * page. The page never drops below 1. The adapter's own flag tells whether a loading row is
     * shown, as onResponse has already cleared isLoading.
     */
    public void onErrorPagination() {
        // A failed request for page 3 sets pageCont back to 2, and the next scroll at the end
        // raises it to 3 again; a failed page 1 stays at 1.
        if (pageCont > 1) {
            pageCont = pageCont - 1;
        }
        if (adapter.isLoaderVisible()) {
            isLoading = false;
            adapter.removeLoading();
        }
    }

    private void noStateFoundDialog(String errorMsg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mAct);
            builder.setMessage("FoodMap Friendly").setTitle(R.string.app_name);

            // Set a message for alert dialog
            builder.setMessage(errorMsg).setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            // Create the alert dialog
            AlertDialog alertDialog = builder.create();
            alertDialog.setTitle(R.string.app_name);
            // Show the alert dialog
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
