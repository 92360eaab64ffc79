/*
 * Shows the foods of one category in a two-column grid and fetches 20 items per page from the
 * SearchIngredientByCategoryAndNameForFodmapApp endpoint, asking for the next page when the user
 * scrolls to the end. A search box sends the same endpoint the category id plus a keyword and
 * shows the matches in a ListView over a faded overlay. Tapping a grid item or a search match adds
 * a FoodDetailFragment over content_frame with the category name and the chosen item, and puts it
 * on the back stack. The scroll listener and the page callbacks share pageCont, loading and the
 * accumulated list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.foodlist.adapter.FoodListSubCatAdapter;
import com.garvitix.foodlist.model.FoodListSubCatResponse;
import com.garvitix.model.FoodMapModel;
import com.garvitix.utils.RecyclerItemClickListener;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoodSubListFragment extends BaseFragment {


    EditText editText2;
    RelativeLayout fadedBackground;
    ImageView cancel;
    private Activity mActivity;
    private ListView searchlist;
    GridLayoutManager layoutManager;
    private String catName="";
    private int pageCont = 1;
    /**
     * These scroll counters are static, so all instances of this fragment share one copy;
     * displayedPosition carries the first visible grid position from the scroll listener into the
     * next page response.
     */
    private static int visibleItemCount;
    private static int totalItemCount;
    private static int pastVisibleItems;
    private static int displayedPosition;
    /**
     * Holds only the most recent page returned by the server; each non-empty response replaces it.
     */
    private ArrayList<FoodListSubCatResponse.Datum> datumArrayList = new ArrayList<>();
    /**
     * Every page received so far, in order; grid clicks index into this list, so it must match
     * what the grid shows.
     */
    private ArrayList<FoodListSubCatResponse.Datum> newDatumArrayList = new ArrayList<>();
    /**
     * True while another page may be requested; the scroll listener clears it and the page
     * callbacks set it again.
     */
    private boolean loading=true;
    ImageView imgSearch;
    LinearLayout idChip;
    TextView txtSearch;
    private int catId;
    private Activity context;
    private RecyclerView foodSubCatRecyclerView;
    ProgressBar progressBar;
    private FoodListSubCatAdapter foodListSubCatAdapter;
    private Typeface typeFace;
    CardView search_btn;
    String searchKeyword="";
    private List<FoodMapModel> foodList;
    /**
     * Current search matches; both FoodItem and the search list's click handler index into this
     * list.
     */
    private ArrayList<FoodListSubCatResponse.Datum> datumArrayListSearch = new ArrayList<>();
    public FoodSubListFragment(){

    }

    /**
     * Stores the id and name as arguments, which onAttach and onCreateView read back, so the
     * fragment should be created here rather than with the empty constructor.
     */
    public static FoodSubListFragment newInstance(int catId,String catName) {
        FoodSubListFragment fragment = new FoodSubListFragment();
        Bundle b = new Bundle();
        b.putInt("catId",catId);
        b.putString("catName",catName);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Copies the category id and name out of the arguments; getArguments() is dereferenced
     * directly, so arguments must be present.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity) {
            catId = getArguments().getInt("catId");
            catName = getArguments().getString("catName");
        }
    }

    /**
     * Loads the bold font once; FoodItem applies it to each search row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeFace=Typeface.createFromAsset(getActivity().getAssets(),"Gotham-Bold_21010.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foodlist_sub_item, container, false);
        context=getActivity();
        // Changes the host activity's toolbar, so these views must exist in the activity's layout:
        // the back icon is shown and the title becomes "FOOD LIST".
        RelativeLayout backIcon=getActivity().findViewById(R.id.back_icon);
        backIcon.setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("Food List".toUpperCase());
        Utils.hideKeyboard(mAct);
        // An empty click listener makes the view clickable, so taps on it are consumed and do not
        // reach views beneath the fragment.
        view.findViewById(R.id.mainView).setOnClickListener(v -> {
        });
        ((TextView)view.findViewById(R.id.fodMapTitle)).setText(getArguments().getString("catName"));
        // Both lists start empty on each new view, so the first page response takes the "first
        // page" branch and builds a fresh adapter.
        datumArrayList = new ArrayList<>();
        newDatumArrayList = new ArrayList<>();
        foodSubCatRecyclerView =(RecyclerView)view.findViewById(R.id.foodSubCatRecyclerView);
        editText2 =(EditText)view.findViewById(R.id.editText2);
        imgSearch =(ImageView)view.findViewById(R.id.imgSearch);
        idChip=(LinearLayout)view.findViewById(R.id.idChip);
        cancel=(ImageView)view.findViewById(R.id.cancel);
        txtSearch=(TextView)view.findViewById(R.id.txtSearch);
        foodSubCatRecyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(),2);
        foodSubCatRecyclerView.setLayoutManager(layoutManager);
        searchlist =(ListView)view.findViewById(R.id.searchview);
        fadedBackground =(RelativeLayout) view.findViewById(R.id.fadedBackground);
        fadedBackground.setOnClickListener(v -> {
        });
        progressBar =(ProgressBar)view.findViewById(R.id.progressBar);
        search_btn =(CardView) view.findViewById(R.id.search_btn);
        fadedBackground.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Requests page 1 as soon as the view is built; later pages come only from the scroll
        // listener.
        callSearchIngredientByCategoryAndNameApi(pageCont);
        foodSubCatRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, foodSubCatRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int i) {
                try {
                    // The position comes from the tapped child view rather than the listener
                    // argument; it indexes newDatumArrayList, which holds the same items in the
                    // same order as the grid's adapter.
                    final int position = foodSubCatRecyclerView.getChildLayoutPosition(view);
                    FoodListSubCatResponse.Datum subCatList = newDatumArrayList.get(position);
                    FoodDetailFragment objFragment = new FoodDetailFragment();
                    Bundle objBundle = new Bundle();
                    objBundle.putString("catName",catName);
                    objBundle.putSerializable("foodSubCatList", subCatList);
                    objFragment.setArguments(objBundle);
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    // add, not replace, so this fragment and its grid remain under the detail
                    // screen, and back returns to them.
                    transaction.add(R.id.content_frame,objFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        foodSubCatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works because GridLayoutManager is a LinearLayoutManager; the first
                // visible position is saved on every scroll, up or down.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) foodSubCatRecyclerView.getLayoutManager();
                displayedPosition = mLayoutManager.findFirstVisibleItemPosition();
                //check for scroll down
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // loading is cleared before the request and set again when a non-empty page
                    // arrives or the request fails. This prevents duplicate requests, and an empty
                    // page stops further paging.
                    if (loading) {
                        // Example: with 20 items loaded, the first visible at position 14 and 6
                        // children on screen, 14 + 6 = 20 is at least 20, so page 2 is requested.
                        if ( (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false;
                            // pageCont is raised before the request; both failure paths lower it
                            // again so the same page is retried.
                            pageCont=pageCont+1;
                            callSearchIngredientByCategoryAndNameApi(pageCont);
                        }
                    }
                }
            }
        });
        searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                 try {
                           FoodDetailFragment objFragment = new FoodDetailFragment();
                           Bundle objBundle = new Bundle();
                     objBundle.putString("catName",catName);
                           // The search list's position maps directly into datumArrayListSearch
                           // because FoodItem draws that same list in order.
                           objBundle.putSerializable("foodSubCatList", datumArrayListSearch.get(position));
                           objFragment.setArguments(objBundle);
                           FragmentManager manager = getActivity().getSupportFragmentManager();
                           FragmentTransaction transaction = manager.beginTransaction();
                           transaction.add(R.id.content_frame,objFragment);
                           transaction.addToBackStack(null);
                           transaction.commit();
                            fadedBackground.setVisibility(View.GONE);
                           // Clearing the text fires afterTextChanged with an empty keyword, which
                           // clears the matches and shows the three-character toast.
                           editText2.setText("");
                           } catch (Exception e) {
                      e.printStackTrace();
                  }
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(mAct);
                searchKeyword = editText2.getText().toString().trim();
                // Unlike typing, the button searches with any non-empty keyword, even one or two
                // characters.
                if (!searchKeyword.isEmpty()) {
                    searchData(1);
                } else {

                    fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearch.clear();
                    searchlist.setAdapter(new FoodItem());
                }
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString().trim();
                // Every edit is checked: a trimmed keyword of 3 or more characters starts a search
                // at page 1, and anything shorter hides the overlay and empties the match list.
                if (searchKeyword.length() >= 3) {
                    searchData(1);
                } else {
                    fadedBackground.setVisibility(View.GONE);
                    datumArrayListSearch.clear();
                    searchlist.setAdapter(new FoodItem());
                    Toast.makeText(context, getContext().getString(R.string.three_char_str), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Adapter over datumArrayListSearch; a new instance is set each time the matches change
     * instead of notifying an existing one.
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
             // Every row reports id 0; click handling uses the row position, not the id.
             return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
             View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.searchlistlitem, parent, false);
            }
            TextView food_category = (TextView) view.findViewById(R.id.food_category);
            if(datumArrayListSearch.get(position).getName()!=null && !datumArrayListSearch.get(position).getName().equalsIgnoreCase("")) {
                food_category.setText(datumArrayListSearch.get(position).getName().toString());
            }
            // The typeface is set on every bind, so recycled rows keep the bold font.
            food_category.setTypeface(typeFace);
             return view;
        }
    }
    /**
     * Fetches one grid page and merges it into newDatumArrayList; the shared spinner is started
     * here and stopped on response, failure or a thrown exception.
     */
    private void callSearchIngredientByCategoryAndNameApi(int page) {
        try{
            AppController.spinnerStart(getActivity());
            JsonObject jsonObject = new JsonObject();
            // page is 1-based and PageSize is fixed at 20, so page 3 covers items 41 to 60.
            jsonObject.addProperty("page",page);
            jsonObject.addProperty("PageSize",20);
            // The search value is catId, then ",-", then no keyword: for catId 7 it is "7,-". The
            // grid lists the whole category, whatever the search box holds.
            jsonObject.addProperty("Search",catId+",-");
            jsonObject.addProperty("orderByAsc",5);
            jsonObject.addProperty("IsPostBack",true);
            Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class)
                    .apiCallForPostCode("API/SearchIngredientByCategoryAndNameForFodmapApp",jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    if (response.body() == null) {
                        // A failed page is asked for again on the next scroll.
                        loading = true;
                        pageCont = pageCont - 1;
                        return;
                    }
                    Gson gson = new Gson();
                    // The JSON body is parsed into FoodListSubCatResponse, whose
                    // getData().getData() holds the page's items.
                    FoodListSubCatResponse commonResponse = gson.fromJson(response.body(), FoodListSubCatResponse.class);
                    if (commonResponse.getIsSuccess()) {
                        try {

                            // An empty or missing page leaves loading false, which ends paging.
                            if(commonResponse.getData().getData()!=null
                                    && commonResponse.getData().getData().size() > 0)  {
                                loading=true;
                             datumArrayList=commonResponse.getData().getData();
                                // The first page builds the adapter on the page list itself, while
                                // its items are also copied into newDatumArrayList for click
                                // lookup.
                                if(newDatumArrayList.size()==0){
                                    for(int i=0;i<datumArrayList.size();i++){
                                    }
                                    newDatumArrayList.addAll(datumArrayList);
                                    foodListSubCatAdapter=new FoodListSubCatAdapter(context,datumArrayList);
                                    foodSubCatRecyclerView.setAdapter(foodListSubCatAdapter);
                                }
                                else {
                                    newDatumArrayList.addAll(datumArrayList);
                                    // Later pages rebuild the adapter over the whole accumulated
                                    // list, for example 40 items after page 2, which resets the
                                    // grid's scroll position.
                                    foodListSubCatAdapter=new FoodListSubCatAdapter(context,newDatumArrayList);
                                    foodSubCatRecyclerView.setAdapter(foodListSubCatAdapter);
                                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) foodSubCatRecyclerView.getLayoutManager();
                                    // Returns the grid to the first item that was visible before
                                    // the rebuild, using the position saved by onScrolled.
                                    mLayoutManager.scrollToPositionWithOffset(displayedPosition, newDatumArrayList.size());

                                }
                            }
                        }catch (Exception e){

                        }
                    }
                    else if (!commonResponse.getIsSuccess()) {
                        // When the server reports failure, its message is shown as a toast.
                        Toast.makeText(context, commonResponse.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        // The next scroll asks for this page again.
                        loading = true;
                        pageCont = pageCont - 1;
                        AppController.spinnerStop();
                        Toast.makeText(context, "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Sends the keyword search and fills the overlay list; the progress bar stands in for the
     * shared spinner here, so a search does not touch the grid's paging state.
     */
    private void searchData(int page) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", page);
            jsonObject.addProperty("PageSize", 20);
            // The keyword follows the category prefix: catId 7 with keyword "rice" sends
            // "7,-rice".
            jsonObject.addProperty("Search",catId+",-"+searchKeyword);
            jsonObject.addProperty("orderByAsc",5);
            jsonObject.addProperty("IsPostBack",true);
            Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class)
                    .apiCallForPostCode("API/SearchIngredientByCategoryAndNameForFodmapApp", jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The overlay and the progress bar are hidden before anything else, so they
                    // stay hidden when the body is null.
                    fadedBackground.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        if (response.body() == null) return;
                        Gson gson = new Gson();
                        FoodListSubCatResponse commonResponse = gson.fromJson(response.body(), FoodListSubCatResponse.class);
                    if (commonResponse.getIsSuccess()) {
                        try {
                            // Each search replaces the match list instead of appending, so only
                            // the latest results are shown.
                            datumArrayListSearch=commonResponse.getData().getData();
                                // The overlay is shown only when there is at least one match; zero
                                // matches hide it and show "No Data Found".
                                if (datumArrayListSearch.size() > 0) {
                                    fadedBackground.setVisibility(View.VISIBLE);
                                } else {
                                    fadedBackground.setVisibility(View.GONE);
                                    Toast.makeText(context, "No Data Found", Toast.LENGTH_LONG).show();
                                }
                                // A new adapter is set after both outcomes, so an empty result
                                // also clears rows from an earlier search.
                                searchlist.setAdapter(new FoodItem());
                            }catch (Exception e){

                            }

                        }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        // A failed search hides the progress bar but leaves the overlay and the
                        // previous matches as they were.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
    /**
     * After the fragment's own teardown, the host activity is passed to
     * Utils.checkCurrentFragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }
}
