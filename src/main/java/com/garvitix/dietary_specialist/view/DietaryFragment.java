package com.garvitix.dietary_specialist.view;

import android.view.View;

import com.garvitix.BaseFragment;
import com.garvitix.affiliatedrestaurants.CityResp;
import com.garvitix.dietary_specialist.model.StateResp;

import java.util.ArrayList;

/**
 * Expert Dietitians: the countries with dietitians, each with a state and a city picker, and an
 * expert search by name.
 */
public class DietaryFragment extends BaseFragment {

    public static DietaryFragment newInstance() {
        return new DietaryFragment();
    }

    public void onStateCityItemClick(int position, boolean isCountryRow, View itemView) {
    }

    public void onStateCityItemClick(boolean isState, StateResp.Datum state, CityResp.Datum city) {
    }

    public void callStateApi(int position) {
    }

    public void openStateDialog(ArrayList<StateResp.Datum> states, int position) {
    }

    public void callCityApi(int position) {
    }

    public void openCityDialog(ArrayList<CityResp.Datum> cities, int position) {
    }

    public void cancelItem(int position, boolean isState) {
    }

    public void navigateToDietryListPage(int position) {
    }
}
