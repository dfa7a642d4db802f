/*
 * Offers two fixed options and returns the tapped one to the caller, the name under
 * "chanpinleixing" and the value under "chanpinleixingId", with RESULT_OK before finishing. The
 * options have to be in list before initView builds the adapter over it.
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

public class ChooseProductTypeActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    List<Select> list = new ArrayList<>();

    SelectAdapter selectAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_choose_product_type);
        ButterKnife.bind(this);

        // Two options with values "1" and "2", in display order.
        Select select = new Select();
        select.setName("直营项目");
        select.setValue("1");
        list.add(select);
        Select select1 = new Select();
        select1.setName("合伙人项目");
        select1.setValue("2");
        list.add(select1);

        initTitle();
        initView();
    }



    private void initTitle() {
        setTitle("选择产品类型");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> ChooseProductTypeActivity.this.finish());
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SelectAdapter(this,list);
        listview.setAdapter(selectAdapter);

        selectAdapter.setOnItemClickListener((v, potion) -> {
            Intent intetn = new Intent();
            intetn.putExtra("chanpinleixing",list.get(potion).getName());
            // Tapping the first row returns the id "1" with its name; appending the value to a
            // string literal makes it a String extra.
            intetn.putExtra("chanpinleixingId",list.get(potion).getValue()+"");

            // setResult must precede finish so the caller receives RESULT_OK.
            setResult(RESULT_OK,intetn);
            finish();
        });
    }
}
