/*
 * Shows the products of one category, which arrives through the arguments bundle that newInstance
 * builds. onCreate reads catId to load that category's products from SQLite. onCreateView shows
 * catName as the heading and binds the list. Tapping a product opens ProductDetailFragment with
 * that product's id and name. Both lifecycle methods read getArguments() directly, so the fragment
 * must be created through newInstance.
 */
package com.garvitix;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garvitix.certifiedproduct.ProductDetailFragment;
import com.garvitix.db.SQLiteDBHelper;
import com.garvitix.model.FoodMapModel;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ProductsFragment extends BaseFragment {
    
    private List<FoodMapModel>  productList;
    private Typeface typeFace;


    /**
     * The keys "catId" and "catName" must match the ones read in onCreate and onCreateView.
     */
    public static ProductsFragment newInstance(int catId,String catName){
        
        ProductsFragment fgmnt = new ProductsFragment();
        Bundle args = new Bundle();
        args.putInt("catId", catId);
        args.putString("catName", catName);
        
        fgmnt.setArguments(args);
        
        return fgmnt;
    }
    
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
        // Products are loaded once per fragment, so later database changes appear only when the
        // fragment is created again.
        productList = SQLiteDBHelper.getInstance(getActivity()).getProductsList(getArguments().getInt("catId"));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View root =  inflater.inflate(R.layout.fragment_dietry, container, false);
        
        TextView logo = (TextView) root.findViewById(R.id.fodMap);
        logo.setTypeface(typeFace);
        
        TextView category = (TextView) root.findViewById(R.id.category_name);
        category.setText(getArguments().getString("catName"));
        category.setTypeface(typeFace);
        
        ListView listView = (ListView) root.findViewById(R.id.foodList);
        listView.setAdapter(new ProductsListAdapter());
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            // Rows appear in productList order, so the position selects the product whose id is
            // passed on.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
            		
                    int position, long arg3) {
                
            	 ((FoodMapMainActivity) getActivity()).addFragment(ProductDetailFragment.newInstance(productList.get(position).getProductId(), productList.get(position).getName()));
                
            }
            
        });
        
        return root;
    }
    
    
    /**
     * Adapter over productList, one row per product showing its name in the auto-fitting text
     * view.
     */
    private class ProductsListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return productList.size();
        }

        @Override
        public FoodMapModel getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler relies on position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            
            // A recycled row is reused, and its text and font are always reset below.
            if(convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.product_list_item, parent, false);
            }
            
            AutofitTextView catName = (AutofitTextView) convertView.findViewById(R.id.food_category);
            String trimcontent =null;
            String afterappend;
			
			// Show the ZenGut™ brand in italics
			if(getItem(position).getName().contains("ZenGut™")){
				// The limit of 2 splits at the first brand occurrence only; with "ZenGut™ Mix" the
				// parts are "" and " Mix", giving "<i>ZenGut™</i> Mix", and any later occurrence
				// stays plain in the second part.
				String []trimsting =  getItem(position).getName().split("ZenGut™", 2);
				 trimcontent = trimsting[0];
				afterappend="<html><body>" + trimcontent + "<i>ZenGut™</i>" +trimsting[1]+ "</body> </html>";
			}
			else{
				afterappend=getItem(position).getName();
			}
			// Html.fromHtml turns the built markup into styled text, so only the brand word is
			// italic.
			catName.setText(Html.fromHtml(afterappend));
            catName.setTypeface(typeFace);
            
            return convertView;
        }
        
    }

}
