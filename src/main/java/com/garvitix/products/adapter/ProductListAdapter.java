/*
 * Shows certified products as rows with a name and a Glide-loaded image, and can end the list with
 * a loading row while more items are fetched. addLoading appends a placeholder entry to the shared
 * list and sets isLoaderVisible. While that flag is set, getItemViewType gives the last position
 * the loading type, onCreateViewHolder inflates item_loading for it, and onBindViewHolder leaves
 * it unbound. removeLoading clears the flag and drops the last entry, so the loading row is known
 * only by being last, and new items belong after removeLoading.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.R;
import com.garvitix.products.model.CertifiedProductsResponse;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied; addLoading and removeLoading change it in place, so the
     * caller sees the placeholder entry too.
     */
    private ArrayList<CertifiedProductsResponse.Datum> list;

    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * True from addLoading until removeLoading; while true, the last list entry is the loading
     * row.
     */
    private boolean isLoaderVisible = false;

    public ProductListAdapter(Context context, ArrayList<CertifiedProductsResponse.Datum> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so only the two constants reach here.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_list_item, parent, false);
                return new ProductListViewHolder(v);
            case VIEW_TYPE_LOADING:
                View o = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new ProductListViewHolder(o);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListViewHolder holder, int position) {

        try {

            // The loading row holds a placeholder entry with no product data, so only normal rows
            // are bound.
            if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
                if (list.get(position).getProductName().length() > 0 && !list.get(position).getProductName().isEmpty()) {
                    holder.itemName.setText(list.get(position).getProductName());
                }

                // An empty or missing image path shows no_image and drops the load the recycled
                // row may still have running, so the row does not keep its previous image.
                if (list.get(position).getProductImage() != null && list.get(position).getProductImage().length() > 0 && !list.get(position).getProductImage().isEmpty()) {

                    // no_image shows both while the download runs and if it fails.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.no_image);
                    requestOptions.error(R.drawable.no_image);

                    Glide.with(context).applyDefaultRequestOptions(requestOptions).load(list.get(position).getProductImage()).into(holder.imageView);
                } else {
                    Glide.with(context).clear(holder.imageView);
                    holder.imageView.setImageResource(R.drawable.no_image);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class ProductListViewHolder extends RecyclerView.ViewHolder {
        TextView itemName;
        ImageView imageView;

        ProductListViewHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.brand_item_text);
            imageView = (ImageView) itemView.findViewById(R.id.brand_item_img);
        }
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The new entry only marks the loading slot; its content is never read because that row is
        // not bound. notifyDataSetChanged then makes every row rebind and recompute its view type.
        CertifiedProductsResponse.Datum item = new CertifiedProductsResponse().getDatum();
        list.add(item);
        notifyDataSetChanged();
    }

    public void removeLoading() {
        // This guard makes extra calls harmless: only the first call after addLoading can remove
        // an entry.
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = list.size() - 1;
            // position is -1 when the list is empty, so nothing is removed then.
            if (position > -1) {
                CertifiedProductsResponse.Datum item = list.get(position);
                if (item != null) {
                    list.remove(position);
                    // Unlike addLoading, only the removed row is announced, so the rest of the
                    // list is not rebound.
                    notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 11 entries and the loader shown, position 10 is the loading row and
        // positions 0 to 9 are normal; once the flag is cleared, all 11 are normal.
        return (isLoaderVisible && position == list.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }
}
