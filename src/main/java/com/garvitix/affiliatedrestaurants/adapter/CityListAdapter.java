/*
 * Lists city names and reports taps to whichever fragment is in content_frame. Binding picks the
 * name getter by fragment type: getCityName for AffiliatedRestaurentFragment and getmCityName for
 * DietaryFragment. Clicks are sent to the matching fragment 200 ms later. filter and resetList
 * rebuild the caller's list in place from a snapshot taken at construction.
 */
package com.garvitix.affiliatedrestaurants.adapter;

import android.app.Activity;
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
import com.garvitix.affiliatedrestaurants.CityResp;
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;
import com.garvitix.dietary_specialist.view.DietaryFragment;

import java.util.ArrayList;
import java.util.Locale;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.MyViewHolder> {

    /**
     * dataList is the caller's list and is changed in place; dataListAllList is a copy made in the
     * constructor and never changed afterwards.
     */
    private ArrayList<CityResp.Datum> dataList,dataListAllList;
    /**
     * Must be a FragmentActivity, because binding and clicks cast it to reach the fragment
     * manager.
     */
    Activity activity=null;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;

        public MyViewHolder(View view) {
            super(view);
            countryName = view.findViewById(R.id.countryName);
        }
    }


    public CityListAdapter(ArrayList<CityResp.Datum> dataList,Activity activity) {
        this.dataList = dataList;
        dataListAllList= new ArrayList<CityResp.Datum>();
        dataListAllList.addAll(dataList);
        this.activity=activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The fragment in content_frame decides which getter supplies the label; if it is neither
        // type, the text keeps whatever a recycled holder showed before.
        Fragment currentFragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);

        if (currentFragment instanceof AffiliatedRestaurentFragment) {
            holder.countryName.setText(dataList.get(position).getCityName());
        }
        if (currentFragment instanceof DietaryFragment) {
            holder.countryName.setText(dataList.get(position).getmCityName());
        }

        // The ripple background is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));

        holder.itemView.setOnClickListener(view -> {
            // Looked up again at click time, because the fragment shown may have changed since
            // this row was bound.
            Fragment clickedFragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (clickedFragment instanceof AffiliatedRestaurentFragment) {
                // The AffiliatedRestaurentFragment gets only the index captured at bind time, so
                // it must resolve the index against the same list order.
                new Handler().postDelayed(() -> {
                    ((AffiliatedRestaurentFragment) clickedFragment).onItemClickCity(position);
                }, 200);
            }
            if (clickedFragment instanceof DietaryFragment) {
                // dataList.get(position) runs when the delay ends, so a filter applied within
                // those 200 ms changes which item is sent.
                new Handler().postDelayed(() -> {
                    ((DietaryFragment) clickedFragment).onStateCityItemClick(false, null, dataList.get(position));
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Returns the live list rather than a copy, so edits by the caller change what the adapter
     * shows.
     */
    public ArrayList<CityResp.Datum> getSelectedList() {
        return dataList;
    }

    // Restore the unfiltered list
    public void resetList() {
        // Does not call notifyDataSetChanged, so the caller must refresh the RecyclerView
        // afterwards.
        dataList.clear();
        dataList.addAll(dataListAllList);
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();

        if (charText.length() == 0) {

            dataList.addAll(dataListAllList);

        } else {

            for (CityResp.Datum getResponseSearching : dataListAllList) {


                // Matching always uses getmCityName, whichever fragment is shown, and a null name
                // throws; for example "lon" matches "London" in any letter case.
                if (getResponseSearching.getmCityName().toLowerCase(Locale.getDefault()).contains(charText)) {

                    dataList.add(getResponseSearching);


                }

            }


        }
        notifyDataSetChanged();

    }
}
