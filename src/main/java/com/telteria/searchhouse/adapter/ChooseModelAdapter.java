package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.RenovationList;

import java.util.List;

/**
 * 装修类型 rows: each shows the type name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseModelAdapter extends SelectTextAdapter<RenovationList.DataBean.DecorateTypeListBean> {

    public ChooseModelAdapter(Context context, List<RenovationList.DataBean.DecorateTypeListBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(RenovationList.DataBean.DecorateTypeListBean item) {
        return item.getDecorateTypeName();
    }
}
