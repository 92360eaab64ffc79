/*
 * Lists postcodes with no click handling and filters them by substring. filter rebuilds the
 * caller's list in place from a snapshot copied in the constructor, then refreshes the view.
 */
package com.garvitix.affiliatedrestaurants.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.model.PostCodeResponse;

import java.util.ArrayList;
import java.util.Locale;

public class PostCodeListAdapter extends RecyclerView.Adapter<PostCodeListAdapter.MyViewHolder> {

    /**
     * dataList is the caller's list and is changed in place; dataListAllList is the constructor's
     * copy that filter reads from.
     */
    private ArrayList<PostCodeResponse.Data> dataList,dataListAllList;
    Activity activity;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;

        public MyViewHolder(View view) {
            super(view);
            countryName = view.findViewById(R.id.countryName);
        }
    }


    public PostCodeListAdapter(ArrayList<PostCodeResponse.Data> dataList,Activity activity) {
        this.dataList = dataList;
        this.activity=activity;
        dataListAllList= new ArrayList<PostCodeResponse.Data>();
        dataListAllList.addAll(dataList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each row shows only the postcode string.
        holder.countryName.setText(dataList.get(position).getmPostCode());

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * An empty query restores every postcode; otherwise only matches are kept, for example "sw1"
     * keeps "SW1A 1AA" after both are lowercased.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();

        if (charText.length() == 0) {

            dataList.addAll(dataListAllList);

        } else {

            for (PostCodeResponse.Data getResponseSearching : dataListAllList) {

                // A null postcode in the snapshot throws here and stops the filter partway,
                // leaving the list partly rebuilt.
                if( getResponseSearching.getmPostCode().toLowerCase(Locale.getDefault()).contains(charText)) {

                    dataList.add(getResponseSearching);

                }

            }

        }
        notifyDataSetChanged();

    }
}
