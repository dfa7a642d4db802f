package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.HouseProjectList;

import java.util.List;

/**
 * New-house project rows: each shows the project name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseProjectAdapter extends SelectTextAdapter<HouseProjectList.DataBean> {

    public ChooseProjectAdapter(Context context, List<HouseProjectList.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(HouseProjectList.DataBean item) {
        return item.getProjectName();
    }
}
