/*
 * Feeds home article items to the card base, which does the binding and click handling, using each
 * item's picture and title getters.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HomeList;

import java.util.List;

/**
 * Horizontal 营销赋能 article cards on the home page: picture and title.
 */
public class HomeHriAdapter extends ArticleCardAdapter<HomeList.DataBean.ArticleListBean> {

    public HomeHriAdapter(Context context, List<HomeList.DataBean.ArticleListBean> list) {
        // Uses item_work_card_h, unlike the designer and bottom article lists, which share
        // item_work_card.
        super(context, list, R.layout.item_work_card_h);
    }

    @Override
    protected String picOf(HomeList.DataBean.ArticleListBean item) {
        return item.getArticlePic();
    }

    @Override
    protected String titleOf(HomeList.DataBean.ArticleListBean item) {
        return item.getArticleTitle();
    }
}
