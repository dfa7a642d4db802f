/*
 * Stand-in for OnBannerListener of the youth banner 1.x library (com.youth.banner), which no
 * registry serves: Banner calls it with the position of the image tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
