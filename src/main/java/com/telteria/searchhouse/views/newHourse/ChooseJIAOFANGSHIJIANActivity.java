/*
 * Shows five fixed handover-time options and returns the tapped one to the calling screen as an
 * activity result. onCreate fills the list with Select entries coded "1" to "5" in display order.
 * It puts the list in a ChooseLikeHourseAdapter on a vertical RecyclerView and registers a click
 * handler. The handler puts the tapped entry's label under jiaofangshijian and its code under
 * jiaofangshijianId, sets RESULT_OK and closes.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ChooseLikeHourseAdapter;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 买房交房时间的选择
 * */
public class ChooseJIAOFANGSHIJIANActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Rows appear in insertion order, so position i carries code i+1. For example, tapping the
     * third row (position 2) returns "3".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_new_hourse_model);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("现房");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("三个月内交房");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("六个月内交房");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("一年内交房");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("两年内交房");
        select5.setValue("5");
        list.add(select5);
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter takes over the list.
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent();
            // The position indexes this same list, so the tapped row and the returned entry always
            // match.
            intent.putExtra("jiaofangshijian",list.get(position).getName());
            intent.putExtra("jiaofangshijianId",list.get(position).getValue());
            setResult(RESULT_OK,intent);
            finish();
        });

    }

    private void initTitle() {
        setTitle("选择交房时间");
        setContent_color(Color.parseColor("#ffffff"));
        // Closing through the back arrow sets no result, so the caller gets the default
        // RESULT_CANCELED and no extras.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
