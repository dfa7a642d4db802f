package com.telteria.searchhouse.adapter;

import android.content.Context;

import com.telteria.searchhouse.server.pojo.RenovationList;

import java.util.List;

/**
 * 展厅 rows: each shows the exhibition hall name; a tap reports the row position to OnItemClickListener.
 */
public class ChooseRoomAdapter extends SelectTextAdapter<RenovationList.DataBean.CityExhibitionHallListBean> {

    public ChooseRoomAdapter(Context context, List<RenovationList.DataBean.CityExhibitionHallListBean> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(RenovationList.DataBean.CityExhibitionHallListBean item) {
        return item.getExhibitionHallName();
    }
}
