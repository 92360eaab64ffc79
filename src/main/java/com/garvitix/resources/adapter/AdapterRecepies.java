/*
 * Lists recipes with a name and image, and opens a RecipeDetailFragment for the tapped recipe. A
 * trailing loading row can be shown while more recipes are fetched. addLoading appends that row as
 * an extra list element; while isLoaderVisible holds, getItemViewType reports the last index as
 * VIEW_TYPE_LOADING, and removeLoading takes the element back off. Images are fetched with Glide
 * into each row's ImageView. A tap hands the recipe's fields to the detail screen through a
 * fragment arguments bundle.
 */
package com.garvitix.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.R;
import com.garvitix.resources.model.RecipeModel;
import com.garvitix.resources.view.RecipeDetailFragment;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class AdapterRecepies extends RecyclerView.Adapter<AdapterRecepies.MyViewHolder> {
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private boolean isLoaderVisible = false;
    ArrayList<RecipeModel.Recepie> recipeList;
    Context context;

    public AdapterRecepies(Context context, ArrayList<RecipeModel.Recepie> recipeList) {
        this.context = context;
        this.recipeList = recipeList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both view types use MyViewHolder; the loading holder, inflated from item_loading, is
        // never bound below.
        switch (viewType) {
            case VIEW_TYPE_NORMAL: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipes, parent, false);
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

        // Loading rows skip this block, so they get no image request and no click handler.
        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {

            holder.pro_name.setText(recipeList.get(position).getRecipeName());

            // DiskCacheStrategy.ALL caches both the source and the transformed image on disk, and
            // the memory cache stays enabled. A failed load shows no_image. These options are
            // rebuilt on every bind.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image)
                    .skipMemoryCache(false);

            // applyDefaultRequestOptions sets these options as defaults on the RequestManager for
            // this context before the load. Glide replaces any earlier request attached to the
            // same ImageView, so a recycled row is retargeted to the current recipe's image.
            Glide.with(context).applyDefaultRequestOptions(requestOptions).load(recipeList.get(position).getRecipeImage()).into(holder.brand_item_img);

            holder.itemView.setOnClickListener(view -> {

                RecipeDetailFragment recipeDetailFragment = new RecipeDetailFragment();
                Bundle bundle = new Bundle();
                // The recipe is passed twice: field by field under fixed keys, and whole,
                // serialized under "recipe". The key strings must match what RecipeDetailFragment
                // reads.
                bundle.putString("RecipeJSON", recipeList.get(position).getRecipeJSON());
                bundle.putString("RecipeName", recipeList.get(position).getRecipeName());
                bundle.putString("RecipeImage", recipeList.get(position).getRecipeImage());
                bundle.putString("Description", recipeList.get(position).getDescription());
                bundle.putString("NoOfPeople", recipeList.get(position).getNoOfPeople());
                bundle.putInt("Id", recipeList.get(position).getId());
                bundle.putSerializable("recipe", recipeList.get(position));
                recipeDetailFragment.setArguments(bundle);
                // The detail screen goes into content_frame, the container the other adapters
                // inspect with findFragmentById.
                Utils.addFragment(recipeDetailFragment, (FragmentActivity) context, R.id.content_frame, true);
            });
        }
    }

    /**
     * Example: with 20 recipes the placeholder becomes index 20, the size becomes 21, and
     * getItemViewType(20) returns VIEW_TYPE_LOADING. Every row is then rebound.
     */
    public void addLoading() {
        isLoaderVisible = true;
        RecipeModel.Recepie bean = new RecipeModel().getDatum();

        recipeList.add(bean);

        notifyDataSetChanged();

    }

    /**
     * Does nothing if no loader is shown. Otherwise it clears the flag and removes the last
     * element if it exists and is non-null, which is index 20 in the example.
     */
    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = recipeList.size() - 1;
            RecipeModel.Recepie bean = null;
            if (position > -1) {
                bean = recipeList.get(position);
                if (bean != null) {
                    recipeList.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the flag is off, every index, including the last, is a normal recipe row.
        return (isLoaderVisible && position == recipeList.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }



    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView pro_name;
        ImageView brand_item_img;

        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.pro_name);
            brand_item_img = view.findViewById(R.id.brand_item_img);
        }
    }
}
