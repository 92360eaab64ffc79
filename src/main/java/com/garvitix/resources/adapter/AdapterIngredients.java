/*
 * Binds each ingredient to a row that shows its name, quantity and measurement type, with no click
 * handling or placeholder rows.
 */
package com.garvitix.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.resources.model.IngredientModel;

import java.util.ArrayList;

public class AdapterIngredients extends RecyclerView.Adapter<AdapterIngredients.MyViewHolder> {
    ArrayList<IngredientModel> namelist;
    Context context;

    /**
     * The list is held by reference, so changes the caller makes appear once the caller notifies
     * the adapter.
     */
    public AdapterIngredients(Context context, ArrayList<IngredientModel> namelist) {
        this.context = context;
        this.namelist = namelist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ingredient_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each bind sets all three fields from the same list element, so a recycled row never
        // keeps text from an earlier ingredient.
        holder.pro_name.setText(namelist.get(position).getName());
        holder.quantity.setText(namelist.get(position).getQuantity());
        holder.mType.setText(namelist.get(position).getMeasurnmentType());
    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pro_name, quantity, mType;

        /**
         * Views are looked up once per holder here rather than on every bind. The layout must
         * contain views with the ids name, quantity and mType.
         */
        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.name);
            quantity = view.findViewById(R.id.quantity);
            mType = view.findViewById(R.id.mType);
        }
    }
}
