/*
 * Supplies ArticleCardAdapter with the horizontal card layout and tells it where each project
 * article bean keeps its picture URL and its title. All other card handling is inherited.
 */
package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.ProjectShouyeList;

import java.util.List;

/**
 * Horizontal article cards of the project page (营销赋能 and 交付案例 lists): picture and title.
 */
public class ProjectDeAdapter extends ArticleCardAdapter<ProjectShouyeList.DataBean.DecorateArticleListModelBean> {

    public ProjectDeAdapter(Context context, List<ProjectShouyeList.DataBean.DecorateArticleListModelBean> list) {
        // item_work_card_h is the same layout TrimHriAdapter passes; DesignerAdapter passes
        // item_work_card instead.
        super(context, list, R.layout.item_work_card_h);
    }

    @Override
    protected String picOf(ProjectShouyeList.DataBean.DecorateArticleListModelBean item) {
        return item.getArticlePic();
    }

    @Override
    protected String titleOf(ProjectShouyeList.DataBean.DecorateArticleListModelBean item) {
        return item.getArticleTitle();
    }
}
