/*
 * Lists certified countries by name and can end the list with a "loading" row while more entries
 * are fetched; tapping a name opens the country's uploaded file in an external viewer. The loader
 * is not a separate marker. addLoading appends an extra element to the same list and sets
 * isLoaderVisible, getItemViewType then reports the last index as the loading type, and
 * removeLoading drops that last element again. If new data were appended before removeLoading, the
 * placeholder would sit among real rows and the new last entry would be treated as the loader.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.resources.model.CertifiedCountries;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class AdapterCertfiedCountries extends RecyclerView.Adapter<AdapterCertfiedCountries.MyViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * True from addLoading until removeLoading. While it is set, the list's last element stands
     * for the loading row.
     */
    private boolean isLoaderVisible = false;
    ArrayList<CertifiedCountries.Datum> namelist;
    Context context;

    public AdapterCertfiedCountries(Context context, ArrayList<CertifiedCountries.Datum> namelist) {
        this.context = context;
        this.namelist = namelist;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Normal rows and the loading row share MyViewHolder; only the inflated layout differs.
        switch (viewType) {
            case VIEW_TYPE_NORMAL: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certified_product, parent, false);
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

        // Loading rows are left unbound, so only real entries get text and a click handler.
        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
            holder.pro_name.setText(namelist.get(position).getCountryName());
            Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.content_frame);

            // The listener is on the name text rather than the whole row, so only taps on the text
            // open the file.
            holder.pro_name.setOnClickListener(view -> {


                // getUploadFile must not be null, because isEmpty is called on it. An empty path
                // shows a "No Data Found" dialog. Any other value is parsed as a URI and handed to
                // whichever app can view it; when no installed app can, a toast says so.
                if (!namelist.get(position).getUploadFile().isEmpty()) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(namelist.get(position).getUploadFile()));
                    try {
                        context.startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Utils.noDataFoundDialog((FragmentActivity) context, "No Data Found", false);
                }
            });
        }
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

    /**
     * notifyDataSetChanged rebinds all rows instead of announcing one insertion. Example: with 10
     * entries the placeholder lands at index 10, the size becomes 11, and getItemViewType(10)
     * returns VIEW_TYPE_LOADING.
     */
    public void addLoading() {
        isLoaderVisible = true;
        CertifiedCountries.Datum bean = new CertifiedCountries().getDatum();

        namelist.add(bean);

        notifyDataSetChanged();

    }

    /**
     * Does nothing when no loader is shown. Otherwise it clears the flag first, then removes the
     * last element only if the list is non-empty and that element is non-null. In the example
     * above, index 10 is removed and reported with notifyItemRemoved(10).
     */
    public void removeLoading() {
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = namelist.size() - 1;
            CertifiedCountries.Datum bean = null;
            if (position > -1) {
                bean = namelist.get(position);
                if (bean != null) {
                    namelist.remove(position);
                    notifyItemRemoved(position);
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both conditions are needed: without the flag check, the last real entry would be
        // inflated as the loading row.
        return (isLoaderVisible && position == namelist.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }
}
