/*
 * Shows meal plans by name and opens a plan's details by pushing a MealPlansFragment into the main
 * content frame. It uses the same trailing loading row as AdapterRecepies. addLoading appends an
 * extra element and raises isLoaderVisible, getItemViewType treats the last index as the loader
 * while that flag holds, and removeLoading drops that element. The context must be a
 * FragmentActivity, because both the fragment lookup and the navigation cast it.
 */
package com.garvitix.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.resources.model.MealPlanModel;
import com.garvitix.resources.view.MealPlansFragment;
import com.garvitix.resources.view.MealsFragment;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class AdapterMeals extends RecyclerView.Adapter<AdapterMeals.MyViewHolder> {
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private boolean isLoaderVisible = false;
    ArrayList<MealPlanModel.Datum> list;
    Context context;

    public AdapterMeals(Context context, ArrayList<MealPlanModel.Datum> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certified_product, parent, false);
                return new MyViewHolder(view);
            }

            case VIEW_TYPE_LOADING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new MyViewHolder(view);
            }

        }
        return null;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
            holder.pro_name.setText(list.get(position).getName());
            Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Taps are wired only while the frame currently shows a MealsFragment. From any other
            // screen the row shows its name but gets no new listener.
            if (fragment instanceof MealsFragment)
                holder.itemView.setOnClickListener(view -> {
                    MealPlansFragment mealPlansFragment = new MealPlansFragment();
                    Bundle bundle = new Bundle();
                    // The whole element goes into the bundle under "Datum", which requires its
                    // type to be Serializable. The new fragment receives it through setArguments
                    // before it is added.
                    bundle.putSerializable("Datum", list.get(position));
                    mealPlansFragment.setArguments(bundle);
                    Utils.addFragment(mealPlansFragment, (FragmentActivity) context, R.id.content_frame, true);
                });
        }
    }

    /**
     * Example: with 5 plans the placeholder becomes index 5 and getItemViewType(5) returns
     * VIEW_TYPE_LOADING. notifyDataSetChanged rebinds every row instead of announcing one
     * insertion.
     */
    public void addLoading() {
        isLoaderVisible = true;
        MealPlanModel.Datum bean = new MealPlanModel().getDatum();

        list.add(bean);

        notifyDataSetChanged();

    }

    /**
     * Does nothing unless the loader flag is set. The flag is cleared before the removal, and the
     * last element is removed only when the list is non-empty and that element is non-null, such
     * as index 5 in the example above.
     */
    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = list.size() - 1;
            MealPlanModel.Datum bean = null;
            if (position > -1) {
                bean = list.get(position);
                if (bean != null) {
                    list.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This relies on the placeholder being last, so new entries belong after removeLoading has
        // run.
        return (isLoaderVisible && position == list.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pro_name;

        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.pro_name);
        }
    }
}
