/*
 * Maps the renovation home page's article beans onto ArticleCardAdapter. The horizontal card
 * layout goes to the super constructor, and picOf and titleOf pick each article's picture and
 * title.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.RenovationShouyeList;

import java.util.List;

/**
 * Horizontal 装修 article cards: picture and title.
 */
public class TrimHriAdapter extends ArticleCardAdapter<RenovationShouyeList.DataBean.DecorateArticleListModelBean> {

    public TrimHriAdapter(Context context, List<RenovationShouyeList.DataBean.DecorateArticleListModelBean> list) {
        // This is the same layout ProjectDeAdapter uses; only the bean type differs.
        super(context, list, R.layout.item_work_card_h);
    }

    @Override
    protected String picOf(RenovationShouyeList.DataBean.DecorateArticleListModelBean item) {
        return item.getArticlePic();
    }

    @Override
    protected String titleOf(RenovationShouyeList.DataBean.DecorateArticleListModelBean item) {
        return item.getArticleTitle();
    }
}
