/*
 * Shows restaurant search results as rows with an underlined name, phone, address plus postcode,
 * comma-separated cuisine chips in a FlowLayout and a Picasso-loaded image. Two lists back the
 * adapter: the displayed list, which is the caller's own list changed in place, and a snapshot
 * copied at construction. filter rebuilds the displayed list from the snapshot, and
 * addDataToFilterList refreshes the snapshot from whatever is displayed. Tapping a row saves the
 * item as JSON in preferences and adds a detail fragment over content_frame, so the host must be a
 * FragmentActivity with that container and a noDataText view.
 */
package com.garvitix.affiliatedrestaurants.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentPreviewActivity;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedResturentDetailFragment;
import com.garvitix.affiliatedrestaurants.model.RestaurantWithMultipleSearchResponse;
import com.garvitix.utils.PreferenceHelper;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class AffilatedRestaurantMultiSearchAdapter extends RecyclerView.Adapter<AffilatedRestaurantMultiSearchAdapter.RecipeListViewHolder> {
    private Activity context;
    String cuisinename[];
    /**
     * Same object the caller passed in, so filter's clear and add calls also change the caller's
     * list.
     */
    private ArrayList<RestaurantWithMultipleSearchResponse.Data> searchGradientList;
    /**
     * Snapshot that filter reads from; it only changes through addDataToFilterList.
     */
    private ArrayList<RestaurantWithMultipleSearchResponse.Data> dataListAllList = new ArrayList<>();

    public AffilatedRestaurantMultiSearchAdapter(ArrayList<RestaurantWithMultipleSearchResponse.Data> searchGradientList, Activity context) {
        // Copy is taken before aliasing, so later edits to the caller's list are not in the
        // snapshot until addDataToFilterList runs.
        this.dataListAllList.addAll(searchGradientList);
        this.searchGradientList = searchGradientList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecipeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resturant_list, viewGroup, false);
        return new RecipeListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeListViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed, so the row can stay partly bound
        // with values from a recycled item.
        try {
            if (searchGradientList.get(position).getCompanyName() != null && !TextUtils.isEmpty(searchGradientList.get(position).getCompanyName())) {
                // The u tags go through Html.fromHtml, which turns them into an underline span
                // rather than showing them as text.
                String underlineItem = "<u>" + searchGradientList.get(position).getCompanyName() + "</u>";
                holder.restaurantName.setText(Html.fromHtml(underlineItem));
            } else {
                holder.restaurantName.setText("");
            }
            if (searchGradientList.get(position).getContactNumber() != null && !TextUtils.isEmpty(searchGradientList.get(position).getContactNumber())) {
                holder.restaurantphone.setText(searchGradientList.get(position).getContactNumber());
                holder.icon_phone.setVisibility(View.VISIBLE);
            } else {
                holder.restaurantphone.setText("");
                holder.icon_phone.setVisibility(View.GONE);
            }
            if (searchGradientList.get(position).getAddress() != null && !TextUtils.isEmpty(searchGradientList.get(position).getAddress())) {
                // The postcode is appended only when non-empty; for example "1 High St" with "AB1"
                // shows "1 High St, AB1", and with an empty postcode just "1 High St".
                holder.restaurantAddress.setText(searchGradientList.get(position).getAddress() + (TextUtils.isEmpty(searchGradientList.get(position).getmPostCode()) ? "" : ", " + searchGradientList.get(position).getmPostCode()));
                holder.icon_address.setVisibility(View.VISIBLE);
            } else {
                holder.restaurantAddress.setText("");
                holder.icon_address.setVisibility(View.GONE);
            }

            // Recycled holders still carry the chips of the row they showed before, so they are
            // cleared before new ones are added.
            if (holder.mFlowLayout.getChildCount() > 0) {
                holder.mFlowLayout.removeAllViews();
            }


            if (searchGradientList.get(position).getRestaurantCuisine() != null && !TextUtils.isEmpty(searchGradientList.get(position).getRestaurantCuisine())) {
                // Split is on bare commas with no trimming, so "Thai, Indian" yields the chips
                // "Thai" and " Indian".
                cuisinename = searchGradientList.get(position).getRestaurantCuisine().split(",");
                for (String cuisineItem : cuisinename) {
                    holder.mFlowLayout.addView(buildLabel(cuisineItem, position));
                    // Reset on each pass of the loop, so the layout ends up tagged with the last
                    // cuisine only.
                    holder.mFlowLayout.setTag(cuisineItem + "-" + position);
                }
            }
            if (searchGradientList.get(position).getmRestaurantImage() != null && !TextUtils.isEmpty(searchGradientList.get(position).getmRestaurantImage())) {
                Picasso.with(context).load(searchGradientList.get(position).getmRestaurantImage()).error(R.drawable.no_image).into(holder.imageView);
            } else {
                // Cancelling first stops an earlier load for this recycled ImageView from
                // replacing the placeholder once it finishes.
                Picasso.with(context).cancelRequest(holder.imageView);
                holder.imageView.setImageResource(R.drawable.no_image);
            }

            // A new listener replaces the old one on each bind; it reads the list at the position
            // captured at bind time.
            holder.ItemCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RestaurantWithMultipleSearchResponse.Data itemdata = searchGradientList.get(position);
                    Gson gson = new Gson();
                    String json = gson.toJson(itemdata);
                    // The tapped item is serialized with Gson and stored under the key
                    // "AffilatedData".
                    PreferenceHelper.savePreferences(context, "AffilatedData", json);
                    Intent AffiliatedResturentPreviewActivity = new Intent(context, AffiliatedRestaurentPreviewActivity.class);
                    AffiliatedResturentPreviewActivity.putExtra("Data", (Serializable) searchGradientList.get(position));
                    Fragment fragment = new AffiliatedResturentDetailFragment();
                    // Casting requires context to be a FragmentActivity; add rather than replace
                    // keeps this list under the new fragment, and addToBackStack lets Back remove
                    // it.
                    FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.content_frame, fragment);
                    ft.addToBackStack(null);
                    ft.commit();

                }
            });

        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return searchGradientList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class RecipeListViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView restaurantName, restaurantAddress, restaurantphone;
        RelativeLayout ItemCardView;
        FlowLayout mFlowLayout;
        ImageView icon_phone, icon_address;

        public RecipeListViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.create_recipe_img);
            mFlowLayout = itemView.findViewById(R.id.restaurant_flowvalue);
            restaurantName = itemView.findViewById(R.id.restaurant_name);
            restaurantAddress = itemView.findViewById(R.id.restaurant_address);
            restaurantphone = itemView.findViewById(R.id.restaurant_phone);
            icon_phone = itemView.findViewById(R.id.icon_phone);
            icon_address = itemView.findViewById(R.id.icon_address);
            ItemCardView = itemView.findViewById(R.id.item_view);
        }
    }

    /**
     * Builds one cuisine chip; the typeface is loaded from assets anew on each call, once per
     * chip.
     */
    private TextView buildLabel(String searchKey, int position) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/gothambook.ttf");
        final TextView textView = new TextView(context);
        textView.setText(searchKey);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        textView.setTextColor(Color.parseColor("#000000"));
        // 8dp left and right, 4dp top and bottom, converted to pixels; on a screen with density
        // 2.0 that is 16px and 8px.
        textView.setPadding((int) dpToPx(8), (int) dpToPx(4), (int) dpToPx(8), (int) dpToPx(4));
        textView.setBackgroundResource(R.drawable.back_flow_greenlight);
        textView.setTypeface(tf);
        textView.setTag(searchKey + position);
        return textView;
    }


    /**
     * Converts dp to pixels with the current display density; the result is a float that callers
     * truncate to int.
     */
    private float dpToPx(final float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Case-insensitive substring match on company name, using the default locale. Items with a
     * null or empty name never match. An empty query restores the full list and shows the
     * noDataText view, which must exist in context, only if that list is empty.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The displayed list is emptied first and rebuilt from the snapshot, so repeated calls
        // never compound an earlier filter.
        searchGradientList.clear();
        if (charText.length() == 0) {

            searchGradientList.addAll(dataListAllList);
            // With an empty query the empty-state view tracks the snapshot, since it is what gets
            // restored.
            context.findViewById(R.id.noDataText).setVisibility(dataListAllList.isEmpty() ? View.VISIBLE : View.GONE);

        } else {

            for (RestaurantWithMultipleSearchResponse.Data getResponseSearching : dataListAllList) {

                if (getResponseSearching.getCompanyName() != null && !getResponseSearching.getCompanyName().equals("")) {
                    if (getResponseSearching.getCompanyName().toLowerCase(Locale.getDefault()).contains(charText)) {

                        searchGradientList.add(getResponseSearching);
                    }
                }

            }
            // After a non-empty query the empty-state view shows only when nothing matched.
            if (searchGradientList != null && searchGradientList.size() == 0) {
                context.findViewById(R.id.noDataText).setVisibility(View.VISIBLE);
            } else {
                context.findViewById(R.id.noDataText).setVisibility(View.GONE);
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Takes the displayed list as the new snapshot; called after a non-empty filter, the snapshot
     * shrinks to just the matches.
     */
    public void addDataToFilterList(){
        dataListAllList.clear();
        dataListAllList.addAll(searchGradientList);
    }
}
