/*
 * Lists country names and, when AffiliatedRestaurentFragment is in content_frame, passes the
 * tapped position to it 200 ms after the click. filter and resetList rebuild the caller's list in
 * place from a snapshot copied in the constructor.
 */
package com.garvitix.affiliatedrestaurants.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.CountryResp;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;

import java.util.ArrayList;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.MyViewHolder> {

    /**
     * dataList is the caller's list and is changed in place; dataListAllList is the fixed copy
     * that both filter and resetList read from.
     */
    private ArrayList<CountryResp.Datum> dataList, dataListAllList;
    /**
     * Typed as Context, but the click handler casts it to FragmentActivity, so it must be one.
     */
    Context activity = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;

        public MyViewHolder(View view) {
            super(view);
            countryName = view.findViewById(R.id.countryName);
        }
    }


    public CountryListAdapter(ArrayList<CountryResp.Datum> dataList, Context activity) {
        this.dataList = dataList;
        dataListAllList = new ArrayList<CountryResp.Datum>();
        dataListAllList.addAll(dataList);
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.countryName.setText(dataList.get(position).getName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));

        holder.itemView.setOnClickListener(view -> {
            // Looked up at click time; any other fragment in content_frame makes the tap do
            // nothing.
            Fragment currentFragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (currentFragment instanceof AffiliatedRestaurentFragment) {
                // The callback gets the index captured at bind time, not the item, so the fragment
                // must look it up in the same list order.
                new Handler().postDelayed(() -> {
                    ((AffiliatedRestaurentFragment) currentFragment).onItemClickCountry(position);
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<CountryResp.Datum> getSelectedList() {
        return dataList;
    }

    /**
     * Case-insensitive substring match in the default locale; for example "ind" keeps "India" and
     * "Indonesia", and a null name throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();

        if (charText.length() == 0) {

            dataList.addAll(dataListAllList);

        } else {
            for (CountryResp.Datum getResponseSearching : dataListAllList) {


                if (getResponseSearching.getName().toLowerCase(Locale.getDefault()).contains(charText)) {

                    dataList.add(getResponseSearching);
                }
            }
        }
        notifyDataSetChanged();
    }

    // Restore the unfiltered list
    public void resetList() {
        // Does not notify the RecyclerView; the caller has to refresh it.
        dataList.clear();
        dataList.addAll(dataListAllList);
    }
}
