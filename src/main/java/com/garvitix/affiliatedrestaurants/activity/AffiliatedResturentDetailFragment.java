/*
 * Fragment form of the restaurant profile, filled from the same JSON stored under "AffilatedData".
 * onCreateView inflates the layout, makes the host activity's back icon and upper-cased toolbar
 * title visible, then parses the JSON with Gson. It copies each non-empty field into its view,
 * loading the image with Picasso and splitting cuisines into chips in a FlowLayout. The website
 * and Facebook rows start hidden and appear only for URLs that pass two checks. Those URLs are
 * kept in fields that the click listeners open with an ACTION_VIEW intent. On destroy it passes
 * the host activity to Utils.checkCurrentFragment.
 */
package com.garvitix.affiliatedrestaurants.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.model.RestaurantWithMultipleSearchResponse;
import com.garvitix.utils.PreferenceHelper;
import com.garvitix.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;

public class AffiliatedResturentDetailFragment extends BaseFragment {
    FragmentActivity mActivity;
    ImageView selectImage;
    TextView profileUserName;
    FlowLayout profileCuisineData;
    TextView profileAddress;
    String[] cuisinename;
    TextView profilePhone;
    TextView profileWebsite;
    TextView profileDescription;
    TextView profileFacebook;
    /**
     * Both stay empty unless the matching URL passes both checks below; the click handlers read
     * them when clicked.
     */
    String webUrl = "";
    String facebookUrl = "";
    String AffiliatedList = "";
    RestaurantWithMultipleSearchResponse.Data PreviewData;
    public AffiliatedResturentDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affiliated_resturent_detail, container, false);
        // Kept for buildLabel and the preference read; the fragment is attached while its view is
        // being created, so this is non-null here.
        mActivity = getActivity();
        Utils.hideKeyboard(mAct);

        // Consume clicks so they don't reach views underneath
        view.findViewById(R.id.mainView).setOnClickListener(v -> {
        });
        Utils.hideKeyboard(mAct);
        selectImage = view.findViewById(R.id.select_image);
        profileUserName = view.findViewById(R.id.profile_user_name);
        profileCuisineData = view.findViewById(R.id.profile_cuisine_data);
        profileAddress = view.findViewById(R.id.profile_address);
        profilePhone = view.findViewById(R.id.profile_phone);
        profileWebsite = view.findViewById(R.id.profile_website);
        profileFacebook = view.findViewById(R.id.profile_facebook);
        profileDescription = view.findViewById(R.id.profile_description);
        // These views belong to the host activity's layout, not this fragment's. If either id is
        // missing, the lookup returns null and the next call throws outside the try, so the host
        // must provide both.
        RelativeLayout backIcon = getActivity().findViewById(R.id.back_icon);
        backIcon.setVisibility(View.VISIBLE);
        TextView tvTitle = getActivity().findViewById(R.id.toolbar_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("Accredited Restaurants".toUpperCase());
        // Hidden up front, so the links show only when a URL is accepted below.
        profileWebsite.setVisibility(View.GONE);
        profileFacebook.setVisibility(View.GONE);
        try{
            AffiliatedList = PreferenceHelper.getPreferences("AffilatedData",mActivity);
            if(AffiliatedList != null && !AffiliatedList.equals("")){
                Gson gson = new Gson();
                Type type = new TypeToken<RestaurantWithMultipleSearchResponse.Data>() {
                }.getType();
                // Malformed JSON throws here, and a stored literal null yields a null PreviewData
                // whose first getter throws; both reach the catch at the end.
                PreviewData = gson.fromJson(AffiliatedList,type);
                 // No placeholder is set, so the layout's image stays until Picasso finishes;
                 // no_image replaces it if the load fails.
                 if(PreviewData.getmRestaurantImage() != null && !PreviewData.getmRestaurantImage().equals("")){
                     Picasso.with(getActivity())
                             .load(PreviewData.getmRestaurantImage())
                             .error(R.drawable.no_image)
                             .into(selectImage);
                 }
                 if(PreviewData.getRestaurantCuisine() != null && !PreviewData.getRestaurantCuisine().equals("")){
                     // Pieces are not trimmed: "Thai, Indian" gives the chips "Thai" and "
                     // Indian".
                     cuisinename = PreviewData.getRestaurantCuisine().split(",");
                     for (String item : cuisinename) {
                         TextView view1 = buildLabel(item);
                         int left = 6;
                         int top = 6;
                         int right = 6;
                         int bottom = 6;
                         // Replaces buildLabel's 20 dp by 8 dp padding with 6 px on each side.
                         view1.setPadding(left, top, right, bottom);
                         view1.setGravity(4);
                         profileCuisineData.addView(view1);
                     }
                 }
                 if(PreviewData.getContactNumber() != null && !PreviewData.getContactNumber().equals(""))
                 {
                     profilePhone.setText(PreviewData.getContactNumber());
                 }
                 if(PreviewData.getAddress() != null && !PreviewData.getAddress().equals("")){
                     // The post code follows a comma only when there is one.
                     profileAddress.setText(PreviewData.getAddress()+(PreviewData.getmPostCode() != null ? ","+PreviewData.getmPostCode() : ""));
                 }
                 if(PreviewData.getDescriptionOfBusiness() != null && !PreviewData.getDescriptionOfBusiness().equals("")){
                        profileDescription.setText(PreviewData.getDescriptionOfBusiness());
                 }
                 if (URLUtil.isValidUrl(PreviewData.getWebsiteURL())) {
                     if (Patterns.WEB_URL.matcher(PreviewData.getWebsiteURL()).matches()){
                         profileWebsite.setVisibility(View.VISIBLE);
                         webUrl = PreviewData.getWebsiteURL();
                     }}
                 // The same two checks decide whether the Facebook link is shown.
                 if (URLUtil.isValidUrl(PreviewData.getFacebookURL())) {
                     if (Patterns.WEB_URL.matcher(PreviewData.getFacebookURL()).matches()){
                         profileFacebook.setVisibility(View.VISIBLE);
                         facebookUrl = PreviewData.getFacebookURL();
                     }}
                 if(PreviewData.getCompanyName() != null && !PreviewData.getCompanyName().equals("")){
                        profileUserName.setText(PreviewData.getCompanyName());
                 }
            }
            // Listeners are attached only when nothing above threw. With no stored data they are
            // still attached, but their views stay hidden.
            profileWebsite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The row is visible only after webUrl was set; any failure to start the
                        // viewer, such as no app handling the link, is caught and ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
                    } catch (Exception ex) {
                    }
                }
            });
            profileFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
                    } catch (Exception ex) {
                    }
                }
            });
        }catch(Exception e){
            // Fields after the failing step keep their layout defaults, and the link listeners may
            // be left unattached.
            e.printStackTrace();
        }
        return view;
    }
    /**
     * Chip builder for this screen: black 12 sp text on back_flow_green, 20 dp horizontal and 8 dp
     * vertical padding, and the Gotham Book font read from assets for each label. It uses
     * mActivity, so it must run after onCreateView sets that field.
     */
    private TextView buildLabel(String item) {
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/gothambook.ttf");
        TextView view = new TextView(mActivity);

        view.setText(item);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(Color.parseColor("#000000"));
        view.setPadding((int) dpToPx(20), (int) dpToPx(8), (int) dpToPx(20), (int) dpToPx(8));
        view.setBackgroundResource(R.drawable.back_flow_green);
        view.setTypeface(typeface);

        return view;
    }
    /**
     * Converts dp to pixels for the current display; at a density of 3.0, 20 dp gives 60.0,
     * truncated by the int casts in buildLabel.
     */
    private float dpToPx(float valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the fragment's own teardown; the fragment is still attached during onDestroy,
        // so getActivity() still returns the host here.
        Utils.checkCurrentFragment(getActivity());
    }

}
