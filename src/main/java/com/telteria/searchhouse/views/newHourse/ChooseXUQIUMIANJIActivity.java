/*
 * Offers five fixed floor-area ranges and returns the tapped one to the caller as an activity
 * result. onCreate adds Select entries coded "1" to "5", ordered from smallest to largest area. It
 * binds them via a ChooseLikeHourseAdapter to a vertical RecyclerView. The click handler returns
 * the label under xuqiumianji and the code under xuqiumianjiId with RESULT_OK and finishes.
 */
package com.telteria.searchhouse.views.newHourse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ChooseLikeHourseAdapter;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 买房面积的选择
 */
public class ChooseXUQIUMIANJIActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * The first and last ranges are open-ended. Position i maps to code i+1, so "100-120m²" at
     * position 2 returns "3".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_like_hourse);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("90m²以下");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("90-100m²");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("100-120m²");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("120-140m²");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("140m²以上");
        select5.setValue("5");
        list.add(select5);
        // Without this layout manager the RecyclerView would display no rows.
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener(new ChooseLikeHourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent();
                intent.putExtra("xuqiumianji",list.get(position).getName());
                // Appending "" guarantees the extra is stored as a String, matching how the label
                // is stored.
                intent.putExtra("xuqiumianjiId",list.get(position).getValue()+"");
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    private void initTitle() {
        setTitle("选择需求面积");
        setContent_color(Color.parseColor("#ffffff"));
        // Leaving by the back arrow sets no result, so the caller gets RESULT_CANCELED and no
        // extras.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
