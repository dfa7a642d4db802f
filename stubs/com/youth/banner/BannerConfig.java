/*
 * Stand-in for BannerConfig of the youth banner 1.x library (com.youth.banner), which no registry
 * serves: the style and gravity values the app passes to Banner (it also passes the same numbers
 * bare: setBannerStyle(1), setBannerStyle(2), setIndicatorGravity(6)).
 */
package com.youth.banner;

public class BannerConfig {
    /** Style: a row of dots, the current page's dot filled. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Style: the page number, "2/5". */
    public static final int NUM_INDICATOR = 2;
    /** Indicator gravity: centred at the bottom (any other value puts it at the bottom right). */
    public static final int CENTER = 6;
}
