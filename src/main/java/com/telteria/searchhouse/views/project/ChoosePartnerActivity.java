/*
 * Offers three fixed options and returns the tapped one to the caller. onCreate fills list before
 * initView passes it to the adapter; a tap returns the name under "hezuoduixiang" and the value,
 * as a string, under "hezuoduixiangId" with RESULT_OK, then finishes.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.SelectAdapter;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoosePartnerActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    List<Select> list = new ArrayList<>();

    SelectAdapter selectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_partner);
        ButterKnife.bind(this);

        // Values "1" to "3" follow display order, and the caller receives the value as the id.
        Select select = new Select();
        select.setName("合伙人");
        select.setValue("1");
        list.add(select);
        Select select1 = new Select();
        select1.setName("开发商");
        select1.setValue("2");
        list.add(select1);
        Select select2 = new Select();
        select2.setName("代理公司");
        select2.setValue("3");
        list.add(select2);

        initTitle();
        initView();
    }



    private void initTitle() {
        setTitle("选择合作对象");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> ChoosePartnerActivity.this.finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectAdapter(this,list);
        listview.setAdapter(selectAdapter);

        selectAdapter.setOnItemClickListener((v, potion) -> {
            Intent intetn = new Intent();
            intetn.putExtra("hezuoduixiang",list.get(potion).getName());
            // Tapping the third row, for example, returns its name together with the id "3".
            intetn.putExtra("hezuoduixiangId",list.get(potion).getValue()+"");

            // setResult must precede finish for the caller to receive the result.
            setResult(RESULT_OK,intetn);
            finish();
        });
    }
}
