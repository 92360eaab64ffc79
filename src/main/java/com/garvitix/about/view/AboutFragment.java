/*
 * Lists About entries fetched from a server, plus four local entries, in a one-column RecyclerView
 * and routes taps on them. onCreateView sets up the toolbar and list and calls callAboutDetailsApi
 * for page 1; the asynchronous callback replaces the list field with the server data, appends the
 * local entries and then builds the adapter. The touch listener reads that same list field by
 * position: the how-to entry opens HowItsWorkFragment, the three link entries open
 * AboutDetailsFragment with their URL as description, and any other entry expands or collapses its
 * description in place, tracked by the entry's expanded flag.
 */
package com.garvitix.about.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.ConnectionDetector;
import com.garvitix.R;
import com.garvitix.about.adapter.AboutListAdapter;
import com.garvitix.about.model.AboutListResponse;
import com.garvitix.about.model.Datum;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.howitswork.HowItsWorkFragment;
import com.garvitix.utils.ClickListener;
import com.garvitix.utils.RecyclerTouchListener;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutFragment extends BaseFragment {
    /**
     * Sent as the "page" field; with a page size of 100 the single request fetches at most the
     * first hundred entries.
     */
    private int pageCont = 1;
    View rootView;
    private AboutListAdapter aboutListAdapter;
    private RecyclerView aboutRecyclerView;
    private Typeface typeFace;
    Activity activity = null;
    /**
     * Starts empty and is replaced, not appended to, by the list in the response, so the adapter
     * and the click handler share one list object after a load.
     */
    private ArrayList<Datum> aboDatumArrayList = new ArrayList<>();
    private boolean loading = true;
    private static int pastVisibleItems = 0, visibleItemCount = 0, totalItemCount = 0, displayedPosition=0;
    GridLayoutManager layoutManager;
    ConnectionDetector cd;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        Utils.hideKeyboard(mAct);
        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("About Us".toUpperCase());
        // The empty listener makes the root view consume taps so they do not reach views behind
        // this fragment.
        rootView.findViewById(R.id.mainView).setOnClickListener(view -> {
            //Avoid click event
        });
        aboutRecyclerView = (RecyclerView) rootView.findViewById(R.id.aboutRecyclerView);
        aboutRecyclerView.setHasFixedSize(true);
        // A span count of 1 lays the grid out as a single-column list.
        layoutManager = new GridLayoutManager(activity, 1);
        aboutRecyclerView.setLayoutManager(layoutManager);

        callAboutDetailsApi(pageCont);

        // Positions from the touch listener index the list field directly, which matches the
        // adapter because the adapter is built from that same list.
        aboutRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, aboutRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Exact title match; the how-to entry is created locally, so its title is always
                // the one set in the callback.
                if (aboDatumArrayList.get(position).getTitle().equals("How to use the App?")) {
                    Fragment newFragment = new HowItsWorkFragment();
                    Bundle args = new Bundle();
                    args.putString("Value", "AboutUs");
                    newFragment.setArguments(args);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // add keeps this list in content_frame beneath the new fragment, and the back
                    // stack entry lets Back remove it and return here.
                    transaction.add(R.id.content_frame, newFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    String title = aboDatumArrayList.get(position).getTitle();
                    // These titles must match the ones AboutDetailsFragment checks, since only
                    // they make it load the description as a URL.
                    if (title.equals("Instagram @sampleapp") || title.equals("Facebook Sample App") || title.equals("Sample App Website")) {
                        Fragment newFragment = new AboutDetailsFragment();
                        Bundle args = new Bundle();
                        args.putString("Title", aboDatumArrayList.get(position).getTitle());
                        args.putString("Description", aboDatumArrayList.get(position).getDescription());
                        newFragment.setArguments(args);
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.add(R.id.content_frame, newFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();

                    } else {
                        // Expand or collapse the item's description in place
                        View parentLayout = view.findViewById(R.id.aboutListChildLayout);
                        // The flag on the entry remembers the state across taps and is flipped
                        // before the view is animated.
                        boolean isExpanded = aboDatumArrayList.get(position).getExpanded();
                        if (isExpanded) {
                            aboDatumArrayList.get(position).setExpanded(false);
                            Utils.collapseFlexible(parentLayout);
                            // The arrow's duration is the height in dp, read after the flexible
                            // call; a 300 px height at density 2.0 gives a 150 ms rotation, to 90
                            // degrees when opening and back to 0 when closing.
                            int duration = parentLayout.getMeasuredHeight();
                            view.findViewById(R.id.ic_updown).animate().rotation(0).setDuration((int) (duration / parentLayout.getContext().getResources().getDisplayMetrics().density)).start();
                        } else {
                            aboDatumArrayList.get(position).setExpanded(true);
                            Utils.expandFlexible(parentLayout);
                            int duration = parentLayout.getMeasuredHeight();
                            view.findViewById(R.id.ic_updown).animate().rotation(90).setDuration((int) (duration / parentLayout.getContext().getResources().getDisplayMetrics().density)).start();
                        }
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        return rootView;
    }


    /*call about details api*/
    private void callAboutDetailsApi(int countSetPageNumber) {
        try {
            AppController.showLoader = true;
            AppController.spinnerStart(getActivity());

            // Request body: page number, page size 100, empty search text, orderByAsc 5 and
            // IsPostBack true, all sent as given.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page", countSetPageNumber);
            jsonObject.addProperty("PageSize", 100);
            jsonObject.addProperty("Search", "");
            jsonObject.addProperty("orderByAsc", 5);
            jsonObject.addProperty("IsPostBack", true);

            Call<JsonObject> call = ApiClient.getClient().create(ApiInterface.class).apiCallForPostCode("API/SearchAboutDetailByTitle",
                    jsonObject);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers these
            // callbacks on the main thread, where views may be touched.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AboutListResponse aboutListResponse = new Gson().fromJson(response.body(), AboutListResponse.class);
                    // An error status has no body, and Gson returns null for it: a server error.
                    if (aboutListResponse == null) {
                        // A null Throwable is passed only to reuse onFailure's spinner stop and
                        // error toast; onFailure never reads it.
                        onFailure(call, null);
                    } else if (aboutListResponse.getIsSuccess()) {
                        aboDatumArrayList = aboutListResponse.getData().getData();
                        // The local entries and the adapter are added only when the server returns
                        // at least one entry.
                        if (aboDatumArrayList != null && aboDatumArrayList.size() > 0) {
                            loading = true;

                            /*How to use the app?*/
                            Datum howToUse = new Datum();
                            howToUse.setTitle("How to use the App?");

                            /*Instagram*/
                            Datum instagram = new Datum();
                            instagram.setTitle("Instagram @sampleapp");
                            instagram.setDescription("https://www.instagram.com/sampleapp");


                            /*Facebook*/
                            Datum facebook = new Datum();
                            facebook.setTitle("Facebook Sample App");
                            facebook.setDescription("https://www.facebook.com/SampleApp");


                            /*Website*/
                            Datum website = new Datum();
                            website.setTitle("Sample App Website");
                            website.setDescription("https://sampleapp.example/");

                            aboDatumArrayList.add(howToUse);
                            aboDatumArrayList.add(instagram);
                            aboDatumArrayList.add(facebook);
                            aboDatumArrayList.add(website);

                            // A new adapter is built on each successful load rather than updating
                            // an existing one.
                            aboutListAdapter = new AboutListAdapter(activity, aboDatumArrayList);
                            aboutRecyclerView.setAdapter(aboutListAdapter);
                        } else {
                            // On an empty or null list no adapter is set, so the list stays empty
                            // behind the dialog.
                            Utils.noDataFoundDialog(mAct, "No Data Found", true);
                        }
                        AppController.spinnerStop();
                    } else {
                        // The server's message is shown when it reports failure.
                        Toast.makeText(activity, aboutListResponse.getMessage().toString(), Toast.LENGTH_LONG).show();
                        AppController.spinnerStop();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Exceptions from stopping the spinner or from the toast are caught and
                    // printed so they do not escape the callback.
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(activity, "Server error !!!", Toast.LENGTH_LONG).show();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }

}
