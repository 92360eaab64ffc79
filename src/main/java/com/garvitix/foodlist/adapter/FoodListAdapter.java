/*
 * Feeds a list of food category records into a RecyclerView, one row per record inflated from
 * list_item. Each row's TextView shows that record's category name in capitals.
 */
package com.garvitix.foodlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.foodlist.model.FoodListResponse;

import java.util.ArrayList;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodListAdapterHolder> {
    /**
     * Held by reference, not copied, so the adapter sees later changes to the caller's list.
     * getItemCount and binding both read it directly by position.
     */
    private ArrayList<FoodListResponse.Datum> foodListDatum;
    private Context context;

    public FoodListAdapter(Context context, ArrayList<FoodListResponse.Datum> foodListDatum) {
        this.foodListDatum = foodListDatum;
        this.context = context;
    }

    @Override
    public FoodListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new FoodListAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodListAdapterHolder holder, int position) {

        try {
            holder.food_category.setAllCaps(true);
            // A null category name throws here. The catch below logs it, and the row keeps
            // whatever text it had from an earlier position.
            if (foodListDatum.get(position).getCategoryName().length() > 0 &&
                    !foodListDatum.get(position).getCategoryName().isEmpty()) {
                holder.food_category.setText(foodListDatum.get(position).getCategoryName());
            } else {
                holder.food_category.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return foodListDatum.size();
    }

    class FoodListAdapterHolder extends RecyclerView.ViewHolder {
        TextView food_category;

        FoodListAdapterHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind only reads the cached view.
            food_category = (TextView) itemView.findViewById(R.id.food_category);
        }
    }
}
