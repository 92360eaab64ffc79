/*
 * Lists CategoryResponse.Datum category names in a RecyclerView, each with a checkbox, and filters
 * them by text. Selection is stored on the items themselves: binding reads isSelected, and a
 * checkbox click writes the new state back. The click then calls onItemClickSheet with the
 * position and code 2, after 200 ms, on a ManufacturersCategoriesFragment in content_frame. The
 * constructor stores only the shown list. The full list that filter reads comes from setDataList,
 * so setDataList has to be called first or any filtering leaves the list empty.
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
import com.garvitix.certifiedproduct.ManufacturersCategoriesFragment;
import com.garvitix.products.model.CategoryResponse;

import java.util.ArrayList;
import java.util.Locale;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private ArrayList<CategoryResponse.Datum> dataList = new ArrayList<>();
    /**
     * Stays empty until setDataList is called, and filter reads only this list.
     */
    private ArrayList<CategoryResponse.Datum> dataListAllList = new ArrayList<>();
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

    public CategoryAdapter(ArrayList<CategoryResponse.Datum> dataList, Activity activity) {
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
        holder.countryName.setText(dataList.get(position).getCategoryName());
        // The item layout is shared with BrandListAdapter, which never touches the checkbox, so
        // this adapter makes it visible on every bind.
        holder.checkbox.setVisibility(View.VISIBLE);
        // Both branches are needed because a recycled row still carries the checked state of the
        // item it showed before.
        if(dataList.get(position).isSelected()){
            holder.checkbox.setChecked(true);
        }else {
            holder.checkbox.setChecked(false);
        }
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same Datum objects are held in both lists, so a choice made while a filter
                // is active is still there once the filter is cleared.
                dataList.get(position).setSelected(holder.checkbox.isChecked());

                Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (f instanceof ManufacturersCategoriesFragment) {
                    // call the method of fragment
                    new Handler().postDelayed(() -> {
                        ((ManufacturersCategoriesFragment) f).onItemClickSheet(position,2);
                    }, 200);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<CategoryResponse.Datum> getSelectedList()
    {
        return dataList;
    }




    /*
     * Search a list
     * */
    public void filter(String text) {
        // Matches case-insensitively by substring in the default locale, and an empty string
        // refills the shown list with every item given to setDataList.
        text = text.toLowerCase(Locale.getDefault());
        dataList.clear();
        if (text.length() == 0) {
            dataList.addAll(dataListAllList);
        } else {
            for (CategoryResponse.Datum d : dataListAllList) {

                if (d.getCategoryName().toLowerCase(Locale.getDefault()).contains(text)) {
                    dataList.add(d);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given reference without copying it. This list must be a different object from the
     * shown list, because filter clears the shown list before reading this one.
     */
    public void setDataList(ArrayList<CategoryResponse.Datum> dataListAllList){
        this.dataListAllList=dataListAllList;
    }


}
