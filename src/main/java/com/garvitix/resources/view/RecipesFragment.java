/*
 * Shows recipes in three tabs: a paged two-column grid of all recipes, a list of cuisine
 * categories, and favourites read from a stored JSON preference. A search box above the grid sends
 * its text to the same recipe endpoint and fills a dropdown list shown over a faded background;
 * tapping an entry opens RecipeDetailFragment. The grid and favourites share recipeList, changed
 * in place and then notified, while pageCont, isLoading and isMoreItem drive loading more pages on
 * scroll. current_call holds the latest recipe request so a newer page load or the Favourites tab
 * can cancel it. onActivityCreated must open the All Recipes tab before any scroll, as that builds
 * the layoutManager and adapter the scroll listener reads.
 */
package com.garvitix.resources.view;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.SessionManager;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentRecipesBinding;
import com.garvitix.model.RestaurantCuisinesResponse;
import com.garvitix.resources.adapter.AdapterCategories;
import com.garvitix.resources.adapter.AdapterRecepies;
import com.garvitix.resources.model.FavrtModel;
import com.garvitix.resources.model.RecipeModel;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecipesFragment  extends BaseFragment {
    /**
     * Set in onCreateView and used by every later method to reach the layout's views.
     */
    private FragmentRecipesBinding binding;
    /**
     * Grid adapter over recipeList, replaced on each All Recipes or Favourites tab click; the
     * scroll listener, span lookup and onErrorPagination all call whichever instance is current.
     */
    AdapterRecepies adapter;
    AdapterCategories adapterCategories;
    /**
     * Rows shown in the grid: pages appended in the All Recipes tab, stored favourites in the
     * Favourites tab, or the filtered subset from searchFavrt. The code only clears and refills
     * this one instance, never assigns a new list, before notifying the adapter.
     */
    ArrayList<RecipeModel.Recepie> recipeList = new ArrayList<>();
    /**
     * Full set of stored favourites, kept apart from recipeList so searchFavrt can rebuild the
     * shown rows from it after each filter.
     */
    ArrayList<RecipeModel.Recepie> favrtList = new ArrayList<>();
    /**
     * Latest request from getRecipes or getMealData; getRecipes and onClickFavrts cancel it before
     * starting other work, so a late answer is reported as a cancelled failure instead of changing
     * the list.
     */
    Call<JsonObject> current_call;
    /**
     * Built by onClickAlRcps; the scroll listener reads its child count, item count and first
     * visible position to decide when to fetch the next page.
     */
    GridLayoutManager layoutManager;
    /**
     * Search results read by the product adapter; a successful search replaces this reference with
     * the server's list.
     */
    private ArrayList<RecipeModel.Recepie> datumArrayListSearchByName = new ArrayList<>();
    /**
     * Cuisine categories for the Categories tab, cleared on each tab click and then filled by
     * callGetCuisineApi.
     */
    ArrayList<RestaurantCuisinesResponse.Data> list = new ArrayList<>();
    /**
     * True only while the Favourites tab is shown, so refreshFavrt reloads favourites only then.
     */
    public boolean isfavrtClicked=false;
    /**
     * True from a scroll-triggered page request until its answer or failure, so further scroll
     * events don't start more requests.
     */
    private boolean isLoading=false;
    /**
     * Cleared once a page returns fewer than pageSize recipes, which stops the scroll listener
     * from asking for more.
     */
    private boolean isMoreItem=true;
    /**
     * pageCont is the 1-based page sent to the server; a page of fewer than pageSize (20) items
     * ends paging.
     */
    int pageCont=1,pageSize=20;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the data-binding object so the other methods can reach the views after the layout
        // is inflated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipes, container, false);
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back icon and title live in the hosting activity's toolbar, so they are looked up
        // there and not in this fragment's layout.
        RelativeLayout backIconRL = getActivity().findViewById(R.id.back_icon);
        backIconRL.setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
        ((TextView)getActivity().findViewById(R.id.toolbar_title)).setText("RECIPES");
        Utils.hideKeyboard(mAct);
        // An empty listener makes the view clickable, so taps on it are taken by it and not passed
        // to views below; the same holds for fadedBackground under the search list.
        binding.mainView.setOnClickListener( view -> {
        });
        binding.recyclerView.setHasFixedSize(true);
        binding.idAllRecipes.setOnClickListener(view -> onClickAlRcps());
        binding.idCategories.setOnClickListener(view -> onClickCats());
        binding.idFavrt.setOnClickListener(view -> onClickFavrts());
        // Listeners must be set before this click; it opens All Recipes, which creates
        // layoutManager and adapter before the scroll listener below can run and read them.
        binding.idAllRecipes.performClick();
        binding.fadedBackground.setOnClickListener(view -> {
        });
        // A non-empty trimmed query runs a search; an empty one hides the overlay and shows an
        // empty dropdown.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(mAct);
                String strSearch = binding.idSearchEt.getText().toString().trim();
                if (strSearch.length() > 0) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Sent with a leading comma, so "pasta" becomes ",pasta"; isSearch true means
                    // the progress bar is shown here and no spinner is started.
                    getMealData(true, ","+strSearch.toString(), "",0);
                } else {
                    binding.fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearchByName.clear();
                    binding.listSearchview.setAdapter(new RecipesFragment.product());
                }
            }
        });
        try {
            binding.idSearchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String strSearch = s.toString().trim();
                    if (strSearch.length() >= 3) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        getMealData(true, ","+strSearch, "",0);
                    } else {
                        binding.fadedBackground.setVisibility(View.GONE);
                        datumArrayListSearchByName.clear();
                        binding.listSearchview.setAdapter(new RecipesFragment.product());
                    }
                }
            });
            // Opens the tapped search result in RecipeDetailFragment, passing its fields one by
            // one and the whole recipe as a Serializable under "recipe".
            binding.listSearchview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        RecipeDetailFragment fragment = new RecipeDetailFragment();
                        Bundle datab = new Bundle();
                        datab.putString("RecipeJSON",datumArrayListSearchByName.get(position).getRecipeJSON());
                        datab.putString("RecipeName",datumArrayListSearchByName.get(position).getRecipeName());
                        datab.putString("RecipeImage",datumArrayListSearchByName.get(position).getRecipeImage());
                        datab.putString("Description",datumArrayListSearchByName.get(position).getDescription());
                        datab.putString("NoOfPeople", datumArrayListSearchByName.get(position).getNoOfPeople());
                        datab.putInt("Id",datumArrayListSearchByName.get(position).getId());
                        datab.putSerializable("recipe", datumArrayListSearchByName.get(position));
                        fragment.setArguments(datab);
                        Utils.addFragment(fragment, mAct, R.id.content_frame, true);
                        binding.fadedBackground.setVisibility(View.GONE);
                        // Clearing the text triggers afterTextChanged with an empty string, which
                        // empties the result list and resets the dropdown adapter.
                        binding.idSearchEt.setText("");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fetches the next page once the last item is on screen: with 20 items, first
                // visible index 14 and 6 children shown, 14 + 6 = 20 matches the item count and
                // page 2 is requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (isMoreItem && !isLoading) {
                    if ((visibleItemCount + pastVisibleItems) == totalItemCount) {
                        // The flag is raised before the request so later scroll events skip this
                        // block; addLoading is undone by removeLoading in onResponse or
                        // onErrorPagination.
                        isLoading = true;
                        adapter.addLoading();
                        // Incremented before the call; onErrorPagination lowers it again if the
                        // page fails.
                        pageCont++;
                        getRecipes();
                    }
                }
            }
        });
    }
    /**
     * Used only by the All Recipes grid, which has 2 spans, so 2 fills a whole row and 1 fills one
     * column.
     */
    GridLayoutManager.SpanSizeLookup onSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // the loading row spans the full row, a recipe takes one column
            switch (adapter.getItemViewType(position)){
                case AdapterRecepies.VIEW_TYPE_LOADING: {
                    return 2;
                }case AdapterRecepies.VIEW_TYPE_NORMAL:{
                    return 1;
                }
                default:{
                    return -1;
                }
            }
        }
    };
    /**
     * Switches to categories: marks this tab with green6 and the others with green5, hides the
     * search box, shows a vertical list and refetches categories. The list is cleared first so
     * repeated taps don't append the same categories twice.
     */
    public void onClickCats(){
        Utils.hideKeyboard(mAct);
        isfavrtClicked=false;
        binding.noDataText.setVisibility(View.GONE);
        list.clear();
        binding.idCategories.setCardBackgroundColor(mAct.getResources().getColor(R.color.green6));
        binding.idAllRecipes.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idFavrt.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idSearchEt.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mAct);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapterCategories = new AdapterCategories(mAct, list);
        binding.recyclerView.setAdapter(adapterCategories);
        binding.idSearchEt.setText("");
        callGetCuisineApi(); //api call get Cat List
    }
    /**
     * Restarts paging from page 1 in a fresh two-column grid with a new adapter over the emptied
     * recipeList, then loads the first page.
     */
    public void onClickAlRcps(){
        Utils.hideKeyboard(mAct);
        isfavrtClicked=false;
        binding.noDataText.setVisibility(View.GONE);
        binding.idCategories.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idAllRecipes.setCardBackgroundColor(mAct.getResources().getColor(R.color.green6));
        binding.idFavrt.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idSearchEt.setVisibility(View.VISIBLE);
        binding.idSearchEt.setHint("Search Recipe");
        recipeList.clear();
        pageCont=1;
        isMoreItem=true;
        // A pending loading entry belongs to the old adapter, so it is removed through it before
        // the adapter is replaced below.
        if(isLoading){
            isLoading=false;
            adapter.removeLoading();
        }
        layoutManager = new GridLayoutManager(mAct, 2);
        layoutManager.setSpanSizeLookup(onSpanSizeLookup);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterRecepies(mAct, recipeList);
        binding.recyclerView.setAdapter(adapter);
        getRecipes();
    }
    /**
     * Shows stored favourites in a two-column grid, resetting paging state and emptying both lists
     * first so favourites are never mixed with earlier pages.
     */
    public void onClickFavrts(){
        Utils.hideKeyboard(mAct);
        isfavrtClicked=true;
        binding.noDataText.setVisibility(View.GONE);
        binding.idCategories.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idAllRecipes.setCardBackgroundColor(mAct.getResources().getColor(R.color.green5));
        binding.idFavrt.setCardBackgroundColor(mAct.getResources().getColor(R.color.green6));
        binding.idSearchEt.setVisibility(View.GONE);
        binding.idSearchEt.setHint("Search Favourite Recipe");
        pageCont=1;
        isMoreItem=true;
        if(isLoading){
            isLoading=false;
            adapter.removeLoading();
        }
        // A pending page or search answer would otherwise land in the favourites shown below.
        if (current_call != null) current_call.cancel();
        recipeList.clear();
        favrtList.clear();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mAct, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Hides a progress bar that may have been left showing by a search.
        binding.progressBar.setVisibility(View.GONE);
        adapter = new AdapterRecepies(mAct, recipeList);
        binding.recyclerView.setAdapter(adapter);
        binding.idSearchEt.setText("");
        // The "favrtList" preference holds a FavrtModel as JSON; when it is empty or the parsed
        // list is empty, only the "No favourites available" text is shown.
        String favrtlist = new SessionManager(mAct).getPreferences("favrtList");
        if(!favrtlist.isEmpty()) {
            FavrtModel dataObj = new Gson().fromJson(favrtlist, FavrtModel.class);
            if (dataObj != null && !dataObj.getList().isEmpty()) {
                // Both lists get the same recipes: recipeList for display and favrtList as the
                // full set searchFavrt filters from.
                recipeList.addAll(dataObj.getList());
                favrtList.addAll(dataObj.getList());
                adapter.notifyDataSetChanged();
            } else {
                binding.noDataText.setVisibility(View.VISIBLE);
                binding.noDataText.setText("No favourites available");
            }
        }else{
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.noDataText.setText("No favourites available");
        }
    }
    /**
     * Reloads favourites from storage only while the Favourites tab is active; on any other tab it
     * does nothing.
     */
    public void refreshFavrt(){
        if(isfavrtClicked){
            onClickFavrts();
        }
    }
    /**
     * Requests page 1 with up to 200 recipes matching Search. With isSearch the results fill the
     * dropdown; otherwise one result opens its detail screen, several open CategoryRecipesFragment
     * with the whole model plus catName and cat_id, and none shows a dialog.
     */
    public void getMealData(boolean isSearch, String Search,String catName, int cat_id) {
        try {
            // Searches show the inline progress bar, so the blocking spinner starts only for
            // non-search calls.
            if(!isSearch)
            AppController.spinnerStart(mAct);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", 1);
            jsonObject.addProperty("PageSize", 200);
            jsonObject.addProperty("Search", Search);
            jsonObject.addProperty("orderBy", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            // Stored in current_call so getRecipes or the Favourites tab can cancel it; this
            // method does not cancel an earlier request itself.
            current_call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/GetAllRecipe", jsonObject);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Called for searches too, though no spinner was started for them.
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    binding.progressBar.setVisibility(View.GONE);
                    RecipeModel dataObj = gson.fromJson(response.body(), RecipeModel.class);
                    if (dataObj != null) {
                        if (dataObj.isSuccess()) {
                            if(isSearch){
                                datumArrayListSearchByName.clear();
                                // The old list is cleared and then the field points at the
                                // server's list, so the product adapter set below reads the new
                                // results.
                                datumArrayListSearchByName = dataObj.getData().getRecepies();
                                if(datumArrayListSearchByName != null && datumArrayListSearchByName.size() > 0){
                                    binding.fadedBackground.setVisibility(View.VISIBLE);
                                }else{
                                    binding.fadedBackground.setVisibility(View.GONE);
                                    Toast.makeText(mAct, "No Data Found",Toast.LENGTH_LONG).show();
                                }
                                // A new adapter is set each time, since product reads the field
                                // directly and the list view must redraw from it.
                                binding.listSearchview.setAdapter(new RecipesFragment.product());
                            }else {
                                // Reached only when isSearch is false: the number of recipes
                                // chooses between the detail screen, the category list screen and
                                // the empty dialog.
                                if (dataObj.getData().getRecepies().size() == 1) {
                                    RecipeDetailFragment fragment = new RecipeDetailFragment();
                                    Bundle datab = new Bundle();
                                    datab.putString("RecipeJSON", dataObj.getData().getRecepies().get(0).getRecipeJSON());
                                    datab.putString("RecipeName", dataObj.getData().getRecepies().get(0).getRecipeName());
                                    datab.putString("RecipeImage", dataObj.getData().getRecepies().get(0).getRecipeImage());
                                    datab.putString("Description", dataObj.getData().getRecepies().get(0).getDescription());
                                    datab.putString("NoOfPeople", dataObj.getData().getRecepies().get(0).getNoOfPeople());
                                    datab.putInt("Id",dataObj.getData().getRecepies().get(0).getId());
                                    datab.putSerializable("recipe", dataObj.getData().getRecepies().get(0));
                                    fragment.setArguments(datab);
                                    Utils.addFragment(fragment, mAct, R.id.content_frame, true);
                                } else if (dataObj.getData().getRecepies().size() > 1) {
                                    CategoryRecipesFragment fragment = new CategoryRecipesFragment();
                                    Bundle datab = new Bundle();
                                    datab.putSerializable("model", dataObj);
                                    datab.putString("catName", catName);
                                    datab.putInt("cat_id", cat_id);
                                    fragment.setArguments(datab);
                                    Utils.addFragment(fragment, mAct, R.id.content_frame, true);
                                } else {
                                    Utils.noDataFoundDialog(mAct, "No Recipes Found", false);
                                }
                            }
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        AppController.spinnerStop();
                        binding.progressBar.setVisibility(View.GONE);
                        // A search cancelled by a page load or a tab click is no server error.
                        if (!call.isCanceled())
                            Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            AppController.spinnerStop();
            binding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
    /**
     * Loads page pageCont of pageSize recipes into the grid. The previous request is cancelled so
     * only the latest answer changes recipeList, and the full-screen spinner runs only for page 1
     * since later pages use the adapter's loading entry.
     */
    public void getRecipes() {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", pageSize);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderBy", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            if (current_call != null) current_call.cancel();
            if(pageCont==1)
            AppController.spinnerStart(getActivity());
            current_call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/GetAllRecipe", jsonObject);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    isLoading=false;
                    AppController.spinnerStop();
                    Gson gson = new Gson();
                    RecipeModel dataObj = gson.fromJson(response.body(), RecipeModel.class);
                    if (dataObj != null && dataObj.isSuccess()) {
                        // A short page ends paging: if page 3 returns 7 of 20, isMoreItem becomes
                        // false and the scroll listener stops fetching.
                        if(dataObj.getData().getRecepies().size()<pageSize)isMoreItem=false;
                        // Page 1 replaces whatever the list held; later pages first remove the
                        // loading entry added by the scroll listener, then append.
                        if(pageCont==1) recipeList.clear(); else adapter.removeLoading();
                        recipeList.addAll(dataObj.getData().getRecepies());
                        // An empty first page shows a dialog; an empty later page, as after
                        // exactly 40 recipes split into two full pages, only shows a toast, and
                        // isMoreItem is already false.
                        if(recipeList.isEmpty()) {
                            Utils.noDataFoundDialog(mAct, "No Recipes Found", true);
                        }else if (dataObj.getData().getRecepies().size() == 0)
                            Toast.makeText(getActivity(), "No more data found", Toast.LENGTH_LONG).show();
                        adapter.notifyDataSetChanged();
                    }else {
                        onErrorPagination();
                        if (dataObj != null) {
                            Utils.noDataFoundDialog(mAct, dataObj.getMessage(), false);
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        AppController.spinnerStop();
                        onErrorPagination();
                        // A call cancelled by a newer load or a tab click is no server error.
                        if (!call.isCanceled())
                            Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            AppController.spinnerStop();
            onErrorPagination();
            e.printStackTrace();
        }
    }
    public void onErrorPagination(){
        // Undoes the increment made before the request, so the next scroll asks for the same page
        // again. Page 1 is never lowered. The adapter's own flag tells whether a loading row is
        // shown, as onResponse has already cleared isLoading.
        if(pageCont>1) pageCont = pageCont-1;
        if(adapter.isLoaderVisible()){
            isLoading = false;
            adapter.removeLoading();
        }
    }
    /**
     * Fetches cuisine categories by GET and appends them to list for the Categories tab;
     * onClickCats clears list before calling. The call is not kept in current_call, so nothing
     * here cancels it.
     */
    private void callGetCuisineApi() {
        try {
            AppController.spinnerStart(mAct);
            Call<JsonObject> jsonObjectCall = ApiClient.getClient().create(ApiInterface.class).apiCallForGet("API/GetAllAdminRecipeCuisine");
            jsonObjectCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    AppController.spinnerStop();
                    RestaurantCuisinesResponse resp = new Gson().fromJson(response.body(), RestaurantCuisinesResponse.class);
                    if (resp != null && resp.getIsSuccess()) {
                        list.addAll(resp.getData());
                        adapterCategories.notifyDataSetChanged();
                    }
                }
                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Filters favrtList into recipeList by a case-insensitive substring match in the default
     * locale: query "Pie" becomes "pie" and matches "Apple Pie" and "Pie Crust". An empty query
     * restores every favourite, and recipes with a null or empty name never match.
     */
    public void searchFavrt(String query){
        query = query.toLowerCase(Locale.getDefault());
        recipeList.clear();
        if (query.length() == 0) {
            recipeList.addAll(favrtList);
            if(recipeList.isEmpty()) {
                binding.noDataText.setVisibility(View.GONE);
            }
        } else {
            for (RecipeModel.Recepie modal : favrtList) {
                if(modal.getRecipeName()!=null && !modal.getRecipeName().equals("")) {
                    if (modal.getRecipeName().toLowerCase(Locale.getDefault()).contains(query)) {
                        recipeList.add(modal);
                    }
                }
            }
            // Shows the no-favourites text when nothing matches the query and hides it otherwise.
            if(recipeList!=null && recipeList.size()==0) {
                binding.noDataText.setVisibility(View.VISIBLE);
                binding.noDataText.setText("No favourites available");
            }else{
                binding.noDataText.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
    /**
     * Dropdown adapter for search results, reading datumArrayListSearchByName at each call so it
     * always shows the field's current list. Every row reports id 0.
     */
    private class product extends BaseAdapter {
        @Override
        public int getCount() {
            return datumArrayListSearchByName.size();
        }
        @Override
        public RecipeModel.Recepie getItem(int position) {
            return datumArrayListSearchByName.get(position);
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one and inflates searchlistlitem only when none is
            // passed.
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.searchlistlitem, parent, false);
            }
            TextView tv_Category_name = (TextView) convertView
                    .findViewById(R.id.food_category);
            // The recipe name is written only when it is non-null and not empty.
            if(datumArrayListSearchByName.get(position).getRecipeName() != null && !datumArrayListSearchByName.get(position).getRecipeName().equalsIgnoreCase("")) {
                tv_Category_name.setText(datumArrayListSearchByName.get(position).getRecipeName().toString());
            }
            return convertView;
        }
    }
}
