/*
 * Lists specialists by name, with a loading footer for paging. Tapping a name sends its position,
 * the flag false and the row view to the DietaryFragment in content_frame. addLoading appends a
 * blank Datum and sets isLoaderVisible; getItemViewType then marks the last position as the
 * loader, and removeLoading takes that entry out. The placeholder therefore has to be removed
 * before more items are added.
 */
package com.garvitix.dietary_specialist.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.dietary_specialist.model.DietarySpecialistResponse;
import com.garvitix.dietary_specialist.view.DietaryFragment;

import java.util.ArrayList;

public class SearchExpertListAdapter extends RecyclerView.Adapter<SearchExpertListAdapter.ExpertViewHolder> {
    private Context context;
    private Typeface typeFace;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_LOADING = 0;
    /**
     * Set by addLoading and cleared by removeLoading; while it is true, the final row uses
     * item_loading.
     */
    private boolean isLoaderVisible = false;


    /**
     * Held by reference, so addLoading and removeLoading change the caller's list as well.
     */
    private ArrayList<DietarySpecialistResponse.Datum> foodListDatum;

    public SearchExpertListAdapter(Context context, ArrayList<DietarySpecialistResponse.Datum> foodListDatum) {
        this.foodListDatum = foodListDatum;
        this.context = context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "Gotham-Bold_21010.ttf");
    }

    @NonNull
    @Override
    public ExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_NORMAL and VIEW_TYPE_LOADING come from getItemViewType, so the default
        // branch does not run.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ExpertViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item, parent, false));

            case VIEW_TYPE_LOADING:
                return new ExpertViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_loading, parent, false));


            default:
                return null;
        }

    }

    class ExpertViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;

        ExpertViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.food_category);
        }
    }

    @Override
    public void onBindViewHolder(final ExpertViewHolder holder, final int position) {

        // Loader rows have no name to show and are left as inflated.
        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
            try {
                // A recycled row drops an earlier row's text and listener first, so a null or
                // empty name shows nothing and opens nothing.
                holder.categoryName.setText("");
                holder.categoryName.setOnClickListener(null);
                if (foodListDatum.get(position).getName() != null) {
                    if (!foodListDatum.get(position).getName().equalsIgnoreCase("")) {
                        holder.categoryName.setText(foodListDatum.get(position).getName());
                        // The fragment receives the position captured at bind time.
                        holder.categoryName.setOnClickListener(v -> {

                            // The adapter's context must be a FragmentActivity for this cast to
                            // succeed.
                            FragmentActivity activity = (FragmentActivity) context;
                            Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

                            if (myFragment instanceof DietaryFragment) {

                                ((DietaryFragment) myFragment).onStateCityItemClick(position, false, holder.itemView);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Binding errors are printed, and the row is left as far as binding got.
                e.printStackTrace();
            }

        }
    }

    /**
     * Counts the loader placeholder too while it is shown.
     */
    @Override
    public int getItemCount() {
        return foodListDatum.size();
    }


    public void addLoading() {
        isLoaderVisible = true;
        // Datum is an inner class, so building one needs a DietarySpecialistResponse instance; its
        // fields are left as constructed.
        DietarySpecialistResponse.Datum datum = new DietarySpecialistResponse().new Datum();
        foodListDatum.add(datum);
        notifyDataSetChanged();
    }

    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            // This is -1 on an empty list, which the check below skips.
            int position = foodListDatum.size() - 1;
            if (position > -1) {
                DietarySpecialistResponse.Datum item = foodListDatum.get(position);
                if (item != null) {
                    foodListDatum.remove(position);
                    // Only the removed position is notified, unlike the full refresh in
                    // addLoading.
                    notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the loader shown and 6 entries, position 5 is the loader and positions 0
        // to 4 are normal.
        return (isLoaderVisible && position == foodListDatum.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }


    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }
}
