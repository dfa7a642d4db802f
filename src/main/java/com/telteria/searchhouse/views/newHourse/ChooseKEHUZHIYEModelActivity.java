/*
 * Offers eight fixed customer-occupation options and hands the tapped one back to the caller as an
 * activity result. onCreate creates the Select entries coded "1" through "8" in the order they are
 * shown. It binds them through a ChooseLikeHourseAdapter to a vertical RecyclerView. On a tap, the
 * label goes back under kehuzhiye and the code under kehuzhiyeId, with RESULT_OK, and the screen
 * closes.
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
 * 买房客户职业的选择
 */
public class ChooseKEHUZHIYEModelActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Position i maps to code i+1. The eighth row, the catch-all "其他" at position 7, returns "8".
     */
    List<Select> list=new ArrayList<>();
    ChooseLikeHourseAdapter chooseLikeHourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chosen layout must hold a view with id listview for the @BindView field to be
        // filled.
        setContentLayout(R.layout.activity_choose_new_hourse_model);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        initTitle();
        Select select1=new Select();
        select1.setName("普通工人");
        select1.setValue("1");
        list.add(select1);
        Select select2=new Select();
        select2.setName("公司白领");
        select2.setValue("2");
        list.add(select2);
        Select select3=new Select();
        select3.setName("国企员工");
        select3.setValue("3");
        list.add(select3);
        Select select4=new Select();
        select4.setName("中高层管理");
        select4.setValue("4");
        list.add(select4);
        Select select5=new Select();
        select5.setName("私营老板");
        select5.setValue("5");
        list.add(select5);
        Select select6=new Select();
        select6.setName("政府人员");
        select6.setValue("6");
        list.add(select6);
        Select select7=new Select();
        select7.setName("自由职业者");
        select7.setValue("7");
        list.add(select7);
        Select select8=new Select();
        select8.setName("其他");
        select8.setValue("8");
        list.add(select8);
        // Attaching the layout manager is what makes the RecyclerView lay out its rows, listing
        // one option per line.
        listview.setLayoutManager(new LinearLayoutManager(this));
        chooseLikeHourseAdapter=new ChooseLikeHourseAdapter(this,list);
        listview.setAdapter(chooseLikeHourseAdapter);
        chooseLikeHourseAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent();
            intent.putExtra("kehuzhiye",list.get(position).getName());
            // The code is passed exactly as getValue returns it. Sibling pickers that append ""
            // differ only in how the value is typed, not in its text.
            intent.putExtra("kehuzhiyeId",list.get(position).getValue());
            setResult(RESULT_OK,intent);
            finish();
        });

    }

    private void initTitle() {
        setTitle("选择客户职业");
        setContent_color(Color.parseColor("#ffffff"));
        // A back-arrow exit calls finish without a result, so the caller receives RESULT_CANCELED
        // and no extras.
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
