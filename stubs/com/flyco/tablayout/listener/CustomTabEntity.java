/*
 * Stand-in for CustomTabEntity of the FlycoTabLayout library (com.flyco.tablayout), which no
 * registry serves: what CommonTabLayout reads from each tab the app gives it.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Drawable resource shown on the selected tab; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable resource shown on an unselected tab; 0 for none. */
    int getTabUnselectedIcon();
}
