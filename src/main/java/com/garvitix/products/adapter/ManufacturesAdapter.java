/*
 * Binds manufacturer search results to rows of manufacture_list_item, filling in only each entry's
 * product name. The list is held by reference, so the caller must notify the adapter after
 * changing it. Any exception while binding a row is printed, and that row keeps whatever was set
 * before the failure.
 */
package com.garvitix.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.products.model.SearchProductManufactureResp;

import java.util.ArrayList;

public class ManufacturesAdapter extends RecyclerView.Adapter<ManufacturesAdapter.FoodListSubCatAdapterHolder>{

    private Context context;
    /**
     * Must not be null, because getItemCount reads its size with no check.
     */
    private ArrayList<SearchProductManufactureResp.Datum> foodListDatum;


    public ManufacturesAdapter(Context context, ArrayList<SearchProductManufactureResp.Datum> foodListDatum) {
        this.foodListDatum = foodListDatum;
        this.context = context;
    }

    @Override
    public FoodListSubCatAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the layout's size parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manufacture_list_item, parent, false);
        return new FoodListSubCatAdapterHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodListSubCatAdapterHolder holder, int position) {

        // Exceptions from the data getters are caught here, so one bad entry does not stop the
        // rest of the list from drawing.
        try {

            // A null or empty name clears the text, so a recycled row does not keep the name it
            // had.
            if (foodListDatum.get(position).getProductName() != null && foodListDatum.get(position).getProductName().length() > 0 && !foodListDatum.get(position).getProductName().isEmpty()) {
                holder.itemName.setText(foodListDatum.get(position).getProductName());
            } else {
                holder.itemName.setText("");
            }

            if (foodListDatum.get(position).getProductImage().length() > 0 && !foodListDatum.get(position).getProductImage().isEmpty()) {
                // the product image is not shown in this list
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return foodListDatum.size();
    }

    /**
     * Looks up both views once per inflated row, so rebinding reuses them without searching the
     * layout again.
     */
    class FoodListSubCatAdapterHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        ImageView imageView;

        FoodListSubCatAdapterHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.manufacturers_item_text);
            imageView = (ImageView) itemView.findViewById(R.id.manufacturers_item_img);
        }
    }
}
