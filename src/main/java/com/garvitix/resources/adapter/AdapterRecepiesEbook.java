/*
 * Lists recipe e-books by name and cover image; tapping one opens its file in any installed app
 * able to view the URI. The list can end with a loading row while more e-books are fetched.
 * addLoading appends a placeholder element and sets isLoaderVisible, getItemViewType treats the
 * last index as the loader only while that flag holds, and removeLoading removes the placeholder
 * again. The context must be a FragmentActivity for the empty-file dialog. It is also used to
 * start the viewer activity and as Glide's context.
 */
package com.garvitix.resources.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.R;
import com.garvitix.resources.model.RecipeEbook;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class AdapterRecepiesEbook extends RecyclerView.Adapter<AdapterRecepiesEbook.MyViewHolder> {
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private boolean isLoaderVisible = false;
    ArrayList<RecipeEbook.RecepieEbook> list;
    Context context;

    public AdapterRecepiesEbook(Context context, ArrayList<RecipeEbook.RecepieEbook> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Normal rows reuse the item_recipes layout. The loader shares MyViewHolder but is never
        // bound.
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

        // Only real e-book rows get a name, an image and a click handler; the loading row stays as
        // inflated.
        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
            holder.pro_name.setText(list.get(position).getName());
            // The disk cache stores every form (ALL) and the memory cache stays on. Unlike the
            // recipe list, no error drawable is set, so a failed load shows no fallback image.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);

            // The image path is passed unchanged to Glide's load and shown in the view found by
            // the brand_item_img id.
            Glide.with(context).applyDefaultRequestOptions(options).load(list.get(position).getImagePath()).into(holder.item_img);

            holder.itemView.setOnClickListener(view -> {

                // getFilePath must not be null, because isEmpty is called on it. An empty path
                // shows a "No Data Found" dialog instead of starting an activity, and a path no
                // installed app can open shows a toast.
                if (!list.get(position).getFilePath().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getFilePath()));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Utils.noDataFoundDialog((FragmentActivity) context, "No Data Found", false);
                }
            });
        }
    }

    /**
     * Example: with 8 e-books the placeholder becomes index 8, the size becomes 9, and
     * getItemViewType(8) returns VIEW_TYPE_LOADING. notifyDataSetChanged rebinds all rows.
     */
    public void addLoading() {
        isLoaderVisible = true;
        RecipeEbook.RecepieEbook bean = new RecipeEbook().getDatum();

        list.add(bean);

        notifyDataSetChanged();

    }

    /**
     * Does nothing when no loader is shown. Otherwise the flag is cleared first, and the last
     * element, index 8 in the example, is removed and announced only if it exists and is non-null.
     */
    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = list.size() - 1;
            RecipeEbook.RecepieEbook bean = null;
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
        // While the flag is off, every index, including the last, is a normal e-book row.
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
        ImageView item_img;

        /**
         * item_img is found by the same brand_item_img id as in the recipe adapter, since both
         * inflate item_recipes.
         */
        public MyViewHolder(View view) {
            super(view);
            pro_name = view.findViewById(R.id.pro_name);
            item_img = view.findViewById(R.id.brand_item_img);
        }
    }
}
