/*
 * Shows a list of food categories in a fragment. The categories are loaded from the SQLite helper
 * when the fragment is created. A click on the edit text attaches an adapter that renders each
 * category name with a bold asset typeface.
 */
package com.garvitix;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvitix.db.SQLiteDBHelper;
import com.garvitix.model.FoodMapModel;

import java.util.List;

public class searchbar extends BaseFragment {
	
	private Typeface typeFace;
	private List<FoodMapModel> foodCategories;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
		// Loaded once per fragment creation, so the rows show the database contents as they were
		// at that moment.
		foodCategories = SQLiteDBHelper.getInstance(getActivity()).getFoodCategories();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_food_list, container, false);
		TextView fodMapText = (TextView) view.findViewById(R.id.fodMap);
		fodMapText.setTypeface(typeFace);
		EditText editText  = (EditText) view.findViewById(R.id.editText2);
		final ListView foodList = (ListView) view.findViewById(R.id.foodList);
		editText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The list stays empty until the first click on the edit text, and each later
				// click sets a fresh adapter over the same list.
				foodList.setAdapter(new foodCategoriesAdapter());
				
			}
		});
		
		return view;
	}
	
	/**
	 * list Adapter. */
    private class foodCategoriesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return foodCategories.size();
        }

        @Override
        public FoodMapModel getItem(int position) {
            return foodCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View currentView, ViewGroup parent) {
            View row;
            row = currentView;
            // Inflates a new row only when there is no recycled view to reuse; otherwise it
            // rebinds the existing row's text and typeface.
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.list_item, parent, false);
            }
            TextView name = (TextView) row.findViewById(R.id.food_category);
            name.setText(getItem(position).getName());
            name.setTypeface(typeFace);

            return row;
        }
    }

}
