/*
 * Inflates the fragment_two layout as one static page of the How-it-works pager, with no logic
 * beyond inflation.
 */
package com.garvitix.howitswork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitix.BaseFragment;
import com.garvitix.R;

public class FragmentTwo extends BaseFragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_two, container, false);

        return view;
    }
}
