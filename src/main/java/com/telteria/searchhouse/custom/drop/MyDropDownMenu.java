package com.telteria.searchhouse.custom.drop;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar: a row of tab headers above the page content. Tapping a tab drops its panel over
 * the content, with a grey mask behind it; tapping the same tab or the mask closes it.
 */
public class MyDropDownMenu extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFED5105;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private final List<TextView> tabs = new ArrayList<>();
    private int textUnselectedColor = 0xFF333333;
    /**
     * Index of the tab whose panel is open, -1 when closed.
     */
    private int current = -1;

    public MyDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(0xFFFFFFFF);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88000000);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(v -> closeMenu());
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * Sets up one tab per text, each opening the panel at the same index of popupViews, over
     * contentView (the page itself).
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            FrameLayout tabLayout = new FrameLayout(getContext());
            tabLayout.setOnClickListener(v -> switchMenu(index));
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine();
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setCompoundDrawablePadding(dp(4));
            tabLayout.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            tabMenuView.addView(tabLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            updateTab(i);

            View popupView = popupViews.get(i);
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Text colour of the tabs whose panel is closed, as 0xRRGGBB (the alpha byte is ignored, so
     * 0x000000 is black).
     */
    public void setTabTextColor(int color) {
        textUnselectedColor = 0xFF000000 | color;
        for (int i = 0; i < tabs.size(); i++) {
            updateTab(i);
        }
    }

    /**
     * Replaces the text of the tab whose panel is open; does nothing when the menu is closed.
     */
    public void setTabText(String text) {
        if (current != -1) {
            tabs.get(current).setText(text);
        }
    }

    public boolean isShowing() {
        return current != -1;
    }

    public void closeMenu() {
        if (current == -1) {
            return;
        }
        popupMenuViews.getChildAt(current).setVisibility(GONE);
        int closed = current;
        current = -1;
        updateTab(closed);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    private void switchMenu(int index) {
        if (index == current) {
            closeMenu();
            return;
        }
        closeMenu();
        current = index;
        updateTab(index);
        popupMenuViews.getChildAt(index).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * An open tab is orange with an up arrow, a closed one has the unselected colour and a down
     * arrow.
     */
    private void updateTab(int index) {
        boolean open = index == current;
        int color = open ? SELECTED_COLOR : textUnselectedColor;
        Path path = new Path();
        if (open) {
            path.moveTo(0, 1);
            path.lineTo(1, 1);
            path.lineTo(0.5f, 0);
        } else {
            path.moveTo(0, 0);
            path.lineTo(1, 0);
            path.lineTo(0.5f, 1);
        }
        path.close();
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 1, 1));
        arrow.getPaint().setColor(color);
        arrow.setBounds(0, 0, dp(8), dp(5));
        TextView tab = tabs.get(index);
        tab.setTextColor(color);
        tab.setCompoundDrawables(null, null, arrow, null);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
