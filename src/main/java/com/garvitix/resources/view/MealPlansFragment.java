/*
 * Shows one meal plan's week as a single scrolling list. The plan arrives as a Serializable
 * MealPlanModel.Datum in the arguments under "Datum". onActivityCreated sets up the shared
 * activity toolbar, reads the plan and calls showMealPlans only when one is present. showMealPlans
 * flattens the seven day lists, Monday to Sunday in that order, into MealPlansByDay rows and hands
 * them to AdapterMealPlans, opening the no-data dialog when no day has a meal. onCreateView must
 * run first, since both methods reach the views through binding, and mAct comes from BaseFragment.
 */
package com.garvitix.resources.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.databinding.FragmentMealPlansBinding;
import com.garvitix.resources.adapter.AdapterMealPlans;
import com.garvitix.resources.model.MealPlanModel;
import com.garvitix.resources.model.MealPlansByDay;
import com.garvitix.utils.Utils;

import java.util.ArrayList;

public class MealPlansFragment extends BaseFragment {

    /**
     * Set in onCreateView from fragment_meal_plans; the later lifecycle methods reach every view
     * through it.
     */
    private FragmentMealPlansBinding binding;

    /**
     * Read from the arguments in onActivityCreated. showMealPlans uses it without a null check, so
     * it runs only after this holds a plan.
     */
    MealPlanModel.Datum datum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_plans, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("MEAL PLANS");

        Utils.hideKeyboard(mAct);

        // An empty listener makes the root clickable, so taps on blank parts of this screen are
        // consumed here instead of reaching views laid beneath it in the same container.
        binding.mainView.setOnClickListener(v -> {
        });

        binding.recyclerView.setHasFixedSize(true);

        // The caller must set an arguments Bundle, since getArguments() is dereferenced here; a
        // Datum missing from that Bundle just yields null.
        datum = (MealPlanModel.Datum) getArguments().getSerializable("Datum");

        // With no plan the list gets no adapter and no dialog is shown, so the screen stays blank.
        if (datum != null) {
            showMealPlans();
        }
    }

    public void showMealPlans() {

        //Creating a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mAct);
        binding.recyclerView.setLayoutManager(layoutManager);
        ArrayList<MealPlansByDay> list = new ArrayList<>();

        // Each day's first meal carries the day name and a true flag, and later meals an empty
        // name and false. Example: Monday [Oats, Salad] and Tuesday [Soup] give ("Monday", Oats,
        // true), ("", Salad, false), ("Tuesday", Soup, true). A day with no meals adds no row, so
        // its name never appears. Every day getter must return a list, since size() is called on
        // it.
        for (int i = 0; i < datum.getMondayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Monday", datum.getMondayList().get(i).getMealName(), true, datum.getMondayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getMondayList().get(i).getMealName(), false, datum.getMondayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getTuesdayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Tuesday", datum.getTuesdayList().get(i).getMealName(), true, datum.getTuesdayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getTuesdayList().get(i).getMealName(), false, datum.getTuesdayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getWednesdayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Wednesday", datum.getWednesdayList().get(i).getMealName(), true, datum.getWednesdayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getWednesdayList().get(i).getMealName(), false, datum.getWednesdayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getThursdayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Thursday", datum.getThursdayList().get(i).getMealName(), true, datum.getThursdayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getThursdayList().get(i).getMealName(), false, datum.getThursdayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getFridayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Friday", datum.getFridayList().get(i).getMealName(), true, datum.getFridayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getFridayList().get(i).getMealName(), false, datum.getFridayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getSaturdayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Saturday", datum.getSaturdayList().get(i).getMealName(), true, datum.getSaturdayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getSaturdayList().get(i).getMealName(), false, datum.getSaturdayList().get(i).getDescription()));
        }

        for (int i = 0; i < datum.getSundayList().size(); i++) {
            if (i == 0)
                list.add(new MealPlansByDay("Sunday", datum.getSundayList().get(i).getMealName(), true, datum.getSundayList().get(i).getDescription()));
            else
                list.add(new MealPlansByDay("", datum.getSundayList().get(i).getMealName(), false, datum.getSundayList().get(i).getDescription()));
        }

        // A new adapter is built on each call, so calling showMealPlans again replaces the rows
        // rather than adding to them.
        AdapterMealPlans mealPlansAdapter = new AdapterMealPlans(mAct, list);
        binding.recyclerView.setAdapter(mealPlansAdapter);

        // True only when all seven day lists were empty; the empty adapter is still attached
        // behind the dialog.
        if (list.isEmpty()) {
            Utils.noDataFoundDialog(mAct, "No Meal Plans Found", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
