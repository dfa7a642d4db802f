/*
 * Builds a bottom menu on the same custom_action_sheet layout as ActionSheetDialog, adding one row
 * per menu item through ActionSheetDialog.addItem so both sheets look alike. The item list is read
 * only in onCreateView, so changes made after the view is built are not shown. onStart then
 * restyles the dialog's window.
 */
package com.telteria.searchhouse.custom;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.telteria.searchhouse.R;

import java.util.List;

/**
 * Menu at the bottom of the screen: one row per {@link MenuItem}, then "取消".
 * Set the items with setMenuItems before show(fragmentManager, tag).
 */
public class BottomMenuFragment extends DialogFragment {
    /**
     * Null until setMenuItems is called; a null list gives a menu with only the cancel button.
     */
    private List<MenuItem> menuItems;

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_action_sheet, container, false);
        LinearLayout itemsLayout = view.findViewById(R.id.custom_sheet_items);
        if (menuItems != null) {
            for (MenuItem item : menuItems) {
                // Each row's click goes to that item's own listener; addItem puts the 1px divider
                // gap above every row after the first.
                ActionSheetDialog.addItem(itemsLayout, item.getText(), item.getStyle().textColor)
                        .setOnClickListener(item.getMenuItemOnClickListener());
            }
        }
        view.findViewById(R.id.custom_sheet_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so its window is styled here: a transparent background so
        // only the layout's own backgrounds show, pinned to the bottom, full width and as tall as
        // the rows.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
