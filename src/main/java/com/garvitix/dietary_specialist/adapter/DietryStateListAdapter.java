/*
 * Shows state names for picking, with a text filter. dataList is the list passed in, which filter
 * and resetList clear and refill in place. dataListAllList is a full copy taken at construction,
 * and both methods refill from it. A tapped state is handed to the DietaryFragment in
 * content_frame 200 ms later.
 */
package com.garvitix.dietary_specialist.adapter;

import android.annotation.SuppressLint;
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
import com.garvitix.dietary_specialist.model.StateResp;
import com.garvitix.dietary_specialist.view.DietaryFragment;

import java.util.ArrayList;
import java.util.Locale;

public class DietryStateListAdapter extends RecyclerView.Adapter<DietryStateListAdapter.MyViewHolder> {
    private ArrayList<StateResp.Datum> dataList;
    /**
     * Filled once in the constructor, so states added to the caller's list later are not restored
     * by filter or resetList.
     */
    private ArrayList<StateResp.Datum> dataListAllList = new ArrayList<>();
    Activity activity;

    public DietryStateListAdapter(ArrayList<StateResp.Datum> dataList,Activity activity) {
        this.dataList = dataList;
        dataListAllList.addAll(dataList);
        this.activity=activity;
    }

    @Override
    public DietryStateListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);

        return new DietryStateListAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final DietryStateListAdapter.MyViewHolder holder, final int position) {
        // Visibility is reset on every bind so that each recycled row shows.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.countryName.setText(dataList.get(position).getStateName());

        // Older versions keep the layout's own background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));
        }



        holder.itemView.setOnClickListener(v -> {
            // This local shadows the activity field and casts it so the fragment manager can be
            // reached; the field must hold a FragmentActivity.
            FragmentActivity activity = (FragmentActivity) this.activity;
            Fragment myFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);

            if (myFragment instanceof DietaryFragment) {

                // The selection reaches the fragment 200 ms later. The state is read at the tap,
                // so a filter run in that gap does not change which state is passed.
                StateResp.Datum state = dataList.get(position);
                // The no-argument Handler uses the current thread's looper; click listeners run on
                // the main thread, so the delayed call runs there too.
                new Handler().postDelayed(() -> ((DietaryFragment) myFragment).onStateCityItemClick(true,state, null)
                        , 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView countryName;

        public MyViewHolder(View view) {
            super(view);
            countryName = (TextView) view.findViewById(R.id.countryName);

        }
    }


    /**
     * Returns the current, possibly filtered, list rather than a picked item.
     */
    public ArrayList<StateResp.Datum> getSelectedList() {
        return dataList;
    }

    /**
     * Refills without notifying, so the caller must notify the adapter before the rows change on
     * screen.
     */
    public void resetList() {
        this.dataList.clear();
        this.dataList.addAll(dataListAllList);
    }

    /**
     * Matches a case-insensitive substring in the default locale: "kar" keeps any state whose
     * lowered name contains "kar", and an empty query restores every state.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();
        if (charText.length() == 0) {
            dataList.addAll(dataListAllList);
        } else {
            for (StateResp.Datum wp : dataListAllList) {
                if (wp.getStateName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    dataList.add(wp);
                }
            }
        }
        notifyDataSetChanged();

    }
}
