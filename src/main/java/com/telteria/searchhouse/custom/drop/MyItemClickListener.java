package com.telteria.searchhouse.custom.drop;

import android.view.View;

/**
 * Choice made in one of the drop-down panels. position is the panel's code (1 OneView, 2 TwoView,
 * 666 ThreeView, 888 FourView) and s the chosen label.
 */
public interface MyItemClickListener {
    void onItemClick(View view, int position, String s);
}
