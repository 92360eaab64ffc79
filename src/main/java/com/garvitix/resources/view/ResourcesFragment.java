/*
 * Shows a resources menu whose rows each open another screen. The layout is inflated through data
 * binding in onCreateView, and the binding is kept for onActivityCreated, so that method must run
 * after onCreateView. Once the activity exists, it shows the activity's back icon and toolbar
 * title, sets the title text, hides the keyboard, and gives each row a click handler. Each handler
 * pushes a new fragment into the activity's content_frame through Utils.addFragment. On destroy it
 * calls Utils.checkCurrentFragment with the host activity.
 */
package com.garvitix.resources.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.databinding.FragmentResourcesBinding;
import com.garvitix.utils.Utils;

public class ResourcesFragment extends BaseFragment {

    /**
     * Set in onCreateView and read in onActivityCreated; it is null before the view is inflated.
     */
    private FragmentResourcesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resources, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back icon and title belong to the activity's layout, not this fragment's, so they
        // are looked up through getActivity(). A missing view or a view of another type would
        // throw here.
        RelativeLayout back_icon = (RelativeLayout) getActivity().findViewById(R.id.back_icon);
        back_icon.setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("RESOURCES");
        Utils.hideKeyboard(mAct);

        // Swallows clicks so they don't reach the fragment underneath
        binding.mainView.setOnClickListener(v -> {

        });

        // Every click builds a fresh fragment instance, so tapping a row twice adds two screens.
        // All rows pass the same container and the same true flag.
        binding.idCertifiedProducts.setOnClickListener(v -> {
            Utils.addFragment(new CertifiedCountriesFragment(), mAct, R.id.content_frame, true);
        });

        binding.tvAllRecipes.setOnClickListener(v -> {
            Utils.addFragment(new RecipesFragment(), mAct, R.id.content_frame, true);
        });

        binding.idMealPlans.setOnClickListener(v -> {
            Utils.addFragment(new MealsFragment(), mAct, R.id.content_frame, true);
        });

        binding.idBloatingVideo.setOnClickListener(v -> {
            Utils.addFragment(new BloatingSymptomsFragment(), mAct, R.id.content_frame, true);
        });


        binding.idEbooks.setOnClickListener(v -> {
            Utils.addFragment(new RecipeEbookFragment(), mAct, R.id.content_frame, true);
        });

        binding.idWebsite.setOnClickListener(v -> {
            Utils.addFragment(new ViewWebsiteFragment(), mAct, R.id.content_frame, true);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the host activity is checked once this fragment is being
        // torn down.
        Utils.checkCurrentFragment(mAct);
    }
}
