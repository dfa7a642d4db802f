/*
 * Presents five fixed layout options from one to five-plus rooms and returns the tapped one to the
 * caller as an activity result. onCreate fills the list with Select entries coded "1" to "5" in
 * display order. It binds them through a ChooseLikeHourseAdapter to a vertical RecyclerView. A
 * click handler then closes the screen with RESULT_OK.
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
 * 买房户型的选择
 */
public class ChooseXUQIUHUXINGActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Position i yields code i+1. The open-ended "5居+" row at position 4 returns "5".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide a view with id listview, which ButterKnife assigns to the
        // field above.
        setContentLayout(R.layout.activity_choose_like_hourse);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("1居");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("2居");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("3居");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("4居");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("5居+");
        select5.setValue("5");
        list.add(select5);
        // The layout manager must be attached for the RecyclerView to show any rows.
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        // Returns the chosen label under xuqiuhuxing and its code under xuqiuhuxingId, and closes.
        chooseLikeHourseAdapter.setOnItemClickListener(new ChooseLikeHourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent();
                intent.putExtra("xuqiuhuxing",list.get(position).getName());
                // The code is sent as getValue returns it, with no conversion.
                intent.putExtra("xuqiuhuxingId",list.get(position).getValue());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    private void initTitle() {
        setTitle("选择户型");
        setContent_color(Color.parseColor("#ffffff"));
        // A back-arrow exit calls finish without a result, so the caller sees RESULT_CANCELED.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
