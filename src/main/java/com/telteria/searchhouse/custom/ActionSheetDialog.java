package com.telteria.searchhouse.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.searchhouse.R;

/**
 * iOS-style action sheet at the bottom of the screen: a column of items and a "取消" button.
 * Use: new ActionSheetDialog(context).builder().addSheetItem(...)....show(). Tapping an item
 * closes the sheet and then calls the item's listener.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * which is the item's 1-based position in the order the items were added.
         */
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog; call it before any other method.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_action_sheet, null);
        itemsLayout = view.findViewById(R.id.custom_sheet_items);
        view.findViewById(R.id.custom_sheet_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        final int which = itemsLayout.getChildCount() + 1;
        addItem(itemsLayout, text, Color.parseColor(color.color)).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(which);
        });
        return this;
    }

    /**
     * Appends a 48dp white row to the sheet's item list (custom_sheet_items of
     * custom_action_sheet, also used by BottomMenuFragment) and returns it.
     */
    static TextView addItem(LinearLayout itemsLayout, String text, int textColor) {
        Context context = itemsLayout.getContext();
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        item.setTextColor(textColor);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        // The 1px gap above each item but the first lets the grey list background show as a divider.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density));
        params.topMargin = itemsLayout.getChildCount() == 0 ? 0 : 1;
        itemsLayout.addView(item, params);
        return item;
    }

    public void show() {
        dialog.show();
    }
}
