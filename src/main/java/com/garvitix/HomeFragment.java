package com.garvitix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The dashboard's root screen. It puts the toolbar back to the app's name with no back icon.
 */
public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mAct.findViewById(R.id.back_icon).setVisibility(View.GONE);
        ((TextView) mAct.findViewById(R.id.toolbar_title)).setText(R.string.app_name);
        return view;
    }
}
