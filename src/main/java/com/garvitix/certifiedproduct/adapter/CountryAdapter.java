/*
 * Shows CountryResp.Datum country names with a checkbox per row and filters them by text. Each
 * item's selected flag drives its checkbox. A click stores the checkbox state on the item, waits
 * 200 ms, and calls onItemClickSheet with the position and code 1 if content_frame holds a
 * ManufacturersCategoriesFragment. Only the shown list comes through the constructor. The full
 * list used for searching must be supplied by setDataList before filter, or a search finds
 * nothing.
 */
package com.garvitix.certifiedproduct.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.CountryResp;
import com.garvitix.certifiedproduct.ManufacturersCategoriesFragment;

import java.util.ArrayList;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {

    private ArrayList<CountryResp.Datum> dataList = new ArrayList<>();
    /**
     * Remains empty until setDataList runs, and filter draws matches only from here.
     */
    private ArrayList<CountryResp.Datum> dataListAllList = new ArrayList<>();
    Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;
        private CheckBox checkbox;

        public MyViewHolder(View view) {
            super(view);
            countryName = view.findViewById(R.id.countryName);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }

    public CountryAdapter(ArrayList<CountryResp.Datum> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.countryName.setText(dataList.get(position).getName());
        // The checkbox in the shared row layout is shown here on every bind.
        holder.checkbox.setVisibility(View.VISIBLE);
        // A recycled row keeps its old checked state, so it is reset in both directions from the
        // item's flag.
        if (dataList.get(position).isSelected()) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));
        }
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is written onto the Datum object, so it survives filtering: the
                // same objects appear in both the shown and the full list.
                dataList.get(position).setSelected(holder.checkbox.isChecked());
                Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (f instanceof ManufacturersCategoriesFragment) {
                    // call the method of fragment
                    new Handler().postDelayed(() -> {
                        ((ManufacturersCategoriesFragment) f).onItemClickSheet(position, 1);
                    }, 200);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<CountryResp.Datum> getSelectedList() {
        return dataList;
    }


    /*
     * Search a list
     * */
    public void filter(String text) {
        // Lowercases the query and each name in the default locale and keeps names containing the
        // query, so "ind" matches "India". An empty query restores the full list.
        text = text.toLowerCase(Locale.getDefault());
        dataList.clear();
        if (text.length() == 0) {
            dataList.addAll(dataListAllList);
        } else {
            for (CountryResp.Datum d : dataListAllList) {

                if (d.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                    dataList.add(d);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the reference as is. It must not be the shown list itself, since filter clears that
     * list before it walks this one.
     */
    public void setDataList(ArrayList<CountryResp.Datum> dataListAllList) {
        this.dataListAllList = dataListAllList;
    }


}
