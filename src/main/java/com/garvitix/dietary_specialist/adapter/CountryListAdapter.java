/*
 * Renders one collapsible row per country, each holding a state picker, a city picker, a clear
 * icon for each pick, and a next button that shows only once both are picked. Binding reads the
 * selected state, selected city and expanded flag kept on each Datum and writes a panel height
 * back to it, so the Datum objects carry the row state between rebinds. Every tap is passed to the
 * DietaryFragment found in the activity's content_frame, which fetches lists, opens pickers,
 * clears picks or moves on; the adapter changes no selection itself. The context given to the
 * constructor must be a FragmentActivity, because each listener casts it to one.
 */
package com.garvitix.dietary_specialist.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.dietary_specialist.view.DietaryFragment;
import com.garvitix.model.DietaryCountryResponse;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

/**
 * Adapter over a list of country Datum objects; each bind recomputes the row's look from its
 * Datum, so callers change a Datum and then notify the adapter to update a row.
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.CountryViewHolder> {
    private Context context;
    private Typeface typeFace;


    /**
     * Held by reference, not copied, so changes the caller makes to the same list appear after a
     * notify call; getItemCount reads its size directly.
     */
    private ArrayList<DietaryCountryResponse.Datum> foodListDatum;
    private int lastExpandPos = -1;

    public CountryListAdapter(Context context, ArrayList<DietaryCountryResponse.Datum> foodListDatum) {
        this.foodListDatum = foodListDatum;
        this.context = context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "Gotham-Bold_21010.ttf");
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's size parameters are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item2, parent, false);
        return new CountryViewHolder(v);
    }

    /**
     * Looks up the views of list_item2 once per holder, so binds reuse them instead of searching
     * the view tree each time.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        LinearLayout main_item;
        ImageView icn_updown;
        LinearLayout flexibleView;
        LinearLayout clickView;
        CardView card_state;
        CardView card_city;
        TextView tvState;
        TextView tvCity;
        CardView btNext;
        ImageView cancel_state;
        ImageView cancel_city;

        CountryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.food_category);
            main_item = itemView.findViewById(R.id.main_item);
            icn_updown = itemView.findViewById(R.id.icn_updown);
            flexibleView = itemView.findViewById(R.id.flexibleView);
            clickView = itemView.findViewById(R.id.clickView);
            card_city = itemView.findViewById(R.id.card_city);
            card_state = itemView.findViewById(R.id.card_state);
            btNext = itemView.findViewById(R.id.btNext);
            tvCity = itemView.findViewById(R.id.tvCity);
            tvState = itemView.findViewById(R.id.tvState);
            this.cancel_state = itemView.findViewById(R.id.cancel_state);
            this.cancel_city = itemView.findViewById(R.id.cancel_city);
        }
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, final int position) {
        try {
            // A null or empty country skips every step below, so such a row gets no text, height
            // or listeners from this bind.
            if (foodListDatum.get(position).getCountry() != null) {
                if (!foodListDatum.get(position).getCountry().equalsIgnoreCase("")) {
                    holder.categoryName.setText(foodListDatum.get(position).getCountry());

                    // A picked state shows its name and clear icon; otherwise the text is blanked
                    // and the icon hidden so a recycled row keeps no earlier pick.
                    if (foodListDatum.get(position).getSelectedState() != null) {
                        holder.tvState.setText(foodListDatum.get(position).getSelectedState().getStateName());
                        holder.cancel_state.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvState.setText("");
                        holder.cancel_state.setVisibility(View.GONE);
                    }

                    // Same rule for the city: its name and clear icon show only while a city is
                    // picked.
                    if (foodListDatum.get(position).getSelectedCity() != null) {
                        holder.tvCity.setText(foodListDatum.get(position).getSelectedCity().getmCityName());
                        holder.cancel_city.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCity.setText("");
                        holder.cancel_city.setVisibility(View.GONE);
                    }

                    // Panel height follows the picks: both picked gives 170 dp with the next
                    // button shown, anything less gives 120 dp with it gone, so a row with only a
                    // state stays at 120 dp.
                    if (foodListDatum.get(position).getSelectedState() != null && foodListDatum.get(position).getSelectedCity() != null) {
                        foodListDatum.get(position).setHtDp(170);
                        holder.btNext.setVisibility(View.VISIBLE);
                    } else {
                        foodListDatum.get(position).setHtDp(120);
                        holder.btNext.setVisibility(View.GONE);
                    }
                    // The height is set and laid out before the expand or collapse step, so the
                    // panel already has the size that matches the current picks.
                    holder.flexibleView.getLayoutParams().height = Utils.dpToPx(foodListDatum.get(position).getHtDp());
                    holder.flexibleView.requestLayout();

                    // Expanded rows get the green background, white title and arrow tint, an arrow
                    // turned to -90 degrees, and the panel opened to the derived height over 400
                    // ms; collapsed rows reverse each of these and close the panel to 0.
                    if (foodListDatum.get(position).getExpanded()) {
                        holder.main_item.setBackground(context.getResources().getDrawable(R.drawable.item_background_green));
                        holder.categoryName.setTextColor(context.getResources().getColor(R.color.white));
                        int heightInPx = Utils.dpToPx(foodListDatum.get(position).getHtDp());
                        Utils.expand(holder.flexibleView, 400, heightInPx);
                        holder.icn_updown.animate().rotation(-90).setDuration(400).start();
                        ImageViewCompat.setImageTintList(holder.icn_updown, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
                    } else {
                        holder.main_item.setBackground(context.getResources().getDrawable(R.drawable.item_background));
                        holder.categoryName.setTextColor(context.getResources().getColor(R.color.green6));
                        holder.icn_updown.animate().rotation(0).setDuration(400).start();
                        Utils.collapse(holder.flexibleView, 400, 0);
                        ImageViewCompat.setImageTintList(holder.icn_updown, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green6)));
                    }

                    // Tapping the header sends the position, the flag true and the row view to the
                    // fragment, which decides what the tap does.
                    holder.clickView.setOnClickListener(v -> {
                        // Requires the adapter's context to be a FragmentActivity; the cast
                        // happens when the tap arrives, not at bind time.
                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (myFragment instanceof DietaryFragment) {
                            ((DietaryFragment) myFragment).onStateCityItemClick(position, true, holder.itemView);
                        }
                    });



                    // The first tap asks the fragment to load states for this row; once a state
                    // response is stored on the Datum, later taps open the picker with that stored
                    // list.
                    holder.card_state.setOnClickListener(v -> {
                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (myFragment instanceof DietaryFragment) {

                            if (foodListDatum.get(position).getStateResponse() == null) {
                                ((DietaryFragment) myFragment).callStateApi(position);
                            } else {
                                ((DietaryFragment) myFragment).openStateDialog(foodListDatum.get(position).getStateResponse().getData(), position);
                            }

                        }


                    });


                    // The city picker needs a picked state, or else a toast asks for one; city
                    // data is stored on the picked state object, so each state object keeps its
                    // own cities.
                    holder.card_city.setOnClickListener(v -> {

                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (foodListDatum.get(position).getSelectedState() == null) {
                            Toast.makeText(context, "Please select state", Toast.LENGTH_SHORT).show();
                        } else {
                            if (foodListDatum.get(position).getSelectedState().getCityData() == null) {
                                ((DietaryFragment) myFragment).callCityApi(position);
                            } else {
                                ((DietaryFragment) myFragment).openCityDialog(foodListDatum.get(position).getSelectedState().getCityData().getData(), position);
                            }
                        }
                    });

                    // Both clear icons use the same fragment call: true clears the state, and
                    // false (below) clears the city.
                    holder.cancel_state.setOnClickListener(v -> {
                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (myFragment instanceof DietaryFragment) {
                            ((DietaryFragment) myFragment).cancelItem(position, true);

                        }
                    });

                    holder.cancel_city.setOnClickListener(v -> {
                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (myFragment instanceof DietaryFragment) {
                            ((DietaryFragment) myFragment).cancelItem(position, false);
                        }
                    });

                    // Reached only when both picks exist, since the button is gone otherwise; the
                    // fragment opens the list page for this row.
                    holder.btNext.setOnClickListener(v -> {
                        FragmentActivity activity = (FragmentActivity) context;
                        Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                        if (myFragment instanceof DietaryFragment) {
                            ((DietaryFragment) myFragment).navigateToDietryListPage(position);

                        }


                    });
                }
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the row is left as far as binding got.
            e.printStackTrace();
        }
    }

    /**
     * One row per Datum, including rows skipped for an empty country.
     */
    @Override
    public int getItemCount() {
        return foodListDatum.size();
    }
}
