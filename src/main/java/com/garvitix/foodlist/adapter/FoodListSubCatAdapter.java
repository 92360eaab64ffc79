/*
 * Binds a list of food sub-category records to RecyclerView rows inflated from product_list_item.
 * Each row gets the record's name and an image that Picasso loads from the record's URL, falling
 * back to the no_image drawable when the URL is missing or the load fails. Each holder caches the
 * name TextView and the image view once, and binding reads the shared list by position.
 */
package com.garvitix.foodlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.foodlist.model.FoodListSubCatResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FoodListSubCatAdapter extends RecyclerView.Adapter<FoodListSubCatAdapter.FoodListSubCatAdapterHolder> {
    /**
     * Kept by reference; its size is the item count, and each bind indexes into it by position.
     */
    private ArrayList<FoodListSubCatResponse.Datum> foodListDatum;

    private Context context;

    public FoodListSubCatAdapter(Context context, ArrayList<FoodListSubCatResponse.Datum> foodListDatum) {
        this.foodListDatum = foodListDatum;
        this.context = context;
    }

    @Override
    public FoodListSubCatAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_list_item, parent, false);
        return new FoodListSubCatAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodListSubCatAdapterHolder holder, int position) {
        try {
            // An empty name skips setText, so a recycled row keeps the name from the position it
            // last showed. A null name throws and is caught below, which also skips the image
            // step.
            if (foodListDatum.get(position).getName().length() > 0 &&
                    !foodListDatum.get(position).getName().isEmpty()) {
                holder.food_category.setText(foodListDatum.get(position).getName());
            }

            // Rows without an image URL cancel any load still pending on a recycled view and show
            // no_image, as the layout does.
            if (foodListDatum.get(position).getFoodImage() != null &&
                    !foodListDatum.get(position).getFoodImage().isEmpty()) {

                // A failed load shows no_image through error(). Picasso ties the request to
                // holder.food_image, so a newer load for the same view replaces it.
                Picasso.with(context).load(foodListDatum.get(position).getFoodImage())
                        .error(R.drawable.no_image).into(holder.food_image);
            } else {
                Picasso.with(context).cancelRequest(holder.food_image);
                holder.food_image.setImageResource(R.drawable.no_image);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return foodListDatum.size();
    }

    class FoodListSubCatAdapterHolder extends RecyclerView.ViewHolder {
        TextView food_category;
        ImageView food_image;

        FoodListSubCatAdapterHolder(View itemView) {
            super(itemView);
            food_category = (TextView) itemView.findViewById(R.id.food_category);
            food_image = (ImageView) itemView.findViewById(R.id.brand_item_img);
        }
    }

}
