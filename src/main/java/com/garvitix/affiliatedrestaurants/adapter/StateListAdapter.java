/*
 * Lists state names and, when AffiliatedRestaurentFragment is in content_frame, passes the tapped
 * position to it 200 ms after the click. filter and resetList rebuild the caller's list in place
 * from a snapshot copied in the constructor.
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
import com.garvitix.affiliatedrestaurants.activity.AffiliatedRestaurentFragment;
import com.garvitix.affiliatedrestaurants.state_response.StateResponse;

import java.util.ArrayList;
import java.util.Locale;

public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.MyViewHolder> {

    /**
     * dataList is the caller's list and is changed in place; dataListAllList is the fixed copy
     * that filter and resetList read from.
     */
    private ArrayList<StateResponse.Data> dataList,dataListAllList;
    /**
     * Must be a FragmentActivity, because the click handler casts it to reach the fragment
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


    public StateListAdapter(ArrayList<StateResponse.Data> dataList,Activity activity) {
        this.dataList = dataList;
        dataListAllList= new ArrayList<StateResponse.Data>();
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
        holder.countryName.setText(dataList.get(position).getStateName());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            holder.itemView.setBackground(activity.getResources().getDrawable(R.drawable.ripple));

        holder.itemView.setOnClickListener(view -> {
            // Looked up at click time; if another fragment is in content_frame, the tap does
            // nothing.
            Fragment currentFragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (currentFragment instanceof AffiliatedRestaurentFragment) {
                // Only the index captured at bind time is sent, so it refers to the filtered list
                // as it was when the row was bound.
                new Handler().postDelayed(() -> {
                    ((AffiliatedRestaurentFragment) currentFragment).onItemClickState(position);
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<StateResponse.Data> getSelectedList() {
        return dataList;
    }

    // Restore the unfiltered list
    public void resetList() {
        // Does not call notifyDataSetChanged; the caller must refresh the view.
        dataList.clear();
        dataList.addAll(dataListAllList);
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataList.clear();

        if (charText.length() == 0) {

            dataList.addAll(dataListAllList);

        } else {

            for (StateResponse.Data getResponseSearching : dataListAllList) {


                // Lowercases both sides in the default locale; for example "new" matches "New
                // York" and "New Jersey", and a null state name throws.
                if (getResponseSearching.getStateName().toLowerCase(Locale.getDefault()).contains(charText)) {

                    dataList.add(getResponseSearching);


                }

            }


        }
        notifyDataSetChanged();

    }
}
