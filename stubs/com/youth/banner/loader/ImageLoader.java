/*
 * Stand-in for the image loader base class of the youth banner 1.x library
 * (com.youth.banner.loader), which no registry serves: Banner makes an ImageView per page and
 * asks the app's loader (views/utils/BannerImageLoader) to draw the page's image into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads path (the item given to Banner.setImages) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
