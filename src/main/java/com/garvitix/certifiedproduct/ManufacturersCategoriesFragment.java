/*
 * Shows certified products in a two-column grid that requests 20 more items whenever the user
 * scrolls to the last row. It also shows a name search whose results overlay the grid, and a
 * slide-in filter panel whose brand, country and category pickers open in bottom sheets.
 * onCreateView starts four independent requests: the first product page, the country list, the
 * category list and up to 500 brands. Those lists feed the pickers, and picks reach
 * onItemClickSheet, which edits the draft selection and redraws the chips through setChips. Submit
 * and reset call refreshData before getProducts, so the reload counts as a first page, which
 * commits the drafts and replaces the grid. The paging state (pageCont, isLoading, isMoreItem,
 * current_call) is shared between the scroll listener and the product callbacks.
 */
package com.garvitix.certifiedproduct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.affiliatedrestaurants.CountryResp;
import com.garvitix.certifiedproduct.adapter.BrandListAdapter;
import com.garvitix.certifiedproduct.adapter.CategoryAdapter;
import com.garvitix.certifiedproduct.adapter.CountryAdapter;
import com.garvitix.font.EditTextHelveticaRegular;
import com.garvitix.model.FoodManufacturersModel;
import com.garvitix.products.adapter.ProductListAdapter;
import com.garvitix.products.model.CategoryResponse;
import com.garvitix.products.model.CertifiedProductsResponse;
import com.garvitix.products.model.ManufactureProductSearchResp;
import com.garvitix.utils.RecyclerItemClickListener;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists certified products in a two-column grid that loads page by page. It also has a name search
 * whose results appear over the grid, and a filter panel for brand, country and category. Each
 * filter has two copies: the committed selection (selectdBrand, selectCountries, selectCategories)
 * and a draft (the "tempselect" fields). The panel edits only the draft, and getProducts copies
 * the draft into the committed fields when it loads a first page.
 */
public class ManufacturersCategoriesFragment extends BaseFragment {
    /**
     * Filter opens the filter panel. Filter_name shows the text that CountryList builds, and the
     * "Clear All" button of Filter_category hides it.
     */
    TextView Filter,Filter_name;
    private ListView countryListView;
    private List<FoodManufacturersModel> manufacturersCategories;
    Activity mActivity;
    Dialog dialog;
    EditText searrch;
    private Typeface typeFace;
    /**
     * Working country list, shown by the country adapters and indexed by onItemClickSheet. It is
     * refilled from country_product_categories_List2, the full copy that keeps every country from
     * the response and carries the selected flags.
     */
    private ArrayList<CountryResp.Datum> country_product_categories_List = new ArrayList<>();
    public ArrayList<CountryResp.Datum> country_product_categories_List2 = new ArrayList<>();
    private RecyclerView manufacturersRecyclerView;
    private ProductListAdapter productListAdapter;
    /**
     * Set by nothing shown here. onScrolled declares locals with the same names as
     * visibleItemCount, totalItemCount and pastVisibleItems, so it never reads those static
     * fields.
     */
    private int itemCount;
    private static int visibleItemCount, totalItemCount;
    GridLayoutManager layoutManager;
    private static int pastVisibleItems;
    ProgressBar progressBar;
    private static int displayedPosition;
    private boolean loading = true;
    /**
     * One-based page number sent as "page". Scrolling steps it up, a failed or unparsable page
     * steps it back, and refreshData and reset put it back to 1.
     */
    private int pageCont = 1;
    /**
     * Page size, and also the threshold for stopping: a page with fewer items than this clears
     * isMoreItem.
     */
    private int pageSize = 20;
    /**
     * Working brand list that the brand sheet shows and that onItemClickSheet indexes.
     * newDatumArrayListProduct2 is the full copy it is refilled from each time the sheet opens.
     */
    private ArrayList<ManufactureProductSearchResp.Datum> newDatumArrayListProduct =
            new ArrayList<>();
  private ArrayList<ManufactureProductSearchResp.Datum> newDatumArrayListProduct2 =
            new ArrayList<>();
    /**
     * Working category list and its full copy, used the same way as the country pair.
     */
    private ArrayList<CategoryResponse.Datum> datumArrayListCategory =
            new ArrayList<>();
    private ArrayList<CategoryResponse.Datum> datumArrayListCategory2 =
            new ArrayList<>();

