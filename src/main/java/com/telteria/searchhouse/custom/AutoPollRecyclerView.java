package com.telteria.searchhouse.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Vertical RecyclerView that scrolls itself slowly (a news ticker) between start() and stop().
 * At the end of the list it jumps back to the first item.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (canScrollVertically(1)) {
                scrollBy(0, 2);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts scrolling; calling it again while running restarts it instead of scrolling twice as fast.
     */
    public void start() {
        stop();
        postDelayed(scrollTask, DELAY);
    }

    public void stop() {
        removeCallbacks(scrollTask);
    }
}
