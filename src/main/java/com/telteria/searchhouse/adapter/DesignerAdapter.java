package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.ShejishiList;

import java.util.List;

/**
 * 设计师 cards for the two-column grid: the designer's picture with the article title under it.
 */
public class DesignerAdapter extends ArticleCardAdapter<ShejishiList.DataBean> {

    public DesignerAdapter(Context context, List<ShejishiList.DataBean> list) {
        super(context, list, R.layout.item_work_card);
    }

    @Override
    protected String picOf(ShejishiList.DataBean item) {
        return item.getArticlePic();
    }

    @Override
    protected String titleOf(ShejishiList.DataBean item) {
        return item.getArticleTitle();
    }
}
