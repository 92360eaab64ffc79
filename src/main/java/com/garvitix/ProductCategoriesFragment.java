/*
 * Lists product categories from the local SQLite database and adds a search box that shows
 * matching products in a second list. onCreate loads the font and the categories once, and
 * onCreateView binds the category list and wires the search box. Each text change queries products
 * by name into the shared product field and sets a fresh search adapter over it. Tapping a
 * category opens ProductsFragment, and tapping a search result opens ProductDetailFragment. Both
 * inner adapters read the fragment's fields on every call, so product must be replaced before its
 * adapter is set.
 */
package com.garvitix;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvitix.certifiedproduct.ProductDetailFragment;
import com.garvitix.db.SQLiteDBHelper;
import com.garvitix.model.FoodMapModel;
import com.garvitix.model.productmodel;

import java.util.List;

public class ProductCategoriesFragment extends BaseFragment {
    
    private List<FoodMapModel> productCategories;
    private Typeface typeFace;
    private List<productmodel> product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One font is loaded per fragment and applied to the header and to every row of both
        // lists.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
        // Categories are read once here, so the list shows what the database held when the
        // fragment was created.
        productCategories = SQLiteDBHelper.getInstance(getActivity()).getProductCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View root = inflater.inflate(R.layout.fragment_food_list, container, false);
        TextView logo = (TextView) root.findViewById(R.id.fodMap);
        logo.setTypeface(typeFace);
        
        final ListView searchlist= (ListView) root.findViewById(R.id.searchview);
        
       final EditText searrch = (EditText) root.findViewById(R.id.editText2);

        ListView listView = (ListView) root.findViewById(R.id.foodList);
		listView.setAdapter(new ProductCategoriesAdapter());
		
		try {

			// For each edit Android calls beforeTextChanged, then onTextChanged, then
			// afterTextChanged; only onTextChanged runs a query.
			searrch.addTextChangedListener(new TextWatcher() {

				public void afterTextChanged(Editable s) {

					searchlist.setVisibility(View.VISIBLE);
					// Clearing the adapter and then setting a new one makes the list rebuild its
					// rows from the current product field.
					searchlist.setAdapter(null);
					if (searchlist.getAdapter()!=product){
						searchlist.setAdapter(new product());
					}
					// afterTextChanged runs last, so this trimmed check sets the final visibility:
					// text of only spaces trims to length 0 and hides results that onTextChanged
					// had just shown.
					if(searrch.getText().toString().trim().length()==0){

						searchlist.setVisibility(View.GONE);
					}
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
					
					searchlist.setVisibility(View.VISIBLE);
					
					if(searrch.getText().toString().trim().length()==0){

						searchlist.setVisibility(View.GONE);
					}

				}

				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					
					searchlist.setVisibility(View.VISIBLE);
					// The products whose name holds the typed text; null when none does, and then
					// no adapter is set.
					product = SQLiteDBHelper.getInstance(getActivity()).profuctlist(s.toString());
					// Positions in the search list come from this latest result, which the click
					// handler below reads too.
					searchlist.setAdapter(null);
					if (searchlist.getAdapter()!=product){
						searchlist.setAdapter(new product());
					}
					String val = String.valueOf(searrch.getText());

					if(val ==null){

						searchlist.setVisibility(View.GONE);
					}

				}

			});
			
			// The position indexes the product field, which holds the same query result the search
			// adapter is showing.
			searchlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					   ((FoodMapMainActivity) getActivity()).addFragment(ProductDetailFragment.newInstance(product.get(position).getCatId(), product.get(position).getName()));
					   // The keyboard is hidden twice, once through the window's soft input mode
					   // and once through the input manager, so the detail screen opens without
					   // it.
					   getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
						InputMethodManager inputManager = (InputMethodManager) 
								view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

						inputManager.hideSoftInputFromWindow(view.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);

				}

			});

			// Category rows appear in productCategories order, so the position picks the category
			// directly.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					
					 ((FoodMapMainActivity) getActivity()).addFragment(ProductsFragment.newInstance(productCategories.get(position).getCatId(), productCategories.get(position).getName()));
					
				}
	        	
	        } );
		}

		catch(Exception e){}
        
        return root;
    }
    
    private class ProductCategoriesAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return productCategories.size();
        }

        @Override
        public FoodMapModel getItem(int position) {
            return productCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers work from the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            
            // A recycled row view is reused and only its text and font are reset.
            if(convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item, parent, false);
            }
            
            TextView catName = (TextView) convertView.findViewById(R.id.food_category);
            catName.setText(getItem(position).getName());
            catName.setTypeface(typeFace);
            return convertView;
        }
        
    }
    
/**
 * Adapter over the fragment's product field, read afresh on each call, so it always reflects the
 * last query stored there.
 */
private class product extends BaseAdapter {

		public int getCount() {
			return product.size();
		}

		public productmodel getItem(int position) {
			return product.get(position);
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.searchlistlitem, parent, false);
			}

			TextView productName = (TextView) convertView.findViewById(R.id.food_category);
			
				try{
					
					String trimcontent =null;
					String afterappend;
					
					// Show the ZenGut™ brand in italics
					if(getItem(position).getName().contains("ZenGut™")){
						// With a limit of 2 the name splits at the first brand occurrence only,
						// e.g. "Calm ZenGut™ Tea" gives "Calm " and " Tea", rendered as "Calm
						// <i>ZenGut™</i> Tea".
						String []trimsting =  getItem(position).getName().split("ZenGut™", 2);
						 trimcontent = trimsting[0];
						afterappend="<html><body>" + trimcontent + "<i>ZenGut™</i>" +trimsting[1]+ "</body> </html>";
					}
					else{
						afterappend=getItem(position).getName();
					}
					// Names without the brand also pass through Html.fromHtml, so any markup in
					// them is rendered as well.
					productName.setText(Html.fromHtml(afterappend));
					productName.setTypeface(typeFace);
				}
				catch(Exception e){
					// A failure here leaves the row's text as it was before this call.
					e.printStackTrace();
				}
			
			return convertView;
		}
		
	}

}
