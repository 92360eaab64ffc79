package com.garvitix.utils;

import android.view.View;

public interface ClickListener {
    /**
     * Called when the view is clicked.
     *
     * @param v view that is clicked
     * @param position of the clicked item
     */
    void onClick(View v, int position);

    /**
     * Called when the view is long-clicked.
     *
     * @param v view that is long-clicked
     * @param position of the clicked item
     */
    void onLongClick(View v, int position);
}
