/*
 * Shows a read-only profile of one restaurant whose JSON was saved earlier under the preference
 * key "AffilatedData". onCreate binds the views, parses that string with Gson into a
 * RestaurantWithMultipleSearchResponse.Data, and copies each non-empty field into its view. It
 * loads the image with Glide and turns the comma-separated cuisine list into one styled label per
 * entry inside a FlowLayout. Fields that are null or empty keep whatever the layout defines, as
 * does every field after a step that throws. The back arrow just finishes the activity.
 */
package com.garvitix.affiliatedrestaurants.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.model.RestaurantWithMultipleSearchResponse;
import com.garvitix.font.TextViewHelveticaBold;
import com.garvitix.utils.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;

import java.lang.reflect.Type;

public class AffiliatedRestaurentPreviewActivity extends AppCompatActivity {
    ImageView innerBackArrow;
    TextView innerTitle;
    ImageView selectImage;
    TextViewHelveticaBold profileUserName;
    FlowLayout profileCuisineData;
    TextViewHelveticaBold profileAddress;
    String[] cuisinename;
    TextViewHelveticaBold profilePhone;
    TextViewHelveticaBold profileWebsite;
    TextViewHelveticaBold profileDescription;
    String AffiliatedList = "";
    /**
     * Set only when the stored string is non-empty; otherwise it stays null and no view is filled.
     */
    RestaurantWithMultipleSearchResponse.Data PreviewData;
    Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_preview);
        mActivity = this;
        innerBackArrow = findViewById(R.id.inner_back_arrow);
        innerTitle = findViewById(R.id.inner_title);
        selectImage = findViewById(R.id.select_image);
        profileUserName = findViewById(R.id.profile_user_name);
        profileCuisineData = findViewById(R.id.profile_cuisine_data);
        profileAddress = findViewById(R.id.profile_address);
        profilePhone = findViewById(R.id.profile_phone);
        profileWebsite = findViewById(R.id.profile_website);
        profileDescription = findViewById(R.id.profile_description);

        innerTitle.setText("Accredited Restaurants");

        try {
            // When nothing is stored, the whole block is skipped and the screen shows only the
            // title and the layout defaults.
            AffiliatedList = PreferenceHelper.getPreferences("AffilatedData", mActivity);
            if (AffiliatedList != null && !AffiliatedList.equals("")) {
                Gson gson = new Gson();
                Type type = new TypeToken<RestaurantWithMultipleSearchResponse.Data>() {
                }.getType();
                // Malformed JSON throws inside Gson. A stored literal null gives a null
                // PreviewData, and the first getter call on it then throws. Both cases land in the
                // catch below.
                PreviewData = gson.fromJson(AffiliatedList, type);
                // Glide is started only for a non-empty image URL; appicon shows while loading and
                // stays if the load fails.
                if (PreviewData.getmRestaurantImage() != null && !PreviewData.getmRestaurantImage().equals("")) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.appicon);
                    options.error(R.drawable.appicon);
                    Glide.with(mActivity)
                            .applyDefaultRequestOptions(options)
                            .load(PreviewData.getmRestaurantImage())
                            .into(selectImage);
                }
                if (PreviewData.getRestaurantCuisine() != null && !PreviewData.getRestaurantCuisine().equals("")) {
                    // split keeps spaces and inner empty pieces: "Thai, Indian" makes labels
                    // "Thai" and " Indian", and "Thai,,Indian" adds an empty middle label, while
                    // trailing commas add nothing.
                    cuisinename = PreviewData.getRestaurantCuisine().split(",");
                    for (String item : cuisinename) {
                        TextView view = buildLabel(item);
                        int left = 6;
                        int top = 6;
                        int right = 6;
                        int bottom = 6;
                        // These raw pixel values replace the dp padding that buildLabel already
                        // set, so each label ends up with 6 px on every side.
                        view.setPadding(left, top, right, bottom);
                        view.setGravity(4);
                        profileCuisineData.addView(view);
                    }
                }
                if (PreviewData.getContactNumber() != null && !PreviewData.getContactNumber().equals("")) {
                    profilePhone.setText(PreviewData.getContactNumber());
                }
                if (PreviewData.getAddress() != null && !PreviewData.getAddress().equals("")) {
                    // The post code follows a comma when there is one. "1 High St" with "AB1"
                    // gives "1 High St,AB1", and with no post code just "1 High St".
                    profileAddress.setText(PreviewData.getAddress() + (PreviewData.getmPostCode() != null ? "," + PreviewData.getmPostCode() : ""));
                }
                if (PreviewData.getDescriptionOfBusiness() != null && !PreviewData.getDescriptionOfBusiness().equals("")) {
                    profileDescription.setText(PreviewData.getDescriptionOfBusiness());
                }
                if (PreviewData.getWebsiteURL() != null && !PreviewData.getWebsiteURL().equals("")) {
                    profileWebsite.setText(PreviewData.getWebsiteURL());
                }
                if (PreviewData.getCompanyName() != null && !PreviewData.getCompanyName().equals("")) {
                    profileUserName.setText(PreviewData.getCompanyName());
                }
            }
        } catch (Exception e) {
            // The fields are filled in order, so a failure part-way, such as a missing font asset
            // in buildLabel, leaves the phone, address and later fields unset.
            e.printStackTrace();
        }
        // Attached outside the try, so the back arrow still works when loading or parsing fails.
        innerBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one cuisine chip: white 16 sp text in the Gotham Book asset font on the green rounded
     * background, padded 16 dp left and right and 8 dp top and bottom. The typeface is read from
     * assets again for every label.
     */
    private TextView buildLabel(String item) {
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/gothambook.ttf");
        TextView view = new TextView(this);

        view.setText(item);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#ffffff"));
        view.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
        view.setBackgroundResource(R.drawable.background_green_rounded);
        view.setTypeface(typeface);

        return view;
    }

    /**
     * Converts density-independent pixels to pixels for this screen. At a density of 2.0, 16 dp
     * gives 32.0, and callers cast the result to int, dropping any fraction.
     */
    private float dpToPx(float valueInDp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }
}
