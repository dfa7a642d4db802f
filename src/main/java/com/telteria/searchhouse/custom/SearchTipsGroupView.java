package com.telteria.searchhouse.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows strings as tags laid out left to right, wrapping to a new row when a row is full.
 */
public class SearchTipsGroupView extends ViewGroup {
    private final int gap;

    public SearchTipsGroupView(Context context) {
        this(context, null);
    }

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(8);
    }

    /**
     * Adds one tag per non-empty string (null slots are skipped: callers pass arrays that are only
     * partly filled). Tapping a tag calls onItemClick with its index in items; onItemClick may be
     * null for tags that are only shown. Callers removeAllViews() first to replace the tags.
     */
    public void initViews(String[] items, OnItemClick onItemClick) {
        for (int i = 0; i < items.length; i++) {
            if (TextUtils.isEmpty(items[i])) {
                continue;
            }
            TextView tag = new TextView(getContext());
            tag.setText(items[i]);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setTextColor(0xFF666666);
            tag.setSingleLine();
            tag.setPadding(dp(8), dp(3), dp(8), dp(3));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF2F3F5);
            background.setCornerRadius(dp(3));
            tag.setBackground(background);
            if (onItemClick != null) {
                final int index = i;
                tag.setOnClickListener(v -> onItemClick.onClick(index));
            }
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int[] size = placeChildren(maxWidth, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the measured children in rows no wider than maxWidth, laying each out when layout is
     * set, and returns the width and height the rows take.
     */
    private int[] placeChildren(int maxWidth, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x;
                int top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            width = Math.max(width, x + w);
            rowHeight = Math.max(rowHeight, h);
            x += w + gap;
        }
        return new int[]{width, y + rowHeight};
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
