package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.RenovationList;

import java.util.List;

/**
 * 装修风格 rows: each shows the style name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseStyleAdapter extends SelectTextAdapter<RenovationList.DataBean.DecorateStyleListBean> {

    public ChooseStyleAdapter(Context context, List<RenovationList.DataBean.DecorateStyleListBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(RenovationList.DataBean.DecorateStyleListBean item) {
        return item.getDecorateStyleName();
    }
}
