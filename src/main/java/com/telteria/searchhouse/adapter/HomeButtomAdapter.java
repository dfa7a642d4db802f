/*
 * Gives the card base the picture and title of each company article, shown in the item_work_card
 * layout. Binding and clicks stay in the base.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.HomeList;

import java.util.List;

/**
 * 搜好房介绍 articles at the bottom of the home page: picture and title.
 */
public class HomeButtomAdapter extends ArticleCardAdapter<HomeList.DataBean.CompanyArticleModel> {

    public HomeButtomAdapter(Context context, List<HomeList.DataBean.CompanyArticleModel> list) {
        // Shares item_work_card with the designer grid.
        super(context, list, R.layout.item_work_card);
    }

    @Override
    protected String picOf(HomeList.DataBean.CompanyArticleModel item) {
        return item.getArticlePic();
    }

    @Override
    protected String titleOf(HomeList.DataBean.CompanyArticleModel item) {
        return item.getArticleTitle();
    }
}
