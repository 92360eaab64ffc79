/*
 * Lists dieticians by name and description, with a link that opens each one's website in a
 * browser, plus a loading footer for paging. addLoading appends a blank placeholder Datum and sets
 * isLoaderVisible; while the flag is set, getItemViewType gives the last position the loading
 * layout, and removeLoading takes that last entry out. The placeholder must stay last, so it has
 * to be removed before more items are added.
 */
package com.garvitix.dietary_specialist.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.model.DieticianStateResponse;

import java.util.ArrayList;

public class DietecianListAdapter extends RecyclerView.Adapter<DietecianListAdapter.ProductListViewHolder>  {
    private Context context;
    private ArrayList<DieticianStateResponse.Datum> list;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_LOADING = 0;
    /**
     * True from addLoading until removeLoading; getItemViewType reads it to mark the final row as
     * the loader.
     */
    private boolean isLoaderVisible = false;

    public DietecianListAdapter(Context mContext, ArrayList<DieticianStateResponse.Datum> list) {
        this.list = list;
        context = mContext;
    }

    @NonNull
    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two values, so the default branch is not
        // reached.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.dietry_sublist_item, parent, false));

            case VIEW_TYPE_LOADING:
                return new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_loading, parent, false));


            default:
                return null;
        }
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {

        TextView food_category;
        TextView description;
        TextView viewWebsite;

        ProductListViewHolder(View itemView) {
            super(itemView);

            food_category = itemView.findViewById(R.id.food_category);
            description = itemView.findViewById(R.id.description);
            viewWebsite = itemView.findViewById(R.id.viewWebsite);

        }

    }


    @Override
    public void onBindViewHolder(final ProductListViewHolder holder, final int position) {


        try {
            // Loader rows bind nothing; only normal rows get text and the website listener.
            if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {

                holder.food_category.setText(list.get(position).getName());
                holder.description.setText(list.get(position).getDescription());

                // The address is read from the list when the link is tapped, not when the row is
                // bound.
                holder.viewWebsite.setOnClickListener(v -> {

                    // Prefix a scheme when the stored address has none
                    if (!list.get(position).getURL().startsWith("http://") &&
                            !list.get(position).getURL().startsWith("https://"))
                    {
                        Intent browse = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://" + list.get(position).getURL()));
                        // Either branch hands the address to whichever installed app handles
                        // ACTION_VIEW for it.
                        context.startActivity(browse);
                    }else{
                        Intent browse = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(list.get(position).getURL()));
                        context.startActivity(browse);
                    }



                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    /**
     * Uses notifyDataSetChanged, so every row rebinds and the last one now binds as the loader.
     */
    public void addLoading() {
        isLoaderVisible = true;
        DieticianStateResponse dieticianStateResponse = new DieticianStateResponse();
        DieticianStateResponse.Datum datum = dieticianStateResponse.getDatumInstance();
        list.add(datum);
        notifyDataSetChanged();
    }

    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            // An empty list gives -1 here, which the next check skips; a null last entry is left
            // in place.
            int position = list.size() - 1;
            if (position > -1) {
                DieticianStateResponse.Datum item = list.get(position);
                if (item != null) {
                    list.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the loader shown and 11 entries, position 10 is loading and positions 0 to
        // 9 are normal.
        return (isLoaderVisible && position == list.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }


    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }
}
