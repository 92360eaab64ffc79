package com.garvitix.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on a RecyclerView's rows to a ClickListener, with the row's view
 * and position.
 */
public class RecyclerTouchListener extends RecyclerItemClickListener {

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, final ClickListener clickListener) {
        super(context, recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clickListener.onClick(view, position);
            }

            @Override
            public void onLongItemClick(View view, int position) {
                clickListener.onLongClick(view, position);
            }
        });
    }
}
