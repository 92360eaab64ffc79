/*
 * Holds a private copy of the suburbs passed in and, on each getContainsFilter call, refills the
 * adapter's own list with the suburbs whose name contains the text, ignoring case, then asks the
 * view to redraw.
 */
package com.garvitix.affiliatedrestaurants.dialog;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArrayAdapterWithContainsFilter<S> extends ArrayAdapter {
    private ArrayList<SubUrb> arraylist;
    private List<SubUrb> items;

    public ArrayAdapterWithContainsFilter(Activity context, int textViewResourceId, ArrayList<SubUrb> objects) {
        super(context, textViewResourceId, objects);
        items = objects;
        arraylist = new ArrayList<SubUrb>();
        // The copy is the unfiltered source; clearing items alone would lose every suburb.
        arraylist.addAll(objects);
    }

    @Override
    public Filter getFilter() {
        return super.getFilter();
    }

    public void getContainsFilter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        items.clear();
        // Empty text refills the whole list.
        if (text.length() == 0) {
            items.addAll(arraylist);
        } else {
            for (SubUrb subUrb : arraylist) {
                if (subUrb.getSuburbName().toLowerCase(Locale.getDefault()).contains(text)) {
                    items.add(subUrb);
                }
            }
        }
        notifyDataSetChanged();
    }
}
