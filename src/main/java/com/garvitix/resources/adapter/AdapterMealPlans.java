/*
 * Renders a meal plan as a flat list of slots, each showing its slot label and meal name. Any row
 * can also carry a day header above it. Whether the header appears is decided per row by the
 * element's day flag, so grouping by day depends entirely on which elements the caller flags.
 */
package com.garvitix.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.resources.model.MealPlansByDay;

import java.util.ArrayList;

public class AdapterMealPlans extends RecyclerView.Adapter<AdapterMealPlans.MyViewHolder> {
    ArrayList<MealPlansByDay> list;
    Context context;

    public AdapterMealPlans(Context context, ArrayList<MealPlansByDay> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meal_plans, parent, false);
        return new MyViewHolder(view);

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Both branches set visibility explicitly. Holders are recycled, so without the GONE
        // branch a header from an earlier row could reappear. GONE also frees the header's space,
        // which INVISIBLE would not.
        if (list.get(position).getDay()) {
            holder.dayLL.setVisibility(View.VISIBLE);
            holder.dayName.setText(list.get(position).getDayName());
        } else {
            holder.dayLL.setVisibility(View.GONE);
        }

        // Slot and meal text are set for every row, whatever the day flag says.
        holder.daySlot.setText(list.get(position).getDayslot());
        holder.mealName.setText(list.get(position).getMealOdDaySlot());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * dayLL is the container whose visibility is toggled above, and dayName is the header text
     * inside it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dayName, daySlot, mealName;
        LinearLayout dayLL;

        public MyViewHolder(View view) {
            super(view);
            dayName = view.findViewById(R.id.idDayName);
            daySlot = view.findViewById(R.id.idDaySlot);
            mealName = view.findViewById(R.id.idMeal);
            dayLL = view.findViewById(R.id.idDayLL);
        }
    }
}
