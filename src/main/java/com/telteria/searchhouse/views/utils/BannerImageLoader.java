/*
 * Lets the banner load each slide's picture through Glide, with one scale type fixed for each
 * loader instance.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * banner 的图片加载（Glide）。
 * type 为 1 时图片铺满（CENTER_CROP），其他值完整显示（FIT_CENTER）。
 */
public class BannerImageLoader extends ImageLoader {

    private final int type;

    public BannerImageLoader(int type) {
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The scale type is set before load so that Glide sees it when sizing the picture; for
        // example new BannerImageLoader(0) gives FIT_CENTER.
        imageView.setScaleType(type == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(path).into(imageView);
    }
}
