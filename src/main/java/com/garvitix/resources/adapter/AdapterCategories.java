/*
 * Shows each cuisine entry as a single text row and, on tap, asks the screen in the main content
 * frame to reload its meal data for that cuisine. The context passed in must be a
 * FragmentActivity, because the click handler casts it to reach the support fragment manager. A
 * tap does nothing unless that frame currently holds a RecipesFragment.
 */
package com.garvitix.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.model.RestaurantCuisinesResponse;
import com.garvitix.resources.view.RecipesFragment;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.MyViewHolder> {
    ArrayList<RestaurantCuisinesResponse.Data> namelist;
    Context context;

    public AdapterCategories(Context context, ArrayList<RestaurantCuisinesResponse.Data> namelist) {
        this.context = context;
        this.namelist = namelist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certified_product, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are bound straight from the list with no loading placeholder, so every index below
        // getItemCount is a real entry.
        holder.pro_name.setText(namelist.get(position).getCuisineName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.content_frame);

                // The id is passed twice: as a plain value and, in the second argument, with a
                // trailing comma, so an id of 7 arrives there as "7,".
                if (fragment instanceof RecipesFragment)
                    ((RecipesFragment) fragment).getMealData(false, namelist.get(position).getId() + ",", namelist.get(position).getCuisineName(), namelist.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pro_name;

        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.pro_name);
        }
    }
}
