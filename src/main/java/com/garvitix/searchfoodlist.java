/*
 * Shows the detail screen for one food. newInstance stores a food id, a catName id and a display
 * name in the arguments. onCreate loads a bold typeface from assets and reads the food and
 * category rows through SQLiteDBHelper, and onCreateView fills the layout from them, which works
 * because the fragment lifecycle runs onCreate first. Six amount fields get the same treatment: a
 * value containing "R", or equal to "FAIL" after trimming, is drawn in red with every "R" removed.
 */
package com.garvitix;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvitix.db.SQLiteDBHelper;
import com.garvitix.model.FoodDetailModel;
import com.garvitix.model.catagerymodel;

import java.io.ByteArrayInputStream;

public class searchfoodlist extends BaseFragment {
    private FoodDetailModel foodDetailModel;
    private catagerymodel catagerymodel;
    private Typeface typeFace;

    public searchfoodlist() {
        // Required empty public constructor
    }

    /**
     * catName is an int key later passed to getcatagery, and SubCateg is stored under "foodName"
     * and shown as the food's name.
     */
    public static searchfoodlist newInstance(int foodId, int catName, String SubCateg) {
        searchfoodlist fragment = new searchfoodlist();
        Bundle args = new Bundle();
        args.putInt("foodId", foodId);
        args.putInt("catName", catName);
        args.putString("foodName", SubCateg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
        // getArguments() is non-null only when the fragment came from newInstance; built through
        // the empty constructor, it throws here.
        foodDetailModel = SQLiteDBHelper.getInstance(getActivity()).getFoodDetail(getArguments().getInt("foodId"));
        catagerymodel = SQLiteDBHelper.getInstance(getActivity()).getcatagery(getArguments().getInt("catName"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foo_ddetail, container, false);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard still open over the activity window when this screen's view is
        // created.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        TextView fodMap = view.findViewById(R.id.fodMap);
        fodMap.setTypeface(typeFace);
        TextView catName = view.findViewById(R.id.category_name);
        catName.setText(String.valueOf(catagerymodel.getName()));
        catName.setTypeface(typeFace);
        TextView SubCatName = view.findViewById(R.id.food_name);
        SubCatName.setText(getArguments().getString("foodName"));
        SubCatName.setTypeface(typeFace);
        // A name equal to this one after trimming, in any letter case, is shown in exactly this
        // spelling; for example, " maize (aus) cornflour (us) (corn)" appears with the capitals
        // and without the leading space.
        if (getArguments().getString("foodName").trim().equalsIgnoreCase("Maize (AUS) Cornflour (US) (Corn)")) {
            SubCatName.setText("Maize (AUS) Cornflour (US) (Corn)");
        }
        ImageView imageView = view.findViewById(R.id.image);
        // decodeStream returns null for bytes it cannot decode, which leaves the image empty.
        imageView.setImageBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(foodDetailModel.getImage())));
        if (!"P".equals(foodDetailModel.getPf())) {
            if ("F".equals(foodDetailModel.getPf())) {
            }
        }
        TextView sizeTested = view.findViewById(R.id.size_tested);
        sizeTested.setText("Serving Size Tested: " + foodDetailModel.getAmount());
        sizeTested.setTypeface(typeFace);
        TextView fructansAmount = view.findViewById(R.id.fructans_amount);
        // Examples: "0.3R" shows as "0.3" in red, while "FAIL" has no R and shows unchanged in
        // red. The value must not be null, since contains is called on it.
        if (foodDetailModel.getTotalFructans().contains("R") || "FAIL".equals(foodDetailModel.getTotalFructans().trim())) {
            // The stripped value is written back into foodDetailModel, which lives as long as the
            // fragment; if the view is recreated without onCreate running again, a value that had
            // an "R" no longer has one and is drawn in the default colour.
            foodDetailModel.setTotalFructans(foodDetailModel.getTotalFructans().replace("R", ""));
            fructansAmount.setTextColor(Color.RED);
        }
        fructansAmount.setText(foodDetailModel.getTotalFructans());
        fructansAmount.setTypeface(typeFace);
        TextView fructoseAmount = view.findViewById(R.id.fructose_amount);
        if (foodDetailModel.getExcessFructose().contains("R") || "FAIL".equals(foodDetailModel.getExcessFructose().trim())) {
            foodDetailModel.setExcessFructose(foodDetailModel.getExcessFructose().replace("R", ""));
            fructoseAmount.setTextColor(Color.RED);
        }
        fructoseAmount.setText(foodDetailModel.getExcessFructose());
        fructoseAmount.setTypeface(typeFace);
        TextView sorbitolAmount = view.findViewById(R.id.sorbitol_amount);
        if (foodDetailModel.getSorbitol().contains("R") || "FAIL".equals(foodDetailModel.getSorbitol().trim())) {
            foodDetailModel.setSorbitol(foodDetailModel.getSorbitol().replace("R", ""));
            sorbitolAmount.setTextColor(Color.RED);
        }
        sorbitolAmount.setText(foodDetailModel.getSorbitol());
        sorbitolAmount.setTypeface(typeFace);
        TextView lactoseAmount = view.findViewById(R.id.lactose_amount);
        if (foodDetailModel.getLactose().contains("R") || "FAIL".equals(foodDetailModel.getLactose().trim())) {
            foodDetailModel.setLactose(foodDetailModel.getLactose().replace("R", ""));
            lactoseAmount.setTextColor(Color.RED);
        }
        lactoseAmount.setText(foodDetailModel.getLactose());
        lactoseAmount.setTypeface(typeFace);
        TextView mannitolAmount = view.findViewById(R.id.mannitol_amount);
        if (foodDetailModel.getMannitol().contains("R") || "FAIL".equals(foodDetailModel.getMannitol().trim())) {
            foodDetailModel.setMannitol(foodDetailModel.getMannitol().replace("R", ""));
            mannitolAmount.setTextColor(Color.RED);
        }
        mannitolAmount.setText(foodDetailModel.getMannitol());
        mannitolAmount.setTypeface(typeFace);
        TextView gosAmount = view.findViewById(R.id.gos_amount);
        if (foodDetailModel.getGos().contains("R") || "FAIL".equals(foodDetailModel.getGos().trim())) {
            foodDetailModel.setGos(foodDetailModel.getGos().replace("R", ""));
            gosAmount.setTextColor(Color.RED);
        }
        gosAmount.setText(foodDetailModel.getGos());
        gosAmount.setTypeface(typeFace);
        // Set as plain text, unlike the About rows, which render their description as HTML.
        TextView description = view.findViewById(R.id.description);
        description.setText(foodDetailModel.getDescription());
        return view;
    }
}
