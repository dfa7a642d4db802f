/*
 * Stand-in for OnTabSelectListener of the FlycoTabLayout library (com.flyco.tablayout), which no
 * registry serves: CommonTabLayout calls it when a tab is tapped.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The tab that is already selected was tapped again. */
    void onTabReselect(int position);
}
