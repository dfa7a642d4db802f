/*
 * Lists six fixed buyer age brackets and returns the tapped bracket to the caller as an activity
 * result. onCreate adds Select entries coded "1" to "6" from youngest to oldest. It shows them
 * through a ChooseLikeHourseAdapter in a vertical RecyclerView and installs a click handler. The
 * handler writes the label to nianling and the code to nianlingId, sets RESULT_OK and finishes.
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
 * 买房人的年龄的选择
 */
public class ChooseNianlingActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * The brackets are open-ended at both ends, under 20 and 60 or over. Position i returns code
     * i+1, so "30-39岁" at position 2 gives "3".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses the activity_choose_direction layout. It works only because that layout
        // provides a view with id listview for binding.
        setContentLayout(R.layout.activity_choose_direction);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("20岁以下");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("20-29岁");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("30-39岁");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("40-49岁");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("50-59岁");
        select5.setValue("5");
        list.add(select5);
        Select select6=new Select();
        select6.setName("60岁以上");
        select6.setValue("6");
        list.add(select6);
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        // The lambda implements the adapter's item-click callback. It reads the entry at the
        // tapped position from the same list the adapter displays.
        chooseLikeHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent();
            intent.putExtra("nianling",list.get(position).getName());
            intent.putExtra("nianlingId",list.get(position).getValue());
            setResult(RESULT_OK,intent);
            finish();
        });

    }

    private void initTitle() {
        setTitle("选择年龄");
        setContent_color(Color.parseColor("#ffffff"));
        // Backing out finishes without setResult, so the caller gets RESULT_CANCELED.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