    /**
     * Name-search results read by the product adapter. searchProductByName replaces the whole list
     * object, which is why it sets a new adapter after each response.
     */
    private ArrayList<CertifiedProductsResponse.Datum> datumArrayListSearchByName
            = new ArrayList<>();
    /**
     * Rows of the grid. The grid adapter is built on this list, and getProducts changes it only in
     * place with clear and addAll, followed by notifyDataSetChanged.
     */
    private ArrayList<CertifiedProductsResponse.Datum> certifiedProdList
            = new ArrayList<>();
    CardView search_btn;
    /**
     * Set only by the CountryList dialog. filter_text joins the most recent pick first with the
     * other value, separated by a comma.
     */
    String country_text = "", category_text = "";
    String filter_text = "";
    /**
     * Latest product request. getProducts cancels it before issuing a new one, so an older page
     * request is not left running next to the new one.
     */
    Call<JsonObject> current_call;
    TextView selectCountry, reset,selectBrand, selectCategory;
    ImageView closeFilter;
    RelativeLayout fadedBackground;
    /**
     * Brand is single-select, so it is one nullable item, while countries and categories are
     * lists. Null means no brand filter.
     */
    ManufactureProductSearchResp.Datum selectdBrand = null;
    ArrayList<CountryResp.Datum> selectCountries = new ArrayList<>();
    ArrayList<CategoryResponse.Datum> selectCategories = new ArrayList<>();
    ManufactureProductSearchResp.Datum tempselectdBrand = null;
    ArrayList<CountryResp.Datum> tempselectCountries = new ArrayList<>();
    ArrayList<CategoryResponse.Datum> tempselectCategories = new ArrayList<>();
    ImageView imgSelectCountry, imgSelectBrand, imgSelectCategory;
    FlowLayout flowLayoutCountry, flowLayoutBrand, flowLayoutCategory;
    TextView submit;
    RelativeLayout viewFilter, cardFilter;
    TextView noDataText;
    ListView searchlist;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font loaded once per fragment and applied to the rows of CountryListAdapter,
        // CategoryListAdapter and the product search adapter.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_manufacturers_list, container, false);
        mActivity = getActivity();
        Utils.hideKeyboard(mAct);
        // The picker and search lists are recreated on each view creation, so a recreated view
        // starts empty until its requests refill them. certifiedProdList is not recreated here;
        // getProducts clears it on a first page.
        newDatumArrayListProduct=new ArrayList<>();
        newDatumArrayListProduct2=new ArrayList<>();
        country_product_categories_List=new ArrayList<>();
        country_product_categories_List2=new ArrayList<>();
        datumArrayListCategory=new ArrayList<>();
        datumArrayListCategory2=new ArrayList<>();
         datumArrayListSearchByName = new ArrayList<>();
        // The back icon and the title belong to the host activity's layout, so they are looked up
        // on the activity rather than on rootView.
        RelativeLayout back_icon = getActivity().findViewById(R.id.back_icon);
        back_icon.setVisibility(View.VISIBLE);
        TextView toolbar_title=(TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText("CERTIFIED PRODUCTS");
        View v = rootView.findViewById(R.id.mainView);
        v.setOnClickListener(view -> {
            // swallow clicks so they don't reach views underneath
        });
        // Overlay that sits behind the name-search results. It is visible only while a search
        // returned rows.
        fadedBackground = rootView.findViewById(R.id.fadedBackground);
        fadedBackground.setOnClickListener(v1 -> {
        });
        progressBar = rootView.findViewById(R.id.progressBar);
        search_btn = rootView.findViewById(R.id.search_btn);
        progressBar.setVisibility(View.GONE);
        manufacturersRecyclerView = rootView.findViewById(R.id.manufacturersRecyclerView);
        manufacturersRecyclerView.setHasFixedSize(true);
        // Two columns. The span lookup lets the loading footer fill a whole row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(onSpanSizeLookup);
        manufacturersRecyclerView.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter(getActivity(), certifiedProdList);
        manufacturersRecyclerView.setAdapter(productListAdapter);
        searchlist = rootView.findViewById(R.id.brand_searchview);
        fadedBackground.setVisibility(View.GONE);
        Filter_name=rootView.findViewById(R.id.manu_filter_name);
        Filter=rootView.findViewById(R.id.manu_filter);
        viewFilter = rootView.findViewById(R.id.viewFilter);
        cardFilter = rootView.findViewById(R.id.cardFilter);
        closeFilter = rootView.findViewById(R.id.closeFilter);
        selectBrand = rootView.findViewById(R.id.selectBrand);
        selectCountry = rootView.findViewById(R.id.selectCountry);
        selectCategory = rootView.findViewById(R.id.selectCategory);
        submit = rootView.findViewById(R.id.submit);
        reset = rootView.findViewById(R.id.reset);
        imgSelectBrand = rootView.findViewById(R.id.imgSelectBrand);
        imgSelectCountry = rootView.findViewById(R.id.imgSelectCountry);
        imgSelectCategory = rootView.findViewById(R.id.imgSelectCategory);
        flowLayoutBrand = rootView.findViewById(R.id.flowlayoutBrand);
        flowLayoutCountry = rootView.findViewById(R.id.flowLayoutCountry);
        flowLayoutCategory = rootView.findViewById(R.id.flowlayoutCategory);
        noDataText  = rootView.findViewById(R.id.noDataText);
        searrch = rootView.findViewById(R.id.manufacturers_editText2);
        GridView manufacturersList = rootView.findViewById(R.id.manufacturersList);
        // check 0 marks the only call where an empty first page opens a dialog instead of showing
        // noDataText. The four requests run in parallel and their responses can arrive in any
        // order, so a picker opened early shows whatever has arrived.
        getProducts(0);
        callCountryApi();
        callCategoryApi();
        getBrands();
        // The status codes are 0 for brand, 1 for country and 2 for category. onItemClickSheet
        // uses the same codes as isState.
        imgSelectBrand.setOnClickListener(v1 -> openStateDialog(0));
        imgSelectCountry.setOnClickListener(v1 -> openStateDialog(1));
        imgSelectCategory.setOnClickListener(v1 -> openStateDialog(2));
        selectBrand.setOnClickListener(v1 -> openStateDialog(0));
        selectCountry.setOnClickListener(v1 -> openStateDialog(1));
        selectCategory.setOnClickListener(v1 -> openStateDialog(2));
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(mAct);
                String editText_string =  searrch.getText().toString().trim();
                // The button searches on any non-empty trimmed text, with no three-character
                // minimum. Empty text clears the results and hides the overlay.
                if (!editText_string.isEmpty()) {
                    searchProductByName(editText_string);
                }else{
                    datumArrayListSearchByName.clear();
                    searchlist.setAdapter(new product());
                    fadedBackground.setVisibility(View.GONE);
                }
            }
        });
        try {
            // afterTextChanged runs on every edit, so each keystroke that leaves 3 or more trimmed
            // characters sends a new search. Earlier searches are not cancelled, and each response
            // replaces the list when it arrives. For example, typing "app" sends the first request
            // on the third letter. Fewer characters, including the empty text set after a result
            // is picked, clear the overlay and show the minimum-length toast.
            searrch.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {

                    String editText_string = arg0.toString().trim();
                    if (editText_string.length() >= 3) {
                        searchProductByName(editText_string);
                    } else {
                        datumArrayListSearchByName.clear();
                        searchlist.setAdapter(new product());
                        fadedBackground.setVisibility(View.GONE);
                        Toast.makeText(mActivity, mActivity.getString(R.string.three_char_str),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
                }
            });
            // The row's item comes from the product search adapter's getItem. The same model is
            // passed under both keys that ProductDetailFragment may read.
            searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        CertifiedProductsResponse.Datum model = (CertifiedProductsResponse.Datum) searchlist.getItemAtPosition(position);
                        ProductDetailFragment affiliated = new ProductDetailFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("foodSubCatList", model);
                        args.putSerializable("productDetail", model);
                        affiliated.setArguments(args);
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // add, not replace, keeps this fragment under the detail screen. With the
                        // back-stack entry, Back returns to the list as it was.
                        fragmentTransaction.add(R.id.content_frame, affiliated);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                        // Clearing the text also fires the text watcher with an empty string,
                        // which hides the overlay again.
                        searrch.setText("");
                        fadedBackground.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel opens only while no search overlay is shown. It copies the committed
                // selection into the drafts, so the panel starts from the last applied filter and
                // closing without submitting throws the edits away.
                if (fadedBackground.getVisibility() == View.GONE) {
                    Utils.hideKeyboard(mActivity);
                    tempselectCategories.clear();
                    tempselectCountries.clear();
                    // The brand draft is the same object as the committed brand. Only the
                    // reference is copied, and later picks replace it instead of changing it.
                    tempselectdBrand=selectdBrand;
                    tempselectCountries.addAll(selectCountries);
                    tempselectCategories.addAll(selectCategories);
                    // The panel is made invisible before the reveal is posted 50 ms later.
                    // setChips runs at once, so the chips are already built when the panel
                    // appears.
                    viewFilter.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(() -> Utils.enterReveal(viewFilter, Filter, cardFilter), 50);
                    setChips();
                }
            }
        });

        // Wires submit and reset. Both end in a first-page reload.
        setClickFilter();

        // Both the close icon and a tap on the dim area outside the card close the panel.
        closeFilter.setOnClickListener(v1-> Utils.exitReveal(viewFilter, Filter, cardFilter));
        viewFilter.setOnClickListener(v1-> Utils.exitReveal(viewFilter, Filter, cardFilter));
        // An empty listener on the card keeps taps inside it from reaching viewFilter's close
        // handler.
        cardFilter.setOnClickListener(v1->{});

        manufacturersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These locals shadow the static fields of the same names.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (isMoreItem) {
                    // Triggers when the last item is on screen. For example, with 20 items, 6
                    // visible children and the first visible at position 14, 6 + 14 == 20, so page
                    // 2 is requested. isLoading blocks repeats until a response or failure clears
                    // it, and isMoreItem stops requests once a short page has come back.
                    if (!isLoading && (visibleItemCount + pastVisibleItems) == totalItemCount) {
                        isLoading = true;
                        // The footer is added before the request. Both callbacks remove it, and
                        // the span lookup makes it span both columns.
                        productListAdapter.addLoading();
                        pageCont = pageCont + 1;
                        // check 1: an empty result here shows noDataText rather than the dialog.
                        getProducts(1);
                    }
                }
            }
        });

        manufacturersRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), manufacturersRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Bundle args = new Bundle();
                    // The tapped position is used directly as an index into certifiedProdList.
                    args.putSerializable("productDetail", certifiedProdList.get(position));
                    ProductDetailFragment productDetailFragment = new ProductDetailFragment();
                    productDetailFragment.setArguments(args);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.content_frame, productDetailFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        return rootView;
    }

    /**
     * Rebuilds all three chip rows from the drafts only. Each placeholder label is first shown,
     * then hidden when its draft has entries. A chip's cancel button removes both the chip and the
     * draft entry. When the last country or category chip goes, its placeholder comes back.
     */
    public void setChips() {
        flowLayoutBrand.removeAllViews();
        flowLayoutCountry.removeAllViews();
        flowLayoutCategory.removeAllViews();
        selectBrand.setVisibility(View.VISIBLE);
        selectCountry.setVisibility(View.VISIBLE);
        selectCategory.setVisibility(View.VISIBLE);
        if(tempselectdBrand!=null){
                selectBrand.setVisibility(View.GONE);
                flowLayoutBrand.setVisibility(View.VISIBLE);
                // The chip is inflated without a parent and added to the flow layout afterwards.
                View child = LayoutInflater.from(mAct).inflate(R.layout.chip_layout, null);
                TextView txtSearch = child.findViewById(R.id.txtSearch);
                ImageView cancel = child.findViewById(R.id.cancel);
                txtSearch.setText(tempselectdBrand.getName());
                cancel.setOnClickListener(v -> {
                    flowLayoutBrand.removeView(child);
                    selectBrand.setVisibility(View.VISIBLE);
                    flowLayoutBrand.setVisibility(View.GONE);
                    // Clearing the brand chip empties flowLayoutBrand. getProducts checks that
                    // child count on a first page and then drops the brand.
                    tempselectdBrand=null;
                });
                flowLayoutBrand.addView(child);
        }
        for (int i = 0; i < tempselectCountries.size(); i++) {
            selectCountry.setVisibility(View.GONE);
            flowLayoutCountry.setVisibility(View.VISIBLE);
            View child = LayoutInflater.from(mAct).inflate(R.layout.chip_layout, null);
            CountryResp.Datum country = tempselectCountries.get(i);
            TextView txtSearch = child.findViewById(R.id.txtSearch);
            ImageView cancel = child.findViewById(R.id.cancel);
            txtSearch.setText(country.getName());
            cancel.setOnClickListener(v -> {
                flowLayoutCountry.removeView(child);
                // ArrayList.remove(Object) removes the first entry equal to this country, so how
                // the model defines equality decides what gets removed.
                tempselectCountries.remove(country);
                if (flowLayoutCountry.getChildCount() == 0) {
                    selectCountry.setVisibility(View.VISIBLE);
                    flowLayoutCountry.setVisibility(View.GONE);
                }
            });
            flowLayoutCountry.addView(child);
        }

        for (int i = 0; i < tempselectCategories.size(); i++) {
            selectCategory.setVisibility(View.GONE);
            flowLayoutCategory.setVisibility(View.VISIBLE);
            CategoryResponse.Datum state = tempselectCategories.get(i);
            View child = LayoutInflater.from(mAct).inflate(R.layout.chip_layout, null);
            TextView txtSearch = child.findViewById(R.id.txtSearch);
            ImageView cancel = child.findViewById(R.id.cancel);
            txtSearch.setText(state.getCategoryName());
            cancel.setOnClickListener(v -> {
                flowLayoutCategory.removeView(child);
                tempselectCategories.remove(state);
                if (flowLayoutCategory.getChildCount() == 0) {
                    selectCategory.setVisibility(View.VISIBLE);
                    flowLayoutCategory.setVisibility(View.GONE);
                }
            });
            flowLayoutCategory.addView(child);
        }
    }

    /**
     * Submit calls refreshData first, so pageCont is 1 and getProducts treats the load as a first
     * page that commits the drafts. check 1 means an empty result shows noDataText instead of a
     * dialog.
     */
    public void setClickFilter() {
        submit.setOnClickListener(view -> {
            refreshData();
            closeFilter.performClick();
            getProducts(1);
        });
        // Reset unsets the selected flag on every item of the full country and category copies and
        // rebuilds the working lists from them. It then empties both the committed selection and
        // the drafts, closes the panel and reloads page 1 with no filters.
        reset.setOnClickListener(view -> {
            pageCont = 1;
            for (int i = 0; i < country_product_categories_List2.size(); i++) {
                country_product_categories_List2.get(i).setSelected(false);
            }
            country_product_categories_List.clear();
            country_product_categories_List.addAll(country_product_categories_List2);
            for (int i = 0; i < datumArrayListCategory2.size(); i++) {
                datumArrayListCategory2.get(i).setSelected(false);
            }
            datumArrayListCategory.clear();
            datumArrayListCategory.addAll(datumArrayListCategory2);
            selectCategories.clear();
            selectCountries.clear();
            tempselectCountries.clear();
            tempselectCategories.clear();
            selectdBrand=null;
            tempselectdBrand=null;
            closeFilter.performClick();
            refreshData();
            getProducts(1);
        });
    }

    /**
     * Adds the fragment over content_frame with the open transition and puts it on the back stack,
     * the same pattern the click handlers use inline.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * isLoading is true from a scroll-triggered request until its response or failure. isMoreItem
     * stays true until a page shorter than pageSize arrives, and only refreshData sets it true
     * again.
     */
    private boolean isLoading = false;
    private boolean isMoreItem = true;

    /**
     * The loading row takes both columns and a product takes one. Any other type returns -1.
     */
    GridLayoutManager.SpanSizeLookup onSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            switch (productListAdapter.getItemViewType(position)) {
                case ProductListAdapter.VIEW_TYPE_LOADING:
                    return 2;
                case ProductListAdapter.VIEW_TYPE_NORMAL:
                    return 1;
                default:
                    return -1;
            }
        }
    };

    /**
     * One request loads up to 500 brands, with "page" set to pageCont as it is when this runs (1
     * during onCreateView). On success the working list becomes the response list and its items
     * are appended to the full copy.
     */
    private void getBrands() {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", 500);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/SearchManufacturersByProductCategoryIdAndCountryId", jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // On a non-success HTTP status body() is null, and Gson returns null for a
                    // null tree, so the early return leaves the brand lists as they were.
                    ManufactureProductSearchResp responseOuter = new Gson().fromJson(response.body(), ManufactureProductSearchResp.class);
                    if (responseOuter == null) return;
                    if (responseOuter.getIsSuccess()) {
                        try {
                            // The old working list is cleared before the field is pointed at the
                            // response list. An exception, for example from missing data, is
                            // swallowed and leaves the lists partly updated.
                            newDatumArrayListProduct.clear();
                            newDatumArrayListProduct2.clear();
                            newDatumArrayListProduct = responseOuter.getData().getData();
                            newDatumArrayListProduct2.addAll(newDatumArrayListProduct);
                        } catch (Exception ignored) {
                        }
                    } else {
                        Toast.makeText(getActivity(), responseOuter.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Sends one page request with the current filters and either replaces the grid (page 1) or
     * appends to it. check 0 is passed only on the first load from onCreateView and decides how an
     * empty result is shown. Failures step pageCont back for later pages, so the next scroll asks
     * for the same page again.
     */
    private void getProducts(int check) {
        try {
            if (current_call != null) {
                current_call.cancel();
            }
            // The full-screen spinner is shown only for first pages. Later pages use the grid's
            // loading footer.
            if (pageCont == 1) {
                AppController.spinnerStart(getActivity());
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", pageSize);
            // A first page, from the start, submit or reset, commits the drafts. A next page from
            // scrolling keeps the committed filters, whatever the panel holds unsubmitted.
            if (pageCont == 1) {
                selectCategories.clear();
                selectCountries.clear();
                selectCountries.addAll(tempselectCountries);
                selectCategories.addAll(tempselectCategories);
                selectdBrand=tempselectdBrand;
            }
             String id = "";
            // Ids are joined with "-" and have no trailing dash. For example, countries with ids 3
            // and 7 give "3-7", and no countries give "".
            for (int i = 0; i < selectCountries.size(); i++) {
                id += selectCountries.get(i).getId();
                if (i < selectCountries.size() - 1) {
                    id += "-";
                }
            }
            String category = "";
            for (int i = 0; i < selectCategories.size(); i++) {
                category += selectCategories.get(i).getId();
                if (i < selectCategories.size() - 1) {
                    category += "-";
                }
            }
            // On a first page a brand counts only while its chip is showing in the panel. With no
            // brand chip, the brand is dropped even if one was stored.
            if (pageCont == 1 && flowLayoutBrand.getChildCount()==0){
                selectdBrand=null;
            }
            // Search format: "<brandId>,<categoryIds>,<countryIds>", ids joined with "-"
            String str = "";
            if (selectdBrand != null)
                str = str + selectdBrand.getId();
            // Example: brand 12, categories 4 and 9 and no country give "12," + "4-9" + "," + "",
            // which is "12,4-9,". With no filters at all the value is ",,".
            str = str + "," + category + "," + id;
            jsonObject.addProperty("Search",str);
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            // Logs each request body at error level.
            Log.e("jsonObject->", jsonObject.toString());
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            current_call = apiService.apiCallForPostCode("API/GetAllCertifiedProductsAPI", jsonObject);
            current_call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Cleared, with the loading footer, before parsing, so a failed or empty
                    // response still lets scrolling request again.
                    isLoading = false;
                    productListAdapter.removeLoading();
                    CertifiedProductsResponse responseOuter = new Gson().fromJson(response.body(), CertifiedProductsResponse.class);
                    if (responseOuter != null) {
                        if (responseOuter.getIsSuccess()) {
                            try {
                                // Example: page 3 returns 7 items, fewer than 20, so scrolling
                                // stops requesting. If the last page holds exactly 20 items, one
                                // more request returns 0 and the "No more product found" toast
                                // appears.
                                if (responseOuter.getData().getData().size() < pageSize) {
                                    isMoreItem = false;
                                }
                                // A first page replaces the rows, and any other page appends to
                                // them. removeLoading is called a second time for later pages.
                                if (pageCont == 1) {
                                    certifiedProdList.clear();
                                } else {
                                    productListAdapter.removeLoading();
                                }
                                certifiedProdList.addAll(responseOuter.getData().getData());
                                productListAdapter.notifyDataSetChanged();
                                AppController.spinnerStop();
                                noDataText.setVisibility(View.GONE);
                                // The whole list is empty only after an empty first page. The load
                                // from onCreateView opens the dialog, and submit or reset show the
                                // inline text instead.
                                if (certifiedProdList.size() == 0) {
                                    if(check == 0){
                                        Utils.noDataFoundDialog(mAct, "No product found",true);
                                    } else {
                                        noDataText.setVisibility(View.VISIBLE);
                                    }
                                } else if ( responseOuter.getData().getData().size() == 0) {
                                    Toast.makeText(getActivity(), "No more product found", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                if (pageCont > 1) {
                                    pageCont = pageCont - 1;
                                }
                            }
                        } else {
                            if (pageCont > 1) {
                                pageCont = pageCont - 1;
                            }
                            Toast.makeText(getActivity(), responseOuter.getMessage().toString(), Toast.LENGTH_LONG).show();
                        }
                    } else if (pageCont > 1) {
                        pageCont = pageCont - 1;
                    }
                    // Runs on every response path, so the spinner from a first page is always
                    // stopped here.
                    AppController.spinnerStop();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        // Undoes the scroll state, meaning the flag, the footer and the page step,
                        // so the next scroll to the bottom asks for the same page again.
                        isLoading = false;
                        productListAdapter.removeLoading();
                        if (pageCont > 1) {
                            pageCont = pageCont - 1;
                        }
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the request throws. The page step is undone
            // because no response will arrive.
            if (pageCont > 1) {
                pageCont = pageCont - 1;
            }
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Builds a three-option picker. The first option opens CountryList with "Country", the second
     * with "Category", and the third has no case and only closes the dialog. "Clear All" empties
     * both texts and hides Filter_name.
     */
    private void Filter_category() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Filter by");
        String[] options = {"Select Brand","Select Country", "Select  Category"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        CountryList("Country");
                        dialog.dismiss();
                        break;
                    case 1:
                        CountryList("Category");
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.setPositiveButton("Clear All", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                country_text = "";
                category_text = "";
                Filter_name.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a full-screen list of countries or categories, depending on whether type equals
     * "Country" ignoring case. A tap sets the matching text and builds filter_text with the tapped
     * value first. For example, with country "Peru" already chosen, picking category "Snacks"
     * gives "Snacks,Peru". It then shows the text in Filter_name, dismisses the dialog and starts
     * the spinner.
     */
    private void CountryList(final String type) {
        try {
            dialog = new Dialog(mActivity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fragment_dietry);
            RelativeLayout rela_txt = (RelativeLayout) dialog.findViewById(R.id.rela_fod_sub_text);
            rela_txt.setVisibility(View.GONE);
            countryListView = (ListView) dialog.findViewById(R.id.foodList);
            countryListView.setVisibility(View.VISIBLE);
            if (type.equalsIgnoreCase("Country")) {
                countryListView.setAdapter(new CountryListAdapter());
            } else {
                countryListView.setAdapter(new CategoryListAdapter());
            }
            countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (type.equalsIgnoreCase("Country")) {
                        country_text = country_product_categories_List.get(position).getName();
                        if (!category_text.equalsIgnoreCase("")) {
                            filter_text = country_text + "," + category_text;
                        } else {
                            filter_text = country_text;
                        }
                    } else if (type.equalsIgnoreCase("Category")) {
                        category_text = datumArrayListCategory.get(position).getCategoryName();
                        if (!country_text.equalsIgnoreCase("")) {
                            filter_text = category_text + "," + country_text;
                        } else {
                            filter_text = category_text;
                        }
                    }
                    Filter_name.setVisibility(View.VISIBLE);
                    Filter_name.setText(filter_text);
                    dialog.dismiss();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppController.spinnerStart(mActivity);
                        }
                    });
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.removeCallbacks(this);

                        }
                    }, 1000);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the working country list on every call, so it always shows the list's current
     * contents. Every row reports id 0, and convertView is reused when the list view supplies one.
     */
    private class CountryListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return country_product_categories_List.size();
        }

        @Override
        public CountryResp.Datum getItem(int position) {
            return country_product_categories_List.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.manufare_list_item, parent, false);
            }
            TextView countryTextView = convertView.findViewById(R.id.food_category);
            countryTextView.setText(country_product_categories_List.get(position).getName());
            countryTextView.setTypeface(typeFace);
            return convertView;
        }
    }

    /**
     * The same as CountryListAdapter, but over the working category list, showing each category
     * name.
     */
    private class CategoryListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return datumArrayListCategory.size();
        }

        @Override
        public CategoryResponse.Datum getItem(int position) {
            return datumArrayListCategory.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.manufare_list_item, parent, false);
            }
            TextView categoryTextView = convertView.findViewById(R.id.food_category);
            categoryTextView.setText(datumArrayListCategory.get(position).getCategoryName());
            categoryTextView.setTypeface(typeFace);
            return convertView;

        }
    }

    /**
     * The most recently opened sheet. onItemClickSheet cancels it after a brand pick, so it has to
     * be the sheet that delivered the click.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Fetches every country with a GET and stops the spinner on any response. On success the
     * working list becomes the response list and its items are appended to the full copy. A failed
     * result opens the no-data dialog with the server message.
     */
    private void callCountryApi() {
        try {
            AppController.spinnerStart(getActivity());
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForGet("API/GetAllCountry");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    CountryResp resp = new Gson().fromJson(response.body(), CountryResp.class);
                    if (resp == null) return;
                    if (resp.getIsSuccess()) {
                        country_product_categories_List = resp.getData();
                        // appended, not replaced, so each successful response adds its items once
                        // to the copy that onCreateView recreated empty.
                        country_product_categories_List2.addAll(country_product_categories_List);
                    } else {
                        Utils.noDataFoundDialog(mAct, resp.getMessage(),false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Fetches up to 500 categories, with "page" taken from pageCont at call time. On success the
     * working list becomes the response list and its items are appended to the full copy. An empty
     * list opens the no-data dialog, and any exception while reading the data is swallowed.
     */
    private void callCategoryApi() {
        try {
            AppController.spinnerStart(getActivity());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", pageCont);
            jsonObject.addProperty("PageSize", 500);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/SearchProductCategoryByName", jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    CategoryResponse resp = new Gson().fromJson(response.body(), CategoryResponse.class);
                    if (resp == null) return;
                    if (resp.getIsSuccess()) {
                        try {
                            datumArrayListCategory = resp.getData().getData();
                            datumArrayListCategory2.addAll(datumArrayListCategory);
                            if (datumArrayListCategory != null && datumArrayListCategory.size() > 0) {
                                loading = true;
                            } else {
                                Utils.noDataFoundDialog(getActivity());
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        Toast.makeText(getActivity(), resp.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Adapter for the name-search overlay. It reads the datumArrayListSearchByName field on each
     * call, so a new instance is set whenever that field is given a new list.
     */
    private class product extends BaseAdapter {

        @Override
        public int getCount() {
            return datumArrayListSearchByName.size();
        }

        @Override
        public CertifiedProductsResponse.Datum getItem(int position) {
            return datumArrayListSearchByName.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.searchlistlitem, parent, false);
            }
            TextView food_category = (TextView) convertView.findViewById(R.id.food_category);

            // The text is set only for a non-null, non-blank name. Otherwise the row keeps
            // whatever text its view already had.
            if (datumArrayListSearchByName.get(position).getProductName() != null && !datumArrayListSearchByName.get(position).getProductName().equalsIgnoreCase("")) {
                food_category.setText(datumArrayListSearchByName.get(position).getProductName().toString());
            }
            food_category.setTypeface(typeFace);
            return convertView;
        }
    }

    /**
     * One unpaged request for up to 500 products matching the text. It uses the small progress
     * bar, not the full-screen spinner. The overlay is shown only when rows come back, and an
     * empty result hides it and shows a toast.
     */
    private void searchProductByName(String productName) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", 1);
            jsonObject.addProperty("PageSize", 500);
            jsonObject.addProperty("Search", productName);
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/SearchProductByName", jsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    CertifiedProductsResponse responseOuter = new Gson().fromJson(response.body(), CertifiedProductsResponse.class);
                    // An unparsable or non-success HTTP response returns here with the progress
                    // bar hidden and the previous results still listed.
                    if (responseOuter == null) return;
                    if (responseOuter.getIsSuccess()) {
                        try {
                            datumArrayListSearchByName.clear();
                            // The response list replaces the field. A null list leaves the cleared
                            // one, which the branch below shows as no data.
                            if (responseOuter.getData().getData() != null)
                                datumArrayListSearchByName = responseOuter.getData().getData();
                            if(datumArrayListSearchByName != null && datumArrayListSearchByName.size() > 0){
                                fadedBackground.setVisibility(View.VISIBLE);
                                searchlist.setAdapter(new product());
                            } else  {
                                searchlist.setAdapter(new product());
                                fadedBackground.setVisibility(View.GONE);
                                Toast.makeText(mAct, "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        Toast.makeText(getActivity(), responseOuter.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Server error !!!", Toast.LENGTH_LONG).show();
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
     * Shows a non-cancelable framework dialog with an Ok button. The second setMessage replaces
     * the first, so only msg is shown, and the title is the app name.
     */
    private void noDataFoundDialog(String msg) {
        try {
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setMessage("FoodMap Friendly").setTitle(R.string.app_name);
            builder.setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            final android.app.AlertDialog alert = builder.create();
            alert.setTitle(R.string.app_name);
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new bottom sheet for status 0 (brand), 1 (country) or 2 (category) with a matching
     * title and adapter. Any other status leaves the title as in the layout and sets no adapter.
     * The sheet's search box passes its text to that adapter's filter, and an empty text passes
     * "".
     */
    private void openStateDialog(final int status) {
        try {
            View inflate = getLayoutInflater().inflate(R.layout.filter_bottom_sheet, null);
            bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(inflate);
            RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.filterRecyclerView);
            TextView clear = bottomSheetDialog.findViewById(R.id.filterClear);
            ImageView close = bottomSheetDialog.findViewById(R.id.close_dialog);
            EditTextHelveticaRegular search = bottomSheetDialog.findViewById(R.id.bottom_sheet_search);
           TextView title = bottomSheetDialog.findViewById(R.id.bottom_sheet_title);
            if (status == 0) {
                title.setText("Select Brand");
            }
            if (status == 1) {
                title.setText("Select Country");
            }
            if (status == 2) {
                title.setText("Select Category");
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            BrandListAdapter brandListAdapter = null;
            CountryAdapter countryAdapter = null;
            CategoryAdapter categoryAdapter = null;
            if (status == 0) {
                // The working brand list is refilled from the full copy each time the sheet opens,
                // so a narrowed list from an earlier sheet search does not carry over.
                newDatumArrayListProduct.clear();
                newDatumArrayListProduct.addAll(newDatumArrayListProduct2);
                brandListAdapter = new BrandListAdapter(newDatumArrayListProduct, mActivity);
                recyclerView.setAdapter(brandListAdapter);
            }
            if (status == 1) {
                // The selected flag of each full-copy item is set from whether the draft contains
                // an equal entry, so the sheet shows the current draft. Items the draft lacks are
                // unselected.
                for (int i = 0; i < country_product_categories_List2.size(); i++) {
                    if (tempselectCountries.contains(country_product_categories_List2.get(i))) {
                        country_product_categories_List2.get(i).setSelected(true);
                    } else {
                        country_product_categories_List2.get(i).setSelected(false);
                    }
                }
                country_product_categories_List.clear();
                country_product_categories_List.addAll(country_product_categories_List2);
                // The adapter is built on the working list, and setDataList gives it the full
                // copy. onItemClickSheet indexes the same working list.
                countryAdapter = new CountryAdapter(country_product_categories_List, mActivity);
                countryAdapter.setDataList(country_product_categories_List2);
                recyclerView.setAdapter(countryAdapter);
            }
            if (status == 2) {
                for (int i = 0; i < datumArrayListCategory2.size(); i++) {
                    if (tempselectCategories.contains(datumArrayListCategory2.get(i))) {
                        datumArrayListCategory2.get(i).setSelected(true);
                    } else {
                        datumArrayListCategory2.get(i).setSelected(false);
                    }
                }
                datumArrayListCategory.clear();
                datumArrayListCategory.addAll(datumArrayListCategory2);
                categoryAdapter = new CategoryAdapter(datumArrayListCategory, mActivity);
                categoryAdapter.setDataList(datumArrayListCategory2);
                recyclerView.setAdapter(categoryAdapter);
            }
            // Effectively final copies so the anonymous watcher can use them. Only the one that
            // matches status is non-null, and only that one is called.
            BrandListAdapter finalBrandListAdapter = brandListAdapter;
            CountryAdapter finalCountryAdapter = countryAdapter;
            CategoryAdapter finalCategoryAdapter = categoryAdapter;
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (status == 0) {
                        if (!charSequence.toString().equals("")) {
                            finalBrandListAdapter.filter(charSequence.toString());
                        } else {
                            finalBrandListAdapter.filter("");
                        }
                    }
                    if (status == 1) {
                        if (!charSequence.toString().equals("")) {
                            finalCountryAdapter.filter(charSequence.toString());
                        } else {
                            finalCountryAdapter.filter("");
                        }
                    }
                    if (status == 2) {
                        if (!charSequence.toString().equals("")) {
                            finalCategoryAdapter.filter(charSequence.toString());
                        } else {
                            finalCategoryAdapter.filter("");
                        }
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the sheet and clears the committed brand only. The brand draft and
                    // the chips stay as they are.
                    bottomSheetDialog.dismiss();
                    selectdBrand=null;
                }
            });
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a pick from a sheet to the drafts, then redraws the chips. A negative position is
     * ignored. A brand pick replaces the brand draft and closes the sheet. A country or category
     * that is already in its draft is removed, and one that is not is added only when its selected
     * flag is set. The sheet stays open for more picks.
     */
    public void onItemClickSheet(int position, int isState) {
        if (position > -1) {
            if (isState == 0) {
                tempselectdBrand = newDatumArrayListProduct.get(position);
                bottomSheetDialog.cancel();
            }
            if (isState == 1) {
                CountryResp.Datum data = country_product_categories_List.get(position);
                if (tempselectCountries.contains(data)) {
                    tempselectCountries.remove(data);
                } else {
                    if (data.isSelected()) {
                        tempselectCountries.add(data);
                    }
                }
            }
            if (isState == 2) {
                CategoryResponse.Datum data = datumArrayListCategory.get(position);
                if (tempselectCategories.contains(data)) {
                    tempselectCategories.remove(data);
                } else {
                    if (data.isSelected()) {
                        tempselectCategories.add(data);
                    }
                }
            }
            setChips();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }

    /**
     * Puts paging back to the first page. It removes a visible loading footer and clears isLoading
     * so the next getProducts is not blocked, and setting isMoreItem lets scrolling request again
     * after the reload.
     */
    public void refreshData() {
        if (productListAdapter.isLoaderVisible()) {
            productListAdapter.removeLoading();
        }
        isMoreItem = true;
        pageCont = 1;
        isLoading = false;
    }
}
