/*
 * Shows the names of ManufactureProductSearchResp.Datum items in a RecyclerView and lets the
 * caller narrow them with a text search. The constructor keeps the caller's list as the shown list
 * and copies its contents into a full snapshot, and filter and resetList refill the shown list
 * from that snapshot. Tapping a row looks up the fragment in content_frame. When that fragment is
 * a ManufacturersCategoriesFragment, the adapter calls its onItemClickSheet with the row position
 * and code 0 after a 200 ms delay.
 */
package com.garvitix.certifiedproduct.adapter;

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
import com.garvitix.certifiedproduct.ManufacturersCategoriesFragment;
import com.garvitix.products.model.ManufactureProductSearchResp;

import java.util.ArrayList;
import java.util.Locale;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.MyViewHolder> {

    /**
     * This is the same list object the caller passed in, so filter and resetList also change the
     * caller's list.
     */
    private ArrayList<ManufactureProductSearchResp.Datum> dataList = new ArrayList<>();
    /**
     * Holds the full set taken at construction; items added to the caller's list afterwards never
     * reach it.
     */
    private ArrayList<ManufactureProductSearchResp.Datum> dataListAllList = new ArrayList<>();
    Activity activity = null;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;
        public MyViewHolder(View view) {
            super(view);
            countryName = view.findViewById(R.id.countryName);

        }
    }

    public BrandListAdapter(ArrayList<ManufactureProductSearchResp.Datum> dataList, Activity activity) {
        this.dataList = dataList;
        dataListAllList = new ArrayList<>();
        dataListAllList.addAll(dataList);
        this.activity = activity;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BrandListAdapter.MyViewHolder holder, int position) {
        holder.countryName.setText(dataList.get(position).getName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));
        }
        // The position sent is the row's index in the currently shown list. After filtering
        // ["Abc","Xyz","Tab"] by "ab", "Tab" is at index 1 rather than its full-list index 2.
        holder.itemView.setOnClickListener(view -> {
            Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (f instanceof ManufacturersCategoriesFragment) {
                // call the method of fragment
                new Handler().postDelayed(() -> {
                    ((ManufacturersCategoriesFragment) f).onItemClickSheet(position, 0);
                }, 200);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<ManufactureProductSearchResp.Datum> getSelectedList()
    {
        return dataList;
    }

    /**
     * Puts every snapshot item back but does not notify the adapter, so the RecyclerView redraws
     * only when something else notifies it.
     */
    public void resetList(){
        dataList.clear();
        dataList.addAll(dataListAllList);
    }

    /**
     * Matches case-insensitively by substring in the default locale, and an empty string brings
     * back the whole snapshot.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        dataList.clear();
        if (text.length() == 0) {
            dataList.addAll(dataListAllList);
        } else {
            for (ManufactureProductSearchResp.Datum d : dataListAllList) {

                if (d.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    dataList.add(d);
                }
            }
        }
        notifyDataSetChanged();
    }


}
