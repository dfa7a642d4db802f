package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.XiaoshouList;

import java.util.List;

/**
 * Salesperson rows: each shows the person's real name; a tap reports the row position to OnItemClickListener.
 */
public class XiaoshouAdapter extends SelectTextAdapter<XiaoshouList.DataBean> {

    public XiaoshouAdapter(Context context, List<XiaoshouList.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(XiaoshouList.DataBean item) {
        return item.getURealName();
    }
}
