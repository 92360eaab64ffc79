/*
 * Shows the recipes of one category in a two-column grid, taken entirely from the fragment
 * arguments with no network call. onActivityCreated sets the toolbar title, writes the "catName"
 * argument as the heading, copies the recipes out of the serializable "model" argument into
 * recipeList, and hands that list to AdapterRecepies on a GridLayoutManager.
 */
package com.garvitix.resources.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.databinding.FragmentCategoryRecipesBinding;
import com.garvitix.resources.adapter.AdapterRecepies;
import com.garvitix.resources.model.RecipeModel;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class CategoryRecipesFragment extends BaseFragment {

    private FragmentCategoryRecipesBinding binding;
    /**
     * Kept with the fragment instance; the adapter is built over this same list object.
     */
    ArrayList<RecipeModel.Recepie> recipeList=new ArrayList<>();
    AdapterRecepies adapter;

    public CategoryRecipesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_recipes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("RECIPES");

        Utils.hideKeyboard(mAct);
        binding.mainView.setOnClickListener(view -> {});
        binding.recyclerView.setHasFixedSize(true);
        // Like mainView, the faded background gets an empty listener so taps on it are consumed.
        binding.fadedBackground.setOnClickListener(view -> {});

        String name=getArguments().getString("catName");
        getArguments().getInt("cat_id");

        binding.tvCat.setText(name);

        RecipeModel model=(RecipeModel) getArguments().getSerializable("model");
        // Cleared first so that a second onActivityCreated on the same instance replaces the
        // recipes instead of appending a duplicate set.
        recipeList.clear();
        recipeList.addAll(model.getData().getRecepies());

        // Span count 2 lays recipes out two per row, so 5 recipes fill three rows with the last
        // holding a single item.
        GridLayoutManager layoutManager= new GridLayoutManager(mAct, 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter=new AdapterRecepies(mAct,recipeList);
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
