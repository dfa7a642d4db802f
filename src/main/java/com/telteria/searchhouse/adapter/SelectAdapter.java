package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.Select;

import java.util.List;

/**
 * Rows for the fixed project pickers (等级, 物业类型, 合作方, 产品类型): each shows the option name; a tap reports the row position to OnItemClickListener.
 */
public class SelectAdapter extends SelectTextAdapter<Select> {

    public SelectAdapter(Context context, List<Select> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(Select item) {
        return item.getName();
    }
}
