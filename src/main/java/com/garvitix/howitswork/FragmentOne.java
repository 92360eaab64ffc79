/*
 * Inflates the fragment_one layout as one static page of the How-it-works pager.
 */
package com.garvitix.howitswork;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitix.BaseFragment;
import com.garvitix.R;

public class FragmentOne extends BaseFragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_one, container, false);


        // createFromAsset throws if the font file is missing from the app's assets, so that file
        // must ship with the app.
        Typeface custom_font = Typeface.createFromAsset(getContext().getAssets(),  "fonts/Gotham-Regular.otf");

        return view;
    }
}
