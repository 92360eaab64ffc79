/*
 * Shows a one-column list of ingredient categories fetched from the server when the view is built,
 * and opens a sub-list screen for a tapped category. A search box posts name queries, and the
 * matches fill a ListView overlay drawn over a faded background; tapping a match opens a detail
 * screen. Each response replaces the category or search list field wholesale, and click handlers
 * and the overlay adapter index into those fields, so their positions must match what is on
 * screen. Screens opened from here are added over this one in the content frame and pushed on the
 * back stack, so this fragment stays underneath.
 */
package com.garvitix.foodlist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.foodlist.adapter.FoodListAdapter;
import com.garvitix.foodlist.adapter.FoodListSubCatAdapter;
import com.garvitix.foodlist.model.FoodListResponse;
import com.garvitix.foodlist.model.FoodListSubCatResponse;
import com.garvitix.utils.RecyclerItemClickListener;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodListFragment extends BaseFragment {
    CardView search_btn;
    GridLayoutManager layoutManager;
    private FoodListAdapter foodListAdapter;
    private Activity context;
    /**
     * Category rows in display order; item clicks index into it by layout position, so it must be
     * the same instance handed to the adapter.
     */
    private ArrayList<FoodListResponse.Datum> aboDatumArrayList = new ArrayList<>();
    private RecyclerView foodListRecyclerView;
    private ArrayList<FoodListResponse.Datum> newDatumArrayList;
    private boolean loading = true;
    private Typeface typeFace;

    ProgressBar progressBar;
    private FoodListSubCatAdapter foodListSubCatAdapter;
    /**
     * Nothing in this class changes it, so every search asks for page 1 with a page size of 20.
     */
    private int pageCont = 1;
    private static int pastVisibleItems, visibleItemCount, totalItemCount,displayedPosition;
    private String search = "";
    private ListView searchlist;
    private String orderBy = "";
    RelativeLayout fadedBackground;
    /**
     * Backs the search overlay; FoodItem reads this field on every call, so swapping in a new list
     * only shows after a new FoodItem is set on the ListView.
     */
    private ArrayList<FoodListSubCatResponse.Datum> datumArrayListSearch = new ArrayList<>();
    private ArrayList<FoodListSubCatResponse.Datum> newDatumArrayListSearch = new ArrayList<>();


    public static FoodListFragment newInstance() {
        return new FoodListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once per instance and applied to every search row in FoodItem.getView.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");


    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_list, container, false);
        context = getActivity();
        Utils.hideKeyboard(mAct);

        /*** Title bar***/
        RelativeLayout drawerIcon = getActivity().findViewById(R.id.back_icon);
        drawerIcon.setVisibility(View.VISIBLE);
        TextView header = getActivity().findViewById(R.id.toolbar_title);
        header.setVisibility(View.VISIBLE);
        header.setText("Food List".toUpperCase());
        /*** Title bar***/
        final View rootView = view.findViewById(R.id.mainView);
        // An empty click listener makes the root clickable, so taps are consumed here instead of
        // reaching the fragment added beneath it.
        rootView.setOnClickListener(v -> {

        });
        fadedBackground = view.findViewById(R.id.fadedBackground);
        progressBar = view.findViewById(R.id.progressBar);
        search_btn = view.findViewById(R.id.search_btn);
        progressBar.setVisibility(View.GONE);
        // Consumes taps on the dimmed area so the category list behind the overlay cannot be
        // clicked while results are shown.
        fadedBackground.setOnClickListener(view1 -> {

        });
        final EditText searrch = (EditText) view.findViewById(R.id.editText2);

        foodListRecyclerView = view.findViewById(R.id.foodListRecyclerView);
        searchlist = view.findViewById(R.id.searchview);
        fadedBackground.setVisibility(View.GONE);


        newDatumArrayList = new ArrayList<>();
        aboDatumArrayList = new ArrayList<FoodListResponse.Datum>();


        foodListRecyclerView.setHasFixedSize(true);
        // use a layout manager
        layoutManager = new GridLayoutManager(context, 1);

        foodListRecyclerView.setLayoutManager(layoutManager);


        // The call is asynchronous; the adapter is set only when its callback runs, so the list is
        // empty until then.
        callAPIGetAllIngredientCategoryApi();
        foodListRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, foodListRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            // The reported position is replaced by the tapped child's layout
                            // position before indexing the category list.
                            position = foodListRecyclerView.getChildLayoutPosition(view);
                            FoodListResponse.Datum datum = aboDatumArrayList.get(position);
                            // Concatenating with "" turns the id into a string for parseInt, e.g.
                            // id 12 becomes "12" then 12; a non-numeric id or a null list throws
                            // and is caught below.
                            addFragment(FoodSubListFragment.newInstance(Integer.parseInt("" + datum.getId()), datum.getCategoryName()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })

        );
        searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // ListView returns FoodItem.getItem here, i.e. the entry from the current
                    // search list.
                    FoodListSubCatResponse.Datum item = (FoodListSubCatResponse.Datum) searchlist.getItemAtPosition(position);

                    FoodDetailFragment fragment = new FoodDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("catName", item.getmCategoryName());
                    // The whole search entry is passed as a Serializable, so the detail screen
                    // needs no further lookup.
                    bundle.putSerializable("foodSubCatList", item);
                    fragment.setArguments(bundle);
                    FragmentTransaction ftrans = getFragmentManager().beginTransaction();
                    ftrans.add(R.id.content_frame, fragment);
                    ftrans.addToBackStack(null);
                    ftrans.commit();
                    fadedBackground.setVisibility(View.GONE);
                    // Clearing the text fires afterTextChanged with an empty string, which is
                    // under three characters, so the overlay list is cleared again and the
                    // three-character toast appears.
                    searrch.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(mAct);
                // Unlike typing, the button searches on any non-empty trimmed text, even one or
                // two characters.
                search = searrch.getText().toString().trim();
                if (!search.isEmpty()) {

                    callSearchIngredientByNameApi(search, pageCont);

                } else {
                    fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearch.clear();
                    // A fresh adapter over the now-empty list makes the overlay redraw with no
                    // rows.
                    searchlist.setAdapter(new FoodItem());


                }

            }
        });


        searrch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Only the trimmed length is checked: "ric" searches and "ri" clears. Each
                // qualifying keystroke sends its own request, and whichever response arrives last
                // sets the overlay.
                if (s.toString().trim().length() >= 3) {


                    // The untrimmed text is sent, so "rice " goes out with its trailing space.
                    search = searrch.getText().toString();
                    callSearchIngredientByNameApi(search, pageCont);

                } else {
                    fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearch.clear();
                    searchlist.setAdapter(new FoodItem());
                    // Shown on every edit that leaves fewer than three characters, deletions
                    // included.
                    Toast.makeText(context, getContext().getString(R.string.three_char_str), Toast.LENGTH_SHORT).show();

                }

            }
        });

        return view;
    }

    /**
     * Runs a name search and shows the matches in the overlay list. An empty result hides the
     * overlay and shows a toast. A failed call only shows a toast, and an answer without a body
     * (an HTTP error) changes nothing.
     */
    private void callSearchIngredientByNameApi(final String search, int pageCont) {

        try {
            progressBar.setVisibility(View.VISIBLE);
            JsonObject obj = new JsonObject();
            obj.addProperty("page", pageCont);
            obj.addProperty("PageSize", 20);
            // The term is sent with a ",-" prefix: "rice" becomes ",-rice".
            obj.addProperty("Search", "," + "-" + search);
            obj.addProperty("orderByAsc", 5);
            obj.addProperty("IsPostBack", true);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            Call<JsonObject> call = apiService.apiCallForPostCode("API/SearchIngredientByCategoryAndNameForFodmapApp", obj);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    AppController.spinnerStop();
                    progressBar.setVisibility(View.GONE);
                    // A null body leaves the previous results and overlay state untouched; the
                    // progress bar is already hidden above.
                    if (response.body() == null) return;
                    FoodListSubCatResponse responseModel = new Gson().fromJson(response.body(), FoodListSubCatResponse.class);
                    if (responseModel.getIsSuccess()) {
                        try {
                            // The old list is emptied before the field is pointed at the
                            // response's list.
                            datumArrayListSearch.clear();
                            datumArrayListSearch = responseModel.getData().getData();

                            // A null or empty result takes the else branch, hiding the overlay and
                            // showing a toast instead of an empty panel.
                            if (datumArrayListSearch != null && datumArrayListSearch.size() > 0) {

                                fadedBackground.setVisibility(View.VISIBLE);

                                searchlist.setAdapter(new FoodItem());


                            } else {
                                fadedBackground.setVisibility(View.GONE);
                                searchlist.setAdapter(new FoodItem());
                                Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        // The server flagged the search as unsuccessful; its message is shown and
                        // the current overlay stays as it was.
                        Toast.makeText(context, responseModel.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        AppController.spinnerStop();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Reached if building or enqueuing the call throws, so the progress bar shown above is
            // hidden again.
            AppController.spinnerStop();
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * Adapter for the search overlay that reads datumArrayListSearch directly. Ids are always 0,
     * so clicks rely on positions instead.
     */
    private class FoodItem extends BaseAdapter {

        @Override
        public int getCount() {
            return datumArrayListSearch.size();
        }

        @Override
        public FoodListSubCatResponse.Datum getItem(int position) {
            return datumArrayListSearch.get(position);


        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are inflated only when ListView has no recycled view to reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.searchlistlitem, parent,
                        false);


            }

            TextView txtView = (TextView) convertView.findViewById(R.id.food_category);

            // A null or empty name still sets "" so a recycled row does not keep the previous
            // entry's name.
            if (datumArrayListSearch.get(position).getName() != null && !datumArrayListSearch.get(position).getName().equalsIgnoreCase("")) {
                txtView.setText(datumArrayListSearch.get(position).getName().toString());
            } else {
                txtView.setText("");
            }

            txtView.setTypeface(typeFace);
            txtView.setAllCaps(true);
            return convertView;

        }
    }


    /**
     * Loads all categories once with a blocking spinner that both callbacks stop. A successful,
     * non-empty answer gets a new adapter; an empty one opens a no-data dialog; a server-reported
     * failure or network failure shows a toast; a missing body leaves the list empty.
     */
    private void callAPIGetAllIngredientCategoryApi() {
        try {
            AppController.spinnerStart(getActivity());

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForGet("API/GetAllIngredientCategory");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    AppController.spinnerStop();
                    if (response.body() == null) return;
                    FoodListResponse responseModel = new Gson().fromJson(response.body(), FoodListResponse.class);
                    if (responseModel.getIsSuccess()) {

                        // The previous list is cleared, then the field is replaced by the
                        // response's list so the click handler and the adapter share one instance.
                        aboDatumArrayList.clear();
                        aboDatumArrayList = responseModel.getData();


                        if (aboDatumArrayList != null && aboDatumArrayList.size() > 0) {


                            foodListAdapter = new FoodListAdapter(context, aboDatumArrayList);
                            foodListRecyclerView.setAdapter(foodListAdapter);


                        } else {
                            // A null or empty category list opens a dialog instead of showing an
                            // empty screen.
                            Utils.noDataFoundDialog(context, "No Food Item Found", true);
                        }

                    } else {
                        Toast.makeText(getActivity(), responseModel.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the screen over this one with an open transition; since this fragment is not removed,
     * pressing back pops the new screen and shows this list again.
     */
    public void addFragment(Fragment fragment) {

        FragmentTransaction ftrans = getFragmentManager().beginTransaction();
        ftrans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ftrans.add(R.id.content_frame, fragment);
        ftrans.addToBackStack(null);
        ftrans.commit();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and hands the host activity to Utils.checkCurrentFragment.
        Utils.checkCurrentFragment(getActivity());
    }
}
