/*
 * Shows recipe e-books in a paged two-column grid, and lets the user search them by name in a
 * separate list shown over a faded background. onActivityCreated builds the grid, requests page 1
 * through callEbookApi, and adds a scroll listener that asks for the next page once the last item
 * is on screen; isLoading and isMoreItem gate that request. callEbookApi adds each page to the
 * list that the grid adapter shares, and onErrorPagination undoes the page step when a request
 * fails. searchEbookByName posts a keyword to the same endpoint, replaces
 * datumArrayListSearchByName and rebinds the inner product adapter, which reads that field.
 * Tapping a result opens its file path in another app.
 */
package com.garvitix.resources.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentRecipeEbookBinding;
import com.garvitix.resources.adapter.AdapterRecepiesEbook;
import com.garvitix.resources.model.RecipeEbook;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecipeEbookFragment extends BaseFragment {
    private FragmentRecipeEbookBinding binding;
    /**
     * Backing list handed to the grid adapter in setUpGrid. The fragment changes it in place and
     * then notifies the adapter, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    ArrayList<RecipeEbook.RecepieEbook> list;
    AdapterRecepiesEbook adapter;
    GridLayoutManager layoutManager;
    /**
     * Search results, read by position in both the product adapter and the result click listener.
     * Each successful search replaces the whole field.
     */
    private ArrayList<RecipeEbook.RecepieEbook> datumArrayListSearchByName = new ArrayList<>();
    /**
     * pageCont is the 1-based page last requested. pageSize is both the requested size and the
     * cut-off: a page with fewer than 20 items ends paging.
     */
    int pageCont = 1, pageSize = 20;
    /**
     * The paging request in flight. callEbookApi cancels it before starting another, so at most
     * one page request runs at a time. Search requests are not kept here.
     */
    Call<JsonObject> current_call;
    /**
     * Set when the scroll listener starts a page request and cleared when it ends. It stops
     * repeated scroll events from firing duplicate requests for the same page.
     */
    private boolean isLoading = false;
    /**
     * Becomes false after a short page arrives. Only onActivityCreated sets it back to true.
     */
    private boolean isMoreItem = true;
    GridLayoutManager.SpanSizeLookup onSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int i) {
            // the loading row spans the full row, an e-book a single column
            switch (adapter.getItemViewType(i)) {
                case AdapterRecepiesEbook.VIEW_TYPE_LOADING:
                    return 2;
                case AdapterRecepiesEbook.VIEW_TYPE_NORMAL:
                    return 1;
                default:
                    return -1;
            }
        }
    };

    public RecipeEbookFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_ebook, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("RECIPE eBOOK");
        Utils.hideKeyboard(mAct);
        list = new ArrayList<>();
        // The empty listeners here and on fadedBackground make these views clickable, so taps on
        // them are used up instead of reaching the views beneath.
        binding.mainView.setOnClickListener(view -> {
        });
        binding.recyclerView.setHasFixedSize(true);
        // progressBar is the search indicator only. Grid paging uses the activity spinner or the
        // loading row instead.
        binding.progressBar.setVisibility(View.GONE);
        binding.fadedBackground.setOnClickListener(view -> {
        });
        // The adapter and layoutManager must exist before the first request and before any scroll
        // event, since both callbacks use them. A view made again for this screen starts over from
        // page 1.
        setUpGrid();
        pageCont = 1;
        isMoreItem = true;
        callEbookApi();
        // The button searches for any non-empty text, while the text watcher needs at least three
        // characters. Empty text clears the results and hides the overlay.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(mAct);
                String product_search = binding.idSearchEt.getText().toString().trim();
                if (product_search.length() > 0) {
                    searchEbookByName(product_search);
                } else {
                    binding.fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearchByName.clear();
                    // A new product adapter makes the list view read the cleared field again.
                    binding.listSearchview.setAdapter(new product());
                }
            }
        });
        //autocomplete search filter ...........................
        try {
            binding.idSearchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String product_search = s.toString().trim();
                    // Typing "pie" sends a request, and every further keystroke sends another.
                    // Fewer than three characters, an emptied field included, clears the results
                    // and shows a toast. That also happens after a result is picked, because
                    // setText("") there calls this watcher.
                    if (product_search.length() >= 3) {
                        searchEbookByName(product_search);
                    } else {
                        binding.fadedBackground.setVisibility(View.GONE);
                        datumArrayListSearchByName.clear();
                        binding.listSearchview.setAdapter(new product());
                        Toast.makeText(mAct, getContext().getString(R.string.three_char_str), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // position indexes datumArrayListSearchByName directly, the same way product.getItem
            // does.
            binding.listSearchview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        // An empty file path only closes the overlay and clears the field. A null
                        // path throws here, lands in the catch, and skips both of those steps.
                        if (!datumArrayListSearchByName.get(position).getFilePath().isEmpty()) {
                            // ACTION_VIEW with the path parsed as a Uri, so the system picks an
                            // app to handle it.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(datumArrayListSearchByName.get(position).getFilePath()));
                            startActivity(i);
                        }
                        binding.fadedBackground.setVisibility(View.GONE);
                        binding.idSearchEt.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items, the first visible at position 14 and 6 children laid
                // out, 14 + 6 = 20 equals the total, so page 2 is requested. The check is exact
                // equality.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (isMoreItem && !isLoading) {
                    if (((visibleItemCount + firstVisibleItem) == totalItemCount)) {
                        isLoading = true;
                        // The loading row goes in before the request. It is taken out in
                        // onResponse on success, or in onErrorPagination on failure.
                        adapter.addLoading();
                        // pageCont is advanced before the request because callEbookApi reads it
                        // for the "page" parameter.
                        pageCont = pageCont + 1;
                        callEbookApi();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Each call builds a new adapter over the current list and a new manager, replacing the ones
     * the RecyclerView had.
     */
    public void setUpGrid() {
        binding.idSearchEt.setVisibility(View.VISIBLE);
        // Two columns, matching the span of 2 returned for the loading row.
        layoutManager = new GridLayoutManager(mAct, 2);
        layoutManager.setSpanSizeLookup(onSpanSizeLookup);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterRecepiesEbook(mAct, list);
        binding.recyclerView.setAdapter(adapter);
    }

    private void callEbookApi() {
        try {
            // Same body shape as the search request, but with the current page, an empty Search
            // and pageSize items.
            JsonObject params = new JsonObject();
            params.addProperty("page", pageCont);
            params.addProperty("PageSize", pageSize);
            params.addProperty("Search", "");
            params.addProperty("orderBy", "");
            params.addProperty("orderByAsc", 5);
            params.addProperty("IsPostBack", true);
            // A newer page request replaces the older one rather than running beside it.
            if (current_call != null) {
                current_call.cancel();
            }
            // The full-screen spinner appears only for the first page. Later pages use the loading
            // row in the grid.
            if (pageCont == 1) {
                AppController.spinnerStart(getActivity());
            }
            current_call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/SearchRecipeEbookByName", params);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Retrofit runs this callback on Android's main thread, so the list and
                    // adapter can be changed here directly.
                    isLoading = false;
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    RecipeEbook recipeEbook = gson.fromJson(response.body(), RecipeEbook.class);
                    // A missing or unparsable body yields null and leaves the list unchanged, but
                    // still undoes the page request; the spinner is already stopped.
                    if (recipeEbook != null) {
                        if (recipeEbook.isSuccess()) {
                            // Example: a page of 12 is below 20, so paging stops. A page of
                            // exactly 20 keeps paging, and if the next page is empty the "No more
                            // data found" toast shows.
                            if (recipeEbook.getData().getRecepieEbooks().size() < pageSize) {
                                isMoreItem = false;
                            }
                            // Page 1 replaces the list, so a reload never duplicates items. Later
                            // pages first take out the loading row so it does not end up among the
                            // new items.
                            if (pageCont == 1) {
                                list.clear();
                            } else {
                                adapter.removeLoading();
                            }
                            list.addAll(recipeEbook.getData().getRecepieEbooks());
                            // An empty list can only follow an empty first page. An empty later
                            // page leaves earlier items in place and gets the toast instead.
                            if (list.isEmpty()) {
                                Utils.noDataFoundDialog(mAct, "No Recipe eBook Found", true);
                            } else {
                                if (recipeEbook.getData().getRecepieEbooks().size() == 0)
                                    Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_LONG).show();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // success false: the page step is undone and the server's message is
                            // shown.
                            onErrorPagination();
                            Utils.noDataFoundDialog(mAct, recipeEbook.getMessage(), false);
                        }
                    } else {
                        onErrorPagination();
                    }
                }

                @SuppressLint("ShowToast")
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        onErrorPagination();
                        Utils.noDataFoundDialog(mAct, "Server Error!", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            // Reached only if building or enqueueing the request throws on this thread.
            AppController.spinnerStop();
            onErrorPagination();
            ex.printStackTrace();
        }
    }

    /**
     * Rolls pageCont back so the next scroll retries the same page, never going below 1. The
     * loading row is removed only if a load-more was pending; the adapter's own flag tells, as
     * onResponse has already cleared isLoading.
     */
    public void onErrorPagination() {
        if (pageCont > 1) {
            pageCont = pageCont - 1;
        }
        if (adapter.isLoaderVisible()) {
            isLoading = false;
            adapter.removeLoading();
        }
    }

    private void searchEbookByName(String product_keyword) {
        try {
            // Search uses its own progress bar and does not touch current_call, isLoading or
            // pageCont, so it never affects grid paging.
            binding.progressBar.setVisibility(View.VISIBLE);
            JsonObject param = new JsonObject();
            // A fixed page 1 of size 200 means at most 200 matches, with no paging. Searches
            // started by quick typing are not cancelled, so the response that arrives last decides
            // what the list shows.
            param.addProperty("page", 1);
            param.addProperty("PageSize", 200);
            param.addProperty("Search", product_keyword);
            param.addProperty("orderBy", "");
            param.addProperty("orderByAsc", 5);
            param.addProperty("IsPostBack", true);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiInterface.apiCallForPostCode("API/SearchRecipeEbookByName", param);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    RecipeEbook recipeEbook = gson.fromJson(response.body(), RecipeEbook.class);
                    if (recipeEbook != null && recipeEbook.isSuccess()) {
                        try {
                            // The field is reassigned rather than filled; a new product adapter is
                            // set below because the adapter reads this field on every call. A
                            // missing list becomes an empty one.
                            datumArrayListSearchByName = recipeEbook.getData().getRecepieEbooks() != null
                                    ? recipeEbook.getData().getRecepieEbooks() : new ArrayList<>();
                            // Any match shows the overlay with the list above the grid. No match
                            // hides the overlay and shows a dialog.
                            if (datumArrayListSearchByName != null && datumArrayListSearchByName.size() > 0) {
                                binding.fadedBackground.setVisibility(View.VISIBLE);
                            } else {
                                binding.fadedBackground.setVisibility(View.GONE);
                                Utils.noDataFoundDialog(mAct, "No Data Found", false);
                            }
                            binding.listSearchview.setAdapter(new product());
                        } catch (Exception e) {
                        }
                    } else {
                        // An error response has no body, so there is no message to read from it.
                        Toast.makeText(getActivity(), recipeEbook != null ? recipeEbook.getMessage().toString() : "Server error !!!", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Adapter for the search list. It reads datumArrayListSearchByName each time it is called,
     * which is why a new one is set whenever that field changes.
     */
    private class product extends BaseAdapter {

        @Override
        public int getCount() {
            return datumArrayListSearchByName.size();
        }

        @Override
        public RecipeEbook.RecepieEbook getItem(int i) {
            return datumArrayListSearchByName.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            // A recycled row is reused as it is. A new one is inflated only when the list view
            // supplies none.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.searchlistlitem, arg2, false);
            }
            TextView food_category = view.findViewById(R.id.food_category);
            if (datumArrayListSearchByName.get(position).getName() != null && !datumArrayListSearchByName.get(position).getName().equalsIgnoreCase("")) {
                food_category.setText(datumArrayListSearchByName.get(position).getName().toString());
            }
            return view;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
