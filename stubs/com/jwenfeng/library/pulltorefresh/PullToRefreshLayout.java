/*
 * Stand-in for PullToRefreshLayout of the jwenfeng pulltorefresh library
 * (com.jwenfeng.library.pulltorefresh), which no registry serves: a layout around one content
 * view (its child in XML). A drag down while the content cannot scroll up calls refresh(), a drag
 * up while it cannot scroll down calls loadMore(), once the drag passes PULL_DISTANCE_DP; the
 * content follows the finger, and a spinner shows at the top or bottom until finishRefresh() or
 * finishLoadMore().
 */
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshLayout extends FrameLayout {
    /** How far (dp) the finger must drag to start a refresh or a load. */
    private static final int PULL_DISTANCE_DP = 60;

    private final int touchSlop;
    private final int pullDistance;
    private View content;
    private ProgressBar header;
    private ProgressBar footer;
    private BaseRefreshListener refreshListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int dragDirection;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (PULL_DISTANCE_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        header = addSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addSpinner(int gravity) {
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        int size = pullDistance * 2 / 3;
        addView(spinner, new LayoutParams(size, size, gravity));
        return spinner;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = directionOf(ev.getY() - downY);
                return dragDirection != 0;
        }
        return false;
    }

    /** 1 for a drag down at the top, -1 for a drag up at the bottom, 0 if the content scrolls. */
    private int directionOf(float dy) {
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null || refreshing || loading) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches that no child takes land here; keep them to see where they go.
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = directionOf(dy);
                }
                if (dragDirection == 1) {
                    content.setTranslationY(Math.min(Math.max(dy, 0), pullDistance * 2) / 2);
                } else if (dragDirection == -1) {
                    content.setTranslationY(Math.max(Math.min(dy, 0), -pullDistance * 2) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && dragDirection == 1 && dy >= pullDistance) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    if (refreshListener != null) {
                        refreshListener.refresh();
                    }
                } else if (released && dragDirection == -1 && -dy >= pullDistance) {
                    loading = true;
                    footer.setVisibility(VISIBLE);
                    if (refreshListener != null) {
                        refreshListener.loadMore();
                    }
                }
                dragDirection = 0;
                return true;
        }
        return false;
    }

    /** Ends a refresh: hides the top spinner and lets the next pull through. */
    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    /** Ends a load: hides the bottom spinner and lets the next pull through. */
    public void finishLoadMore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }
}
