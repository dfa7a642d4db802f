package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.Select;

import java.util.List;

/**
 * One row per fixed option of the customer-profile pickers (置业需求, 户型, 年龄 ...). A row shows the
 * option's name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseLikeHourseAdapter extends SelectTextAdapter<Select> {

    public ChooseLikeHourseAdapter(Context context, List<Select> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(Select item) {
        return item.getName();
    }
}
